package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.npe.tuned.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Data binding for a bar with three floating action buttons. mDirtyFlags is nonzero while a rebind
 * is pending.
 */
public class FabSettingsBinding extends FabTripleBinding {
    public long mDirtyFlags;
    public final LinearLayout mboundView0;
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slot 0 holds the root, so the three button ids take slots 1 to 3.
        sparseIntArray.put(R.id.partner_reaction, 1);
        sparseIntArray.put(R.id.reply_button, 2);
        sparseIntArray.put(R.id.settings_button, 3);
    }

    public FabSettingsBinding(DataBindingComponent bindingComponent, View view) {
        // 4 matches the slots read below: the root at 0 plus three buttons.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    // the views are mapped once and shared by the super call and the root field
    private FabSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go to the superclass in map order: partner_reaction is primary, reply_button
        // secondary and settings_button tertiary.
        super(bindingComponent, view, 0, (FloatingActionButton) bindings[1], (FloatingActionButton) bindings[2], (FloatingActionButton) bindings[3]);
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
