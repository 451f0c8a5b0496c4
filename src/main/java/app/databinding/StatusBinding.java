/*
 * Data binding for the status panel layout with a LinearLayout root and seventeen child views. The
 * static table assigns the child IDs slots 1 to 17, mapBindings collects them plus the root in
 * slot 0 into an eighteen-slot array, and the private constructor passes them to StatusBaseBinding
 * in that class's parameter order. The layout declares no variables, so rebinding only resets the
 * dirty flags and setVariable() accepts nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.npe.tuned.R;
import com.facebook.npe.tuned.main.feedsystem.present.StatusDetailsGradient;

public class StatusBinding extends StatusBaseBinding {
    /**
     * -1 sets every bit, so hasPendingBindings() reports dirty from construction until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    /**
     * Maps each child view ID to its index in the array mapBindings returns; slot 0 is reserved
     * for the root and never appears here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (sViewsWithIds = sparseIntArray).put(R.id.status_profile_background, 1);
        sViewsWithIds.put(R.id.status_gradient, 2);
        sViewsWithIds.put(R.id.profile_picture_container, 3);
        sViewsWithIds.put(R.id.status_partner_profile_image, 4);
        sViewsWithIds.put(R.id.status_partner_profile_letter, 5);
        sViewsWithIds.put(R.id.status_partner_profile_image_placeholder, 6);
        sViewsWithIds.put(R.id.status_user_profile_image, 7);
        sViewsWithIds.put(R.id.status_user_profile_letter, 8);
        sViewsWithIds.put(R.id.show_prompts_button, 9);
        sViewsWithIds.put(R.id.mood_divider, 10);
        sViewsWithIds.put(R.id.partner_mood, 11);
        sViewsWithIds.put(R.id.self_mood, 12);
        sViewsWithIds.put(R.id.partner_details, 13);
        sViewsWithIds.put(R.id.partner_name, 14);
        sViewsWithIds.put(R.id.partner_music_last_seen_details, 15);
        sViewsWithIds.put(R.id.waiting_for_partner, 16);
        sViewsWithIds.put(R.id.manage_partners_invite_text, 17);
    }
    
    public StatusBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 18 is the root plus the seventeen IDs in sViewsWithIds; adding a view means growing both
        // the table and this count.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 18, null, StatusBinding.sViewsWithIds));
    }
    
    private StatusBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Slots are passed in base-constructor order, not slot order: slot 17
        // (manage_partners_invite_text) comes first, slot 10 (mood_divider) second, and slot 16
        // (waiting_for_partner) last.
        super(dataBindingComponent, view, 0, (TextView)bindings[17], (View)bindings[10], (LinearLayout)bindings[13], (TextView)bindings[11], (TextView)bindings[15], (TextView)bindings[14], (LinearLayout)bindings[3], (TextView)bindings[12], (ImageButton)bindings[9], (StatusDetailsGradient)bindings[2], (SimpleDraweeView)bindings[4], (ImageView)bindings[6], (TextView)bindings[5], (FrameLayout)bindings[1], (SimpleDraweeView)bindings[7], (TextView)bindings[8], (LinearLayout)bindings[16]);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        // Code that holds only the view can retrieve this binding through
        // DataBindingUtil.getBinding.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
        synchronized (this) {
            // hasPendingBindings() reads this value under the same lock, so it sees the change
            // before the rebind is requested.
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
