package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.npe.tuned.listdetails.KeyboardAwareEditText;

/**
 * View holder for a layout with a KeyboardAwareEditText; fields are final and set once.
 */
public final class KeyboardEditBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final ImageButton closeButton;
    public final KeyboardAwareEditText editText;
    public final ImageButton sendButton;
    public final ImageButton attachButton;

    /**
     * Three ImageButton parameters share one type, so their order must match the caller's exactly.
     */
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

    @Override
    public View getRoot()
    {
        return this.root;
    }
}
