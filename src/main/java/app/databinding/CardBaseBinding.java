package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * A text message post (text_content_layout).
 */
public abstract class CardBaseBinding extends ViewDataBinding {
    public final View background;
    public final TextView mainComponent;

    protected CardBaseBinding(Object bindingComponent, View root, int localFieldCount, View background, TextView mainComponent) {
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.mainComponent = mainComponent;
    }
}
