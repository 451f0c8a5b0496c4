/*
 * Concrete binding for the one-text layout with no variables or expressions. The dirty flag only
 * records whether a rebind is pending, so a rebind just clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.npe.tuned.R;

public class EmptyStateBinding extends AbstractTitleBinding {
    public long mDirtyFlags;

    public EmptyStateBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings with one slot and no id map puts the root itself in slot 0. The layout root
        // must therefore be a TextView, or the cast throws ClassCastException.
        super(bindingComponent, view, 0, (TextView) mapBindings(bindingComponent, view, 1, null, null)[0]);
        // With every bit set, the binding counts as dirty until executeBindings() clears it.
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings read to locate this view.
        this.titleText.setTag(null);
        // Stores the binding on the root so the data-binding library can find it again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        // Lowers the flags from -1 to 1, still nonzero, and schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only marks the binding clean.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from invalidateAll until the next executeBindings.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind() is called after the lock is released.
        requestRebind();
    }

    // this layout declares no variables
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }
}
