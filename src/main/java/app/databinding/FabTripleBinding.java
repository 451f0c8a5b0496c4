package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Action bar under the viewer's own post or a lookback (action_bar_for_self_layout): the partner's
 * reaction, reply (secondaryButton) and the post menu (tertiaryButton).
 */
public abstract class FabTripleBinding extends ViewDataBinding {
    public final FloatingActionButton partnerReaction;
    public final FloatingActionButton secondaryButton;
    public final FloatingActionButton tertiaryButton;

    protected FabTripleBinding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton partnerReaction, FloatingActionButton secondaryButton, FloatingActionButton tertiaryButton) {
        super(bindingComponent, root, localFieldCount);
        this.partnerReaction = partnerReaction;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }
}
