package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Action bar under a partner's post (action_bar_for_partner_layout): reply (primaryButton) and react
 * (secondaryButton).
 */
public abstract class FabPairBinding extends ViewDataBinding {
    public final FloatingActionButton primaryButton;
    public final FloatingActionButton secondaryButton;

    protected FabPairBinding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton primaryButton, FloatingActionButton secondaryButton) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
