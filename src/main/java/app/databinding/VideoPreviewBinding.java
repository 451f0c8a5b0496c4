package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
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
   * All bits are set until the constructor's invalidateAll() call narrows the value to 0b1.
   */
  public long mDirtyFlags = -1L;

  public VideoPreviewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
  }

  // the views are mapped once and handed to the base constructor
  private VideoPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[0],
        (SimpleDraweeView) bindings[1]);
    frameLayout.setTag(null);

    // data binding root
    root.setTag(R.id.dataBinding, this);

    // Runs last, so both views and the root tag are set before requestRebind() runs.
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
