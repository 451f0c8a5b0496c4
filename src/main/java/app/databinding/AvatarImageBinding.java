/*
 * Data binding for a layout whose one mapped view is a SimpleDraweeView. The constructor maps it,
 * clears its tag, tags the root as this binding and calls invalidateAll(), which sets mDirtyFlags
 * to 1 and requests a rebind. executeBindings() only resets the flags to 0, since the layout has
 * no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.npe.tuned.R;

public class AvatarImageBinding extends ImageBaseBinding {
  public long mDirtyFlags = -1L;

  public AvatarImageBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 0 of the mapped array is cast to SimpleDraweeView and becomes previewImage.
    super(bindingComponent, root, 0,
        (SimpleDraweeView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    previewImage.setTag(null);

    // data binding root
    root.setTag(R.id.dataBinding, this);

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
