/*
 * Holds the views of a partner editing layout as given to the constructor: two images, a done
 * text, the partner image, a nickname field and two more texts. getRoot() returns the LinearLayout
 * root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;

public final class ProfileBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView addPartnersImage;

  public final ImageView backButton;

  public final TextView done;

  public final SimpleDraweeView partnersImage;

  public final TextInputEditText partnersNickname;

  public final TextView spotifyBody;

  public final TextView title;

  /**
   * Positional mapping: iconLeft becomes addPartnersImage, iconRight backButton, nameText done,
   * avatar partnersImage and inputField partnersNickname. taglineText and pointsText fill the last
   * two text fields.
   */
  public ProfileBinding(LinearLayout rootView1, ImageView iconLeft, ImageView iconRight,
      TextView nameText, SimpleDraweeView avatar, TextInputEditText inputField,
      TextView taglineText, TextView pointsText) {
    this.rootView = rootView1;
    this.addPartnersImage = iconLeft;
    this.backButton = iconRight;
    this.done = nameText;
    this.partnersImage = avatar;
    this.partnersNickname = inputField;
    this.spotifyBody = taglineText;
    this.title = pointsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
