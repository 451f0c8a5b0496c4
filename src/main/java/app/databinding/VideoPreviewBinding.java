package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.npe.tuned.R;

public class VideoPreviewBinding extends VideoPreviewBaseBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // video_preview_image maps to index 1, which becomes previewImage. Index 0 becomes
    // frameLayout.
    VIEW_IDS.put(R.id.video_preview_image, 1);
  }

  /**
   * All bits are set until the constructor's i() call narrows the value to 0b1.
   */
  public long mDirtyFlags = -1L;

  public VideoPreviewBinding(m0.k.c bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 2, null, VIEW_IDS));
  }

  // the views are mapped once and handed to the base constructor
  private VideoPreviewBinding(m0.k.c bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[0],
        (SimpleDraweeView) bindings[1]);
    frameLayout.setTag(null);

    // data binding root
    root.setTag(R.id.dataBinding, this);

    // Runs last, so both views and the root tag are set before n() runs.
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
