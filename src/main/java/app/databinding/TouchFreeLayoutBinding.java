package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.npe.tuned.main.future.NoTouchHandlingLinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Both root and leftLayout are NoTouchHandlingLinearLayout, so swapping the first two constructor
 * arguments compiles but changes getRoot().
 */
public final class TouchFreeLayoutBinding implements ViewBinding
{
    public final NoTouchHandlingLinearLayout root;
    public final NoTouchHandlingLinearLayout  leftLayout;
    public final SimpleDraweeView             avatarView;
    public final LinearLayout        footerLayout;
    public final TextView            labelText;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public TouchFreeLayoutBinding(final NoTouchHandlingLinearLayout root,
                                  final NoTouchHandlingLinearLayout  leftLayout,
                                  final SimpleDraweeView             avatarView,
                                  final LinearLayout        footerLayout,
                                  final TextView            labelText)
    {
        this.root = root;
        this.leftLayout = leftLayout;
        this.avatarView = avatarView;
        this.footerLayout = footerLayout;
        this.labelText = labelText;
    }

    @Override
    public View getRoot()
    {
        return this.root;
    }
}
