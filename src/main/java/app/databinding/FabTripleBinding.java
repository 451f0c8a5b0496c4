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

    public FabTripleBinding(Object obj, View view, int i, FloatingActionButton floatingActionButton, FloatingActionButton floatingActionButton2, FloatingActionButton floatingActionButton3) {
        super(obj, view, i);
        this.partnerReaction = floatingActionButton;
        this.secondaryButton = floatingActionButton2;
        this.tertiaryButton = floatingActionButton3;
    }
}
