/*
 * Holds the views of unknown_feed_item_layout for data binding: two side views and a text view. A
 * subclass supplies the dirty-flag and variable handling.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.npe.tuned.R;

public abstract class AbstractHeaderBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final View photoContentProfileImageLeft;
    public final View photoContentProfileImageRight;
    public final TextView unsupportedText;

    /**
     * Arguments are positional. PhotoContentBinding passes its mapped slots 1, 3 and 2, so left,
     * right and text arrive out of slot order.
     */
    public AbstractHeaderBinding(Object obj, View view, int i, View view2, View view3, TextView textView) {
        super(obj, view, i);
        this.photoContentProfileImageLeft = view2;
        this.photoContentProfileImageRight = view3;
        this.unsupportedText = textView;
    }

    /**
     * attachToParent goes straight to DataBindingUtil, unlike the ViewBinding classes in this
     * package, which inflate detached and add the root afterwards.
     */
    public static AbstractHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.unknown_feed_item_layout, parent, attachToParent);
    }
}
