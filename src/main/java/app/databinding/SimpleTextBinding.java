package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Two-view holder; getRoot() returns the LinearLayout passed first.
 */
public final class SimpleTextBinding implements ViewBinding
{
    public final LinearLayout root;
    public final TextView messageText;

    public SimpleTextBinding(final LinearLayout root,
                             final TextView     messageText)
    {
        this.root = root;
        this.messageText = messageText;
    }

    @Override
    public View getRoot()
    {
        return this.root;
    }
}
