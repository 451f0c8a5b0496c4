/*
 * Binds the note_activity layout: inflate() inflates it without a parent, looks up the close, send
 * and attach buttons, a toolbar layout and a KeyboardAwareEditText by ID, and passes them to the
 * constructor. The constructor keeps every view except the toolbar layout in fields, and getRoot()
 * returns the ConstraintLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.npe.tuned.R;
import com.facebook.npe.tuned.listdetails.KeyboardAwareEditText;

public final class KeyboardEditBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final ImageButton closeButton;
    public final KeyboardAwareEditText editText;
    public final ImageButton sendButton;
    public final ImageButton attachButton;

    public KeyboardEditBinding(final ConstraintLayout root,
                               final ImageButton closeButton,
                               final LinearLayout   toolbarLayout,
                               final KeyboardAwareEditText editText,
                               final ImageButton sendButton,
                               final ImageButton attachButton)
    {
        this.root = root;
        this.closeButton = closeButton;
        this.editText = editText;
        this.sendButton = sendButton;
        this.attachButton = attachButton;
    }

    /**
     * Layout note_activity.
     */
    public static KeyboardEditBinding inflate(final LayoutInflater inflater)
    {
        // With a null parent and attachToRoot false, the returned root is detached; the caller has
        // to add getRoot() to a container itself.
        final View view = inflater.inflate(R.layout.note_activity, null, false);
        // findViewById returns null for an absent ID and that null is passed on unchecked, while
        // the root cast throws ClassCastException if the layout root is not a ConstraintLayout.
        return new KeyboardEditBinding((ConstraintLayout) view,
                view.findViewById(R.id.close_button),
                view.findViewById(R.id.toolbar_layout),
                view.findViewById(R.id.edit_text),
                view.findViewById(R.id.send_button),
                view.findViewById(R.id.attach_button));
    }

    @Override
    public View getRoot()
    {
        return this.root;
    }
}
