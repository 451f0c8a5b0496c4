package app.databinding;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The avatar image is itself the root, and getRoot() returns it.
 */
public final class AvatarBinding implements androidx.viewbinding.ViewBinding {
  public final SimpleDraweeView rootView;

  public AvatarBinding(SimpleDraweeView rootView1) {
    this.rootView = rootView1;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
