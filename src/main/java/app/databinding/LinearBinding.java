package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.npe.tuned.R;

public class LinearBinding extends LinearBaseBinding {
  public long mDirtyFlags = -1L;

  public LinearBinding(m0.k.c bindingComponent, View root) {
    // Only index 0 of the looked-up array is read, cast to LinearLayout. Null is passed in place
    // of an id map.
    super(bindingComponent, root, 0,
        (LinearLayout) ViewDataBinding.l(bindingComponent, root, 1, null, null)[0]);
    container.setTag(null);

    // data binding root
    root.setTag(R.id.dataBinding, this);

    // Runs last, so container is assigned before n() is reached.
    i();
  }

  @Override
  public void c() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public void i() {
    synchronized (this) {
      mDirtyFlags = 0b1L;
    }
    n();
  }

  @Override
  public boolean g() {
    synchronized (this) {
      if (mDirtyFlags != 0)
        return true;
      return false;
    }
  }
}
