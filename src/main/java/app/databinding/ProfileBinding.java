package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * iconLeft and iconRight share a type, so swapping their arguments compiles without error.
 */
public final class ProfileBinding implements m0.b0.a {
  public final LinearLayout rootView;

  public final ImageView iconLeft;

  public final ImageView iconRight;

  public final TextView nameText;

  public final SimpleDraweeView avatar;

  public final TextInputEditText inputField;

  public ProfileBinding(LinearLayout rootView1, ImageView iconLeft, ImageView iconRight,
      TextView nameText, SimpleDraweeView avatar, TextInputEditText inputField,
      TextView taglineText, TextView pointsText) {
    this.rootView = rootView1;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.nameText = nameText;
    this.avatar = avatar;
    this.inputField = inputField;
  }

  /**
   * Returns the LinearLayout root, not the avatar.
   */
  @Override
  public View a() {
    return rootView;
  }
}
