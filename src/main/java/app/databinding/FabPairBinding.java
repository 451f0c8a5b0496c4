/*
 * Abstract data-binding holder for two floating action buttons. ReactionBarBinding passes its slot
 * 2 (reply_button) as primary and slot 1 (self_reaction) as secondary.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabPairBinding extends ViewDataBinding {
    public final FloatingActionButton primaryButton;
    public final FloatingActionButton secondaryButton;

    /**
     * Arguments are positional; subclasses choose which mapped button becomes primary.
     */
    public FabPairBinding(Object obj, View view, int i, FloatingActionButton floatingActionButton, FloatingActionButton floatingActionButton2) {
        super(obj, view, i);
        this.primaryButton = floatingActionButton;
        this.secondaryButton = floatingActionButton2;
    }
}
