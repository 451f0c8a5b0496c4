package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The placeholder of a post that is still uploading (optimistic_content_layout).
 */
public abstract class AbstractEmptyBinding extends ViewDataBinding {
    public final TextView mainComponent;

    protected AbstractEmptyBinding(Object bindingComponent, View root, int localFieldCount, TextView mainComponent) {
        super(bindingComponent, root, localFieldCount);
        this.mainComponent = mainComponent;
    }
}
