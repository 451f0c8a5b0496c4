package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.npe.tuned.R;

/**
 * Data binding for photo content. mDirtyFlags is nonzero while a rebind is pending.
 */
public class PhotoContentBinding extends AbstractHeaderBinding {
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slot 0 holds the root, so the mapped ids take slots 1 to 3.
        sparseIntArray.put(R.id.photo_content_profile_image_left, 1);
        viewIdMap.put(R.id.unsupported_text, 2);
        viewIdMap.put(R.id.photo_content_profile_image_right, 3);
    }

    public PhotoContentBinding(DataBindingComponent bindingComponent, View view) {
        // 4 matches the slots read below: the root at 0 plus three mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    // the views are mapped once and shared by the super call and the root field
    private PhotoContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The super call takes slot 1 (left image), then slot 3 (right image), then slot 2
        // (unsupported text). This is not the id map order.
        super(bindingComponent, view, 0, (View) bindings[1], (View) bindings[3], (TextView) bindings[2]);
        // With every bit set, the binding counts as dirty until executeBindings() clears it.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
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
