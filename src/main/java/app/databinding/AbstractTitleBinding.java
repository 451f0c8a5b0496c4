package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTitleBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final TextView titleText;

    /**
     * The text view is stored so subclasses can tag and update it after the super call.
     */
    public AbstractTitleBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.titleText = textView;
    }
}
