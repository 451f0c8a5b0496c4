/*
 * Binds a layout for a challenge that is not yet completed. The constructor maps its views into a
 * seven-slot array, passes six of them to ChallengeContentBinding, and keeps the root itself. The
 * layout declares no variables, so the dirty flag only records whether a rebind was requested, and
 * executeBindings has no views to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.npe.tuned.R;

public class IncompleteChallengeBinding extends ChallengeContentBinding {

    /**
     * Slots 1 to 6 are filled by resource ID; slot 0 is the root, giving seven slots in all.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.incomplete_challenge_status, 1);
        sViewsWithIds.put(R.id.challenge_text_content, 2);
        sViewsWithIds.put(R.id.challenge_photo_content, 3);
        sViewsWithIds.put(R.id.challenge_play_button, 4);
        sViewsWithIds.put(R.id.name_view, 5);
        sViewsWithIds.put(R.id.challenge_profile_icon, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // state
    public long dirtyFlags = -1L;

    /**
     * dirtyFlags starts as -1. The private constructor ends in invalidateAll, which sets it to 1,
     * and executeBindings clears it to 0.
     */
    public IncompleteChallengeBinding(DataBindingComponent root, @NonNull View rootView) {
        this(root, rootView, ViewDataBinding.mapBindings(root, rootView, 7, null, sViewsWithIds));
    }

    private IncompleteChallengeBinding(DataBindingComponent root, View v, Object[] bindings) {
        // Going by the ID table, avatar receives challenge_photo_content, icon receives
        // challenge_play_button, photo receives challenge_profile_icon, titleText receives
        // challenge_text_content, subtitleText receives incomplete_challenge_status, and
        // detailText receives name_view.
        super(root, v, 0, (SimpleDraweeView) bindings[3], (ImageView) bindings[4], (SimpleDraweeView) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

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
