/*
 * Holds direct references to the views of a card layout: a ConstraintLayout root, a
 * SimpleDraweeView avatar, a button, an inner ConstraintLayout and two text views. The constructor
 * keeps each passed view in a final field, and getRoot() returns the root to callers that use the
 * ViewBinding interface.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ActionCardBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final SimpleDraweeView avatarView;
    public final Button           actionButton;
    public final ConstraintLayout contentLayout;
    public final TextView         titleText;
    public final TextView         subtitleText;

    /**
     * Views are stored exactly as given, with no lookup or null check here, so a null argument
     * stays null in its field until that field is used.
     */
    public ActionCardBinding(final ConstraintLayout root,
                             final SimpleDraweeView avatarView,
                             final Button           actionButton,
                             final ConstraintLayout contentLayout,
                             final TextView         titleText,
                             final TextView         subtitleText)
    {
        this.root = root;
        this.avatarView = avatarView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot()
    {
        return this.root;
    }
}
