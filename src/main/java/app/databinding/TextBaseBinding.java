package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base exposing one TextView, assigned once in the constructor.
 */
abstract public class TextBaseBinding extends ViewDataBinding {
  public static final int VIEW_IDS;

  static {
    VIEW_IDS = 0;
  }

  public final TextView textView;

  public TextBaseBinding(Object bindingComponent, View root, int localFieldCount,
      TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.textView = textView;
  }
}
