/*
 * Binds a challenge response screen whose two includes each carry a content layout. The
 * constructor maps all views into a ten-slot array, hands the plain views to the superclass, and
 * keeps the two included bindings, which it registers as contained. Dirty state lives in
 * dirtyFlags, guarded by this object's lock. executeBindings, hasPendingBindings and invalidateAll
 * each carry their work on to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.npe.tuned.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ChallengeResponseBinding extends ShimmerBaseBinding  {

    /**
     * Slots 1 and 2 are the layouts that each host one include; the included bindings themselves
     * land in slots 3 and 4.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Resource IDs of views that have no binding expressions, mapped to slots 5 to 9. Slot 0 is
     * the root, so the array needs ten entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(1, new String[]{"challenge_response_content_layout"}, new int[]{3}, new int[]{R.layout.challenge_response_content_layout});
        includes.setIncludes(2, new String[]{"challenge_response_content_layout"}, new int[]{4}, new int[]{R.layout.challenge_response_content_layout});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.challenge_icon, 5);
        sViewsWithIds.put(R.id.challenge_question_text_view, 6);
        sViewsWithIds.put(R.id.challenge_content_area, 7);
        sViewsWithIds.put(R.id.complete_challenge_button, 8);
        sViewsWithIds.put(R.id.shimmer_layout, 9);
    }

    @NonNull
    public final ChallengeContentBinding contentOne;

    @NonNull
    public final ChallengeContentBinding contentTwo;

    // state
    public long dirtyFlags = -1L;

    /**
     * mapBindings fills the ten slots before the private constructor runs. That constructor ends
     * in invalidateAll, which changes dirtyFlags from its all-bits-set start value to 1.
     */
    public ChallengeResponseBinding(DataBindingComponent root, @NonNull View rootView) {
        this(root, rootView, ViewDataBinding.mapBindings(root, rootView, 10, includes, sViewsWithIds));
    }

    private ChallengeResponseBinding(DataBindingComponent root, View v, Object[] bindings) {
        // Each cast must match the class of the view that the layout puts in that slot, or
        // construction throws ClassCastException.
        super(root, v, 0, (LinearLayout) bindings[7], (ImageView) bindings[5], (ConstraintLayout) bindings[1], (TextView) bindings[6], (ConstraintLayout) bindings[2], (TextView) bindings[8], (ConstraintLayout) bindings[0], (ShimmerFrameLayout) bindings[9]);
        this.thirdLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.contentOne = (ChallengeContentBinding) bindings[3];
        // Links the included binding to this one, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.contentOne);
        this.contentTwo = (ChallengeContentBinding) bindings[4];
        setContainedBinding(this.contentTwo);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The flag is cleared under the lock first; then both included bindings are run so their
        // views are updated too.
        executeBindingsOn(this.contentOne);
        executeBindingsOn(this.contentTwo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flag is read under the lock; the included bindings are asked
            // afterwards, outside it.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentOne.hasPendingBindings()) {
            return true;
        }
        if (this.contentTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.contentOne.invalidateAll();
        this.contentTwo.invalidateAll();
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
