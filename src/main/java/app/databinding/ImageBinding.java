package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Only the root image is kept, and getRoot() returns it.
 */
public final class ImageBinding implements ViewBinding {
  public final ImageView rootView;

  public ImageBinding(ImageView rootView1, ImageView animationImage) {
    this.rootView = rootView1;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
