package app.databinding;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The avatar image is itself the root, and a() returns it.
 */
public final class AvatarBinding implements m0.b0.a {
  public final SimpleDraweeView rootView;

  public AvatarBinding(SimpleDraweeView rootView1) {
    this.rootView = rootView1;
  }

  @Override
  public View a() {
    return rootView;
  }
}
