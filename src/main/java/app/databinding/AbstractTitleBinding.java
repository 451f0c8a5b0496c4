/*
 * Abstract data-binding holder for update_item_layout, whose one text view is exposed under two
 * names; subclasses add the rebind bookkeeping.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.npe.tuned.R;

/**
 * A one-line mood or recent-song row (update_item_layout).
 */
public abstract class AbstractTitleBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final TextView titleText;
    public final TextView mainComponent;

    /**
     * The single TextView is stored in both titleText and mainComponent, so the two fields always
     * refer to the same view.
     */
    public AbstractTitleBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.titleText = textView;
        this.mainComponent = textView;
    }

    /**
     * DataBindingUtil chooses the binding class it maps to update_item_layout and returns it typed
     * as this abstract class.
     */
    public static AbstractTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.update_item_layout, parent, attachToParent);
    }
}
