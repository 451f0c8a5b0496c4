package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Shell of a post row (general_content_layout): the poster's photo on either side, the caption and
 * the stub the content layout is inflated into.
 */
public abstract class StubAvatarBinding extends ViewDataBinding {
    public final TextView captionText;
    public final ViewStubProxy contentHolder;
    public final SimpleDraweeView photoContentProfileImageLeft;
    public final SimpleDraweeView photoContentProfileImageRight;

    protected StubAvatarBinding(Object bindingComponent, View root, int localFieldCount, TextView captionText, ViewStubProxy contentHolder, SimpleDraweeView photoContentProfileImageLeft, SimpleDraweeView photoContentProfileImageRight) {
        super(bindingComponent, root, localFieldCount);
        this.captionText = captionText;
        this.contentHolder = contentHolder;
        this.photoContentProfileImageLeft = photoContentProfileImageLeft;
        this.photoContentProfileImageRight = photoContentProfileImageRight;
    }
}
