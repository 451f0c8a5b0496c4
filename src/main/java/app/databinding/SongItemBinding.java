/*
 * Data binding for a song row with a ConstraintLayout root, a cover-art SimpleDraweeView, a play
 * icon and title and metadata text views. The static table gives the four child IDs slots 1 to 4,
 * mapBindings fills a five-slot array whose slot 0 is the root, and the private constructor passes
 * the slots to AvatarCardBinding in that class's argument order. There are no variables, so a
 * binding pass only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.npe.tuned.R;

public class SongItemBinding extends AvatarCardBinding {
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (sViewsWithIds = sparseIntArray).put(R.id.cover_art, 1);
        SongItemBinding.sViewsWithIds.put(R.id.play_icon, 2);
        SongItemBinding.sViewsWithIds.put(R.id.song_title, 3);
        SongItemBinding.sViewsWithIds.put(R.id.song_metadata, 4);
    }
    
    public SongItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Five slots: the root at 0 and the four IDs in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, SongItemBinding.sViewsWithIds));
    }
    
    private SongItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Order passed is cover art (1), root (0), play icon (2), title (3), metadata (4); the
        // next line then clears the root's tag through the base-class container field.
        super(dataBindingComponent, view, 0, (SimpleDraweeView)bindings[1], (ConstraintLayout)bindings[0], (ImageView)bindings[2], (TextView)bindings[3], (TextView)bindings[4]);
        this.container.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout has nothing to bind, so clearing the flags is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * Marks dirty under the lock, then calls requestRebind() outside it.
     */
    @Override
    public void invalidateAll() {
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
