/*
 * Data binding for a photo row with a LinearLayout root, left and right profile images, a caption
 * and a content holder that starts out as a ViewStub. The stub is wrapped in a ViewStubProxy and
 * passed to StubAvatarBinding with the other views, and the constructor ties the proxy to this
 * binding. executeBindings() clears this binding's flags and then runs the pending bindings of
 * whatever layout the stub has inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.npe.tuned.R;

public class PhotoContentBinding2 extends StubAvatarBinding {
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (sViewsWithIds = sparseIntArray).put(R.id.photo_content_profile_image_left, 1);
        sViewsWithIds.put(R.id.caption_text, 2);
        sViewsWithIds.put(R.id.content_holder, 3);
        sViewsWithIds.put(R.id.photo_content_profile_image_right, 4);
    }
    
    public PhotoContentBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        // Five slots: the root at 0 and the four IDs above; content_holder lands in slot 3 and is
        // still a ViewStub when mapped, which is why it is cast to one.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, PhotoContentBinding2.sViewsWithIds));
    }
    
    private PhotoContentBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Argument order is the caption (slot 2), the stub proxy (slot 3), the left image (slot 1)
        // and the right image (slot 4).
        super(dataBindingComponent, view, 0, (TextView)bindings[2], new ViewStubProxy((ViewStub)bindings[3]), (SimpleDraweeView)bindings[1], (SimpleDraweeView)bindings[4]);
        // Links the proxy to its containing binding before invalidateAll() runs.
        this.stubProxy.setContainingBinding(this);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // getBinding() stays null until the stub is inflated with a binding, so the nested executePendingBindings()
        // call only happens after inflation.
        if (this.stubProxy.getBinding() != null) {
            this.stubProxy.getBinding().executePendingBindings();
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        // Only this binding's bit is set; the stub's inner binding is brought up to date through
        // executeBindings() rather than invalidated here.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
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
