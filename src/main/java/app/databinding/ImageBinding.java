package app.databinding;

import android.view.View;
import android.widget.ImageView;

/**
 * Only the root image is kept, and a() returns it.
 */
public final class ImageBinding implements m0.b0.a {
  public final ImageView rootView;

  public ImageBinding(ImageView rootView1, ImageView animationImage) {
    this.rootView = rootView1;
  }

  @Override
  public View a() {
    return rootView;
  }
}
