package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

public final class TextPairBinding implements m0.b0.a {
  public final LinearLayout rootView;

  public final MaterialTextView firstText;

  public final MaterialTextView secondText;

  /**
   * firstText and secondText share a type, so argument order alone decides which view each field
   * holds.
   */
  public TextPairBinding(LinearLayout rootView1, MaterialTextView firstText,
      MaterialTextView secondText) {
    this.rootView = rootView1;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public View a() {
    return rootView;
  }
}
