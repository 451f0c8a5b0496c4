package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for header bindings. It forwards the component, root and int to ViewDataBinding.
 */
public abstract class AbstractHeaderBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public AbstractHeaderBinding(Object obj, View view, int i, View view2, View view3, TextView textView) {
        super(obj, view, i);
    }
}
