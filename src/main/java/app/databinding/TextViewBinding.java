package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.npe.tuned.R;

public class TextViewBinding extends TextBaseBinding {
  public long mDirtyFlags = -1L;

  public TextViewBinding(m0.k.c bindingComponent, View root) {
    // Only index 0 of the looked-up array is read, cast to TextView. Null is passed in place of an
    // id map.
    super(bindingComponent, root, 0,
        (TextView) ViewDataBinding.l(bindingComponent, root, 1, null, null)[0]);
    textView.setTag(null);

    // data binding root
    root.setTag(R.id.dataBinding, this);

    // Runs last, so textView and the root tag are set before n() runs.
    i();
  }

  @Override
  public void c() {
    // Clears every bit, so g() returns false until i() runs again.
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
