package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A video or highlight post (video_content_layout): its preview image.
 */
public abstract class VideoPreviewBaseBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final SimpleDraweeView videoPreviewImage;

    protected VideoPreviewBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, SimpleDraweeView videoPreviewImage) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.videoPreviewImage = videoPreviewImage;
    }
}
