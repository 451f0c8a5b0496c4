package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * An icon and a label under a LinearLayout root, both fixed at construction.
 */
public final class LabelRowBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView iconImage;

  public final TextView labelText;

  public LabelRowBinding(LinearLayout rootView1, ImageView iconImage, TextView labelText) {
    this.rootView = rootView1;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
