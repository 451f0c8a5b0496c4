/*
 * Data binding for a note layout whose ConstraintLayout root sits in slot 0 and whose
 * note_content_view text view sits in slot 1. The private constructor hands both to
 * NoteBaseBinding, registers itself on the view and marks itself dirty; with no variables
 * declared, a rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.npe.tuned.R;
import com.google.android.material.textview.MaterialTextView;

public class NoteBinding extends NoteBaseBinding {
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (sViewsWithIds = sparseIntArray).put(R.id.note_content_view, 1);
    }
    
    public NoteBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Two slots: the root at 0 plus the single ID in the table.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, NoteBinding.sViewsWithIds));
    }
    
    private NoteBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0, (ConstraintLayout)bindings[0], (MaterialTextView)bindings[1]);
        // The root is reached through the base-class field, since this class has no mboundView0
        // field of its own, and its tag is cleared before the binding tag is set.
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
    
    /**
     * Sets bit 0 under the lock and asks for a rebind only after leaving it.
     */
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
