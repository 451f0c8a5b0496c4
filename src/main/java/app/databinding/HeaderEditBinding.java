package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.npe.tuned.util.ui.TunedHeaderView;
import com.facebook.npe.tuned.R;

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

    public static HeaderEditBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent)
    {
        final View view = inflater.inflate(R.layout.greeting_card_detail_fragment, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static HeaderEditBinding bind(final View view)
    {
        return new HeaderEditBinding((LinearLayout) view,
                view.findViewById(R.id.card_cover),
                view.findViewById(R.id.spacer),
                view.findViewById(R.id.edit_text),
                view.findViewById(R.id.header),
                view.findViewById(R.id.static_card_text));
    }

    @Override
    public View getRoot()
    {
        return this.root;
    }
}
