package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * A row with an icon, a label and a text input under a LinearLayout root, all fixed at
 * construction.
 */
public final class InputRowBinding implements m0.b0.a {
  public final LinearLayout rootView;

  public final ImageView iconImage;

  public final TextView labelText;

  public final TextInputEditText inputField;

  public InputRowBinding(LinearLayout rootView1, ImageView iconImage, TextView labelText,
      TextInputEditText inputField) {
    this.rootView = rootView1;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.inputField = inputField;
  }

  /**
   * Returns the row itself.
   */
  @Override
  public View a() {
    return rootView;
  }
}
