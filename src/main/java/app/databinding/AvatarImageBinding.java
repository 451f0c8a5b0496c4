package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.npe.tuned.R;

public class AvatarImageBinding extends ImageBaseBinding {
  public long mDirtyFlags = -1L;

  /**
   * Only index 0 of the looked-up array is read, and null is passed in place of an id map.
   */
  public AvatarImageBinding(m0.k.c bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (SimpleDraweeView) ViewDataBinding.l(bindingComponent, root, 1, null, null)[0]);
    previewImage.setTag(null);

    // data binding root
    root.setTag(R.id.dataBinding, this);

    // Runs after the root tag is set, so the flags end at 0b1 with previewImage already assigned.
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
