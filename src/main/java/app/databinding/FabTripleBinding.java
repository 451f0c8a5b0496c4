package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabTripleBinding extends ViewDataBinding {
    public final FloatingActionButton primaryButton;
    public final FloatingActionButton secondaryButton;
    public final FloatingActionButton tertiaryButton;

    /**
     * Buttons are kept in argument order: first primary, second secondary, third tertiary.
     * Subclasses choose which view fills each.
     */
    public FabTripleBinding(Object obj, View view, int i, FloatingActionButton floatingActionButton, FloatingActionButton floatingActionButton2, FloatingActionButton floatingActionButton3) {
        super(obj, view, i);
        this.primaryButton = floatingActionButton;
        this.secondaryButton = floatingActionButton2;
        this.tertiaryButton = floatingActionButton3;
    }
}
