/*
 * Base for data bindings over one TextView, stored in both textView and mainComponent. inflate()
 * builds present_header_layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.npe.tuned.R;

abstract public class TextBaseBinding extends ViewDataBinding {
  public static final int VIEW_IDS;

  static {
    VIEW_IDS = 0;
  }

  public final TextView textView;
  public final TextView mainComponent;

  public TextBaseBinding(Object bindingComponent, View root, int localFieldCount,
      TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.textView = textView;
    this.mainComponent = textView;
  }

    /**
     * DataBindingUtil picks the binding class generated for the layout and hands it back as this
     * base type. attachToParent is passed straight through, unlike in the view bindings here.
     */
    public static TextBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.present_header_layout, parent, attachToParent);
    }
}
