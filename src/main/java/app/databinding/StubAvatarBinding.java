/*
 * Abstract data-binding base holding a caption text, two profile images and a proxy for a
 * ViewStub. A subclass maps its layout and passes these views to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class StubAvatarBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final TextView captionText;
    @NonNull
    public final ViewStubProxy contentHolder;
    /**
     * The same object as contentHolder: the constructor stores the one proxy it receives in both
     * fields.
     */
    public final ViewStubProxy stubProxy;

    public final SimpleDraweeView photoContentProfileImageLeft;
    public final SimpleDraweeView photoContentProfileImageRight;

    /**
     * viewPageTwoProfilePhoto becomes the left image and viewPageTwoProfileImage becomes the right
     * one; titleText is kept as captionText.
     */
    public StubAvatarBinding(Object bindingComponent, @NonNull View v, int bindingIndex, @NonNull TextView titleText, @NonNull ViewStubProxy pagerContentStub, @NonNull SimpleDraweeView viewPageTwoProfilePhoto, @NonNull SimpleDraweeView viewPageTwoProfileImage) {
        super(bindingComponent, v, bindingIndex);
        this.captionText = titleText;
        this.contentHolder = pagerContentStub;
        this.stubProxy = pagerContentStub;
        this.photoContentProfileImageLeft = viewPageTwoProfilePhoto;
        this.photoContentProfileImageRight = viewPageTwoProfileImage;
    }
}
