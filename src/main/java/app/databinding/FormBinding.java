package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Form rows under a ScrollView root. Four LinearLayout rows and two TextInputEditText inputs share
 * types, so argument order alone decides which field gets which view.
 */
public final class FormBinding implements m0.b0.a {
  public final ScrollView rootView;

  public final ImageView iconImage;

  public final LinearLayout nameRow;

  public final TextView nameLabel;

  public final LinearLayout emailRow;

  public final TextInputEditText emailInput;

  public final LinearLayout phoneRow;

  public final TextView phoneLabel;

  public final LinearLayout addressRow;

  public final SimpleDraweeView avatar;

  public final TextInputEditText addressInput;

  public final MaterialAutoCompleteTextView countryInput;

  /**
   * Arguments are stored in declaration order. Keep the field and parameter lists aligned when
   * adding a row.
   */
  public FormBinding(ScrollView rootView1, ImageView iconImage, LinearLayout nameRow,
      TextView nameLabel, LinearLayout emailRow, TextInputEditText emailInput,
      LinearLayout phoneRow, TextView phoneLabel, LinearLayout addressRow, SimpleDraweeView avatar,
      TextInputEditText addressInput, MaterialAutoCompleteTextView countryInput,
      TextInputLayout inputLayout, TextView helper) {
    this.rootView = rootView1;
    this.iconImage = iconImage;
    this.nameRow = nameRow;
    this.nameLabel = nameLabel;
    this.emailRow = emailRow;
    this.emailInput = emailInput;
    this.phoneRow = phoneRow;
    this.phoneLabel = phoneLabel;
    this.addressRow = addressRow;
    this.avatar = avatar;
    this.addressInput = addressInput;
    this.countryInput = countryInput;
  }

  @Override
  public View a() {
    return rootView;
  }
}
