package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of fragment_partners_info (built by settings' PartnerInfoBindingInflater).
 * addPartnersImage and backButton share a type, so swapping their arguments compiles without error.
 */
public final class ProfileBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView addPartnersImage;

  public final ImageView backButton;

  public final TextView done;

  public final SimpleDraweeView partnersImage;

  public final TextInputEditText partnersNickname;

  public final TextView spotifyBody;

  public final TextView title;

  public ProfileBinding(LinearLayout rootView1, ImageView addPartnersImage, ImageView backButton,
      TextView done, SimpleDraweeView partnersImage, TextInputEditText partnersNickname,
      TextView spotifyBody, TextView title) {
    this.rootView = rootView1;
    this.addPartnersImage = addPartnersImage;
    this.backButton = backButton;
    this.done = done;
    this.partnersImage = partnersImage;
    this.partnersNickname = partnersNickname;
    this.spotifyBody = spotifyBody;
    this.title = title;
  }

  /**
   * Returns the LinearLayout root, not the partner's image.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
