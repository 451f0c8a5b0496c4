/*
 * Concrete data binding for a card whose root is a MaterialCardView, holding a background view and
 * a main text view through CardBaseBinding. The static table maps two view IDs to slots 1 and 2,
 * and mapBindings fills a three-slot array with the root in slot 0, which the private constructor
 * casts into fields. The layout declares no variables, so a binding pass only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.npe.tuned.R;
import com.google.android.material.card.MaterialCardView;

public class CardBinding2 extends CardBaseBinding {
    /**
     * Starts at -1 so the binding counts as pending before its first pass; executeBindings()
     * resets it to 0 under the object lock.
     */
    public long mDirtyFlags = -1L;
    public final MaterialCardView mboundView0;
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (sViewsWithIds = sparseIntArray).put(R.id.background, 1);
        sViewsWithIds.put(R.id.main_component, 2);
    }
    
    public CardBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        // The count 3 is the root plus the two IDs in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, CardBinding2.sViewsWithIds));
    }
    
    private CardBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0, (View)bindings[1], (TextView)bindings[2]);
        this.mboundView0 = (MaterialCardView)bindings[0];
        // Clears the root's tag before the binding itself is stored on the view under the data
        // binding tag.
        this.mboundView0.setTag((Object)null);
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
        // Sets only bit 0, unlike the -1 start, then calls requestRebind() outside the lock.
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
