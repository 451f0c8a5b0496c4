package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEmptyBinding extends ViewDataBinding {
    /**
     * Only the component, root and int are forwarded to ViewDataBinding.
     */
    public AbstractEmptyBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
    }
}
