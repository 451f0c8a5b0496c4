/*
 * Data binding for a comment row with a ConstraintLayout root, passing eight child views into the
 * FabContentBinding base. The static table gives each child ID a slot from 1 to 8, mapBindings
 * returns a nine-slot array with the root in slot 0, and the private constructor reorders the
 * slots into the base constructor's argument order. The layout declares no variables, so
 * executeBindings() only resets the dirty flags and setVariable() returns false for every ID.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.npe.tuned.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CommentItemBinding extends FabContentBinding {
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (sViewsWithIds = sparseIntArray).put(R.id.comment_stroke_line, 1);
        sViewsWithIds.put(R.id.profile_image, 2);
        sViewsWithIds.put(R.id.main_content, 3);
        sViewsWithIds.put(R.id.comment_text, 4);
        sViewsWithIds.put(R.id.comment_drawee_view, 5);
        sViewsWithIds.put(R.id.timestamp, 6);
        sViewsWithIds.put(R.id.additional_comments_line, 7);
        sViewsWithIds.put(R.id.reaction_button, 8);
    }
    
    public CommentItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Nine slots: the root at 0 and the eight IDs listed in sViewsWithIds; adding a view means
        // growing both the table and this count.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, null, CommentItemBinding.sViewsWithIds));
    }
    
    private CommentItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 7,
        // additional_comments_line, comes first, and slot 8, the reaction FloatingActionButton,
        // comes next to last before slot 6.
        super(dataBindingComponent, view, 0, (TextView)bindings[7], (SimpleDraweeView)bindings[5], (View)bindings[1], (TextView)bindings[4], (FrameLayout)bindings[3], (SimpleDraweeView)bindings[2], (FloatingActionButton)bindings[8], (TextView)bindings[6]);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        // Stores this binding on the view under the data binding tag, so later lookups from the view
        // return it.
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
            // Marks only bit 0 dirty; requestRebind() is then called after the lock is released.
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
