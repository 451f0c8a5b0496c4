package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * A voice post (voice_content_layout).
 */
public abstract class LinearBaseBinding extends ViewDataBinding {
    public final LinearLayout container;

    protected LinearBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
