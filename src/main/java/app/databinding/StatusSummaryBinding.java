package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.facebook.npe.tuned.main.future.NoTouchHandlingLinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * There is no field named root: getRoot() returns leftLayout, the first argument.
 */
public final class StatusSummaryBinding implements ViewBinding
{
    public final NoTouchHandlingLinearLayout leftLayout;
    public final NoTouchHandlingLinearLayout  rightLayout;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;

    /**
     * All six parameters are positional and pairs share a type, so swaps compile; the first one
     * must be the top view because getRoot() returns it.
     */
    public StatusSummaryBinding(final NoTouchHandlingLinearLayout leftLayout,
                                final NoTouchHandlingLinearLayout  rightLayout,
                                final TextView            text1,
                                final TextView            text2,
                                final TextView            text3,
                                final TextView            text4)
    {
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    @Override
    public View getRoot()
    {
        return this.leftLayout;
    }
}
