/*
 * Abstract ViewDataBinding base that adds no view fields and only forwards its constructor
 * arguments.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {

    public EmptyBaseBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
