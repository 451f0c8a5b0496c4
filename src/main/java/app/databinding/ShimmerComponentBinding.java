package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.npe.tuned.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding with no variables. Its only state is mDirtyFlags, always read and written under the
 * instance lock.
 */
public class ShimmerComponentBinding extends AbstractEmptyBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Places main_component at index 1 of the bindings array. Index 0 is read as the shimmer
    // layout.
    VIEW_IDS.put(R.id.main_component, 1);
  }

  /**
   * Starts at -1, with all 64 bits set, so hasPendingBindings() reports pending work until invalidateAll() or executeBindings() overwrites
   * it.
   */
  public long mDirtyFlags = -1L;

  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerComponentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
  }

  // the views are mapped once and shared between the base class and this one
  private ShimmerComponentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor gets the view at index 1. The view at index 0 is kept here.
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    shimmerLayout = (ShimmerFrameLayout) bindings[0];
    shimmerLayout.setTag(null);

    // data binding root
    root.setTag(R.id.dataBinding, this);

    // Runs last, so every field and tag is in place before requestRebind() is reached.
    invalidateAll();
  }

  @Override
    protected void executeBindings() {
    // Clears every bit, so hasPendingBindings() returns false until invalidateAll() runs again.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
    public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0b1L;
    }
    // requestRebind() is called after the lock is released.
    requestRebind();
  }

  @Override
    public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0)
        return true;
      return false;
    }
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
