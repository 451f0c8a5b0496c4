package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Shell of a lookback row (lookback_content_layout): backdrop, question, time text and the stub the
 * content layout is inflated into.
 */
public abstract class PhotoPairBaseBinding extends ViewDataBinding {
    public final FrameLayout backdrop;
    public final ViewStubProxy contentHolder;
    public final TextView lookbackQuestion;
    public final TextView moreText;
    public final SimpleDraweeView photoContentProfileImageLeft;
    public final SimpleDraweeView photoContentProfileImageRight;
    public final TextView timeAgoText;

    protected PhotoPairBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout backdrop, ViewStubProxy contentHolder, TextView lookbackQuestion, TextView moreText, SimpleDraweeView photoContentProfileImageLeft, SimpleDraweeView photoContentProfileImageRight, TextView timeAgoText) {
        super(bindingComponent, root, localFieldCount);
        this.backdrop = backdrop;
        this.contentHolder = contentHolder;
        this.lookbackQuestion = lookbackQuestion;
        this.moreText = moreText;
        this.photoContentProfileImageLeft = photoContentProfileImageLeft;
        this.photoContentProfileImageRight = photoContentProfileImageRight;
        this.timeAgoText = timeAgoText;
    }
}
