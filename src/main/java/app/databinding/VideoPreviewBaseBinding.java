/*
 * Base for data bindings of a video preview. After ViewDataBinding is set up with the component,
 * root and field count, it stores the FrameLayout and the SimpleDraweeView preview image, the
 * latter under videoPreviewImage.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;

abstract public class VideoPreviewBaseBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final SimpleDraweeView videoPreviewImage;

  public VideoPreviewBaseBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout frameLayout, SimpleDraweeView previewImage) {
    super(bindingComponent, root, localFieldCount);
    this.frameLayout = frameLayout;
        this.videoPreviewImage = previewImage;
  }
}
