/*
 * Data binding for a layout made of a single root view with no child IDs to map. mapBindings gets
 * a one-slot array and no ID table; the constructor takes slot 0 as the root, clears its tag,
 * stores the binding on the view and marks it dirty, and executeBindings() then just resets the
 * flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.npe.tuned.R;

public class SpacerBinding extends EmptyBaseBinding {
    public long mDirtyFlags = -1L;
    public final View root;
    
    public SpacerBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Passing null as the ID table means only the root is collected, into slot 0.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, null, null));
    }
    
    private SpacerBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0);
        // Kept as a plain View, so only View methods are available on it without a cast.
        this.root = (View)bindings[0];
        this.root.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // this layout declares no variables
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
