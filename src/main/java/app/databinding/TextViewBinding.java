package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.npe.tuned.R;

public class TextViewBinding extends TextBaseBinding {
  public long mDirtyFlags = -1L;

  public TextViewBinding(DataBindingComponent bindingComponent, View root) {
    // Only index 0 of the looked-up array is read, cast to TextView. Null is passed in place of an
    // id map.
    super(bindingComponent, root, 0,
        (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    textView.setTag(null);

    // data binding root
    root.setTag(R.id.dataBinding, this);

    // Runs last, so textView and the root tag are set before requestRebind() runs.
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
