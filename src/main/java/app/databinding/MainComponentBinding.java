/*
 * Binds a layout with a horizontal RecyclerView and a stroke line under a LinearLayout root. The
 * constructor maps three slots and passes two views to HorizontalListBinding2. With no variables
 * declared, the dirty flag only records that a rebind was requested, and executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.npe.tuned.R;
import com.facebook.npe.tuned.main.future.HorizontalRecyclerView;

public class MainComponentBinding extends HorizontalListBinding2  {

    /**
     * main_component goes to slot 1 and view_stroke_line to slot 2; slot 0 is the root, so
     * mapBindings is asked for three slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static{
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_component, 1);
        sViewsWithIds.put(R.id.view_stroke_line, 2);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    // state
    public long dirtyFlags = -1L;

    public MainComponentBinding(DataBindingComponent root, @NonNull View rootView) {
        // dirtyFlags starts as -1 and becomes 1 when the private constructor ends in
        // invalidateAll.
        this(root, rootView, ViewDataBinding.mapBindings(root, rootView, 3, null, sViewsWithIds));
    }

    private MainComponentBinding(DataBindingComponent root, View v, Object[] bindings) {
        super(root, v, 0, (HorizontalRecyclerView) bindings[1], (View) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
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
