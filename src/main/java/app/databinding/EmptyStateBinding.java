package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.npe.tuned.R;

public class EmptyStateBinding extends AbstractTitleBinding {
    public long mDirtyFlags;

    public EmptyStateBinding(m0.k.c bindingComponent, View view) {
        // No id map is given and only one slot is requested, so slot 0 (the root itself) must be
        // the title TextView.
        super(bindingComponent, view, 0, (TextView) ViewDataBinding.l(bindingComponent, view, 1, null, null)[0]);
        // With every bit set, the binding counts as dirty until c() clears it.
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // n() is called after the lock is released.
        n();
    }
}
