package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * The spacer after each post (end_spacing_feed_layout).
 */
public abstract class EmptyBaseBinding extends ViewDataBinding {

    protected EmptyBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
