package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.npe.tuned.util.ui.TunedHeaderView;

/**
 * View holder with no dirty tracking; getRoot() returns the LinearLayout given first.
 */
public final class HeaderEditBinding implements ViewBinding
{
    public final LinearLayout    root;
    public final SimpleDraweeView avatarView;
    public final EditText        inputText;
    public final TunedHeaderView headerView;
    public final AppCompatTextView titleText;

    /**
     * Arguments are stored as given with no null checks, so each must be a resolved view.
     */
    public HeaderEditBinding(final LinearLayout root,
                             final SimpleDraweeView avatarView,
                             final View       spacerView,
                             final EditText   inputText,
                             final TunedHeaderView headerView,
                             final AppCompatTextView titleText)
    {
        this.root = root;
        this.avatarView = avatarView;
        this.inputText = inputText;
        this.headerView = headerView;
        this.titleText = titleText;
    }

    @Override
    public View getRoot()
    {
        return this.root;
    }
}
