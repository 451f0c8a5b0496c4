/*
 * Data binding for a layout mapped to one LinearLayout, with no variables. The constructor maps
 * the view, clears its tag, marks the root as this binding and calls invalidateAll().
 * invalidateAll() sets bit 0 of mDirtyFlags and requests a rebind, and executeBindings() then
 * clears the flags.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.npe.tuned.R;

public class LinearBinding extends LinearBaseBinding {
  /**
   * Starts at -1, so hasPendingBindings() is true before the constructor's invalidateAll() sets it
   * to 1.
   */
  public long mDirtyFlags = -1L;

  public LinearBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (LinearLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
    container.setTag(null);

    // data binding root
    root.setTag(R.id.dataBinding, this);

    // Runs last, so container is assigned before requestRebind() is reached.
    invalidateAll();
  }

  @Override
    protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
    public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0b1L;
    }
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
