package app.databinding;

import android.view.View;

import com.facebook.npe.tuned.listdetails.KeyboardAwareEditText;

/**
 * The root is itself an editable field. secondEditText is a separate field.
 */
public final class EditTextPairBinding implements m0.b0.a {
  public final KeyboardAwareEditText rootView;

  public final KeyboardAwareEditText secondEditText;

  public EditTextPairBinding(KeyboardAwareEditText rootView1, KeyboardAwareEditText secondEditText) {
    this.rootView = rootView1;
    this.secondEditText = secondEditText;
  }

  /**
   * Returns the first field, since it is also the root.
   */
  @Override
  public View a() {
    return rootView;
  }
}
