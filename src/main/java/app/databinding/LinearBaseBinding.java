/*
 * Base for data bindings whose single mapped view is a LinearLayout, stored as container after
 * ViewDataBinding is set up with the component, root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

abstract public class LinearBaseBinding extends ViewDataBinding {
  public final LinearLayout container;

  public LinearBaseBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
  }
}
