package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.npe.tuned.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Data binding for a bar with two floating action buttons. mDirtyFlags is nonzero while a rebind
 * is pending.
 */
public class ReactionBarBinding extends FabPairBinding {
    public long mDirtyFlags;
    public final LinearLayout mboundView0;
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Maps each view id to a slot in the bindings array. Slot 0 holds the root, so the ids
        // start at 1.
        sparseIntArray.put(R.id.self_reaction, 1);
        sparseIntArray.put(R.id.reply_button, 2);
    }

    public ReactionBarBinding(DataBindingComponent bindingComponent, View view) {
        // 3 matches the slots read below: the root at 0 and the two mapped ids at 1 and 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    // the views are mapped once and shared by the super call and the root field
    private ReactionBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 (reply_button) becomes primaryButton and slot 1 (self_reaction) becomes
        // secondaryButton. This is the reverse of the id map order.
        super(bindingComponent, view, 0, (FloatingActionButton) bindings[2], (FloatingActionButton) bindings[1]);
        // With every bit set, the binding counts as dirty until executeBindings() clears it.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs last, so requestRebind() is called on a fully assigned object.
        invalidateAll();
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
        return false;
    }
}
