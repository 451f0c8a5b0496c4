/*
 * Base for data bindings over a single SimpleDraweeView, set up through ViewDataBinding with the
 * component, root and field count.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;

abstract public class ImageBaseBinding extends ViewDataBinding {
  public final SimpleDraweeView previewImage;
  public final SimpleDraweeView mainComponent;

  public ImageBaseBinding(Object bindingComponent, View root, int localFieldCount,
      SimpleDraweeView previewImage) {
    super(bindingComponent, root, localFieldCount);
    this.previewImage = previewImage;
    // mainComponent is the same object as previewImage, not a second view.
    this.mainComponent = previewImage;
  }
}
