/*
 * Binds a lookback layout that holds a question, texts, two profile images and a stub for content
 * inflated later. The constructor maps eight slots, wraps the stub in a ViewStubProxy and gives
 * both to the superclass. executeBindings also runs the stub's binding once it exists, while
 * hasPendingBindings checks only this binding's flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.npe.tuned.R;

public class LookbackBinding extends PhotoPairBaseBinding  {

    /**
     * Slots 1 to 7 are filled by resource ID, slot 0 being the root. content_holder in slot 3 must
     * be a ViewStub for the cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_content_profile_image_left, 1);
        sViewsWithIds.put(R.id.backdrop, 2);
        sViewsWithIds.put(R.id.content_holder, 3);
        sViewsWithIds.put(R.id.lookback_question, 4);
        sViewsWithIds.put(R.id.more_text, 5);
        sViewsWithIds.put(R.id.time_ago_text, 6);
        sViewsWithIds.put(R.id.photo_content_profile_image_right, 7);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    // state
    public long dirtyFlags = -1L;

    /**
     * dirtyFlags starts as -1. The private constructor ends in invalidateAll, which sets it to 1,
     * and executeBindings resets it to 0.
     */
    public LookbackBinding(DataBindingComponent root, @NonNull View rootView) {
        this(root, rootView, ViewDataBinding.mapBindings(root, rootView, 8, null, sViewsWithIds));
    }

    private LookbackBinding(DataBindingComponent root, View v, Object[] bindings) {
        // The stub is wrapped before anything inflates it. The other slots go to the superclass in
        // this order: backdrop, proxy, question, more text, left image, right image, time text.
        super(root, v, 0, (FrameLayout) bindings[2], new ViewStubProxy((ViewStub) bindings[3]), (TextView) bindings[4], (TextView) bindings[5], (SimpleDraweeView) bindings[1], (SimpleDraweeView) bindings[7], (TextView) bindings[6]);
        // Gives the proxy this binding, so the layout inflated from the stub is bound with this
        // binding as its container.
        this.contentHolder.setContainingBinding(this);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // the stub's layout only has a binding once it has been inflated
        ViewDataBinding binding = this.contentHolder.getBinding();
        if (binding != null) {
            executeBindingsOn(binding);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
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
