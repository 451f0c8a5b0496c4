/*
 * View binding for fragment_manage_partner_invitation. inflate always inflates detached, adds the
 * root to the parent only on request, then hands it to bind. bind looks up the back button, phone
 * input and send view in that order, and fails fast on the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.facebook.npe.tuned.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of fragment_manage_partner_invitation (settings' partner invitation screen).
 */
public final class FormFieldBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextInputEditText phoneNumberEditText;
    @NonNull
    public final TextView send;

    /**
     * All four views must be non-null; bind guarantees this before calling.
     */
    public FormFieldBinding(@NonNull LinearLayout root, @NonNull ImageView backButton, @NonNull TextInputEditText phoneNumberEditText, @NonNull TextView send) {
        this.rootView = root;
        this.backButton = backButton;
        this.phoneNumberEditText = phoneNumberEditText;
        this.send = send;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FormFieldBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false; otherwise addView would throw.
        View root = inflater.inflate(R.layout.fragment_manage_partner_invitation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws, naming the first required view that the layout lacks.
     */
    @NonNull
    public static FormFieldBinding bind(@NonNull View root) {
        // root.findViewById also matches the root itself, not only its children.
        ImageView backButton = root.findViewById(R.id.back_button);
        if (backButton == null) {
            throw missing(root, R.id.back_button);
        }
        TextInputEditText phoneNumberEditText = root.findViewById(R.id.phone_number_edit_text);
        if (phoneNumberEditText == null) {
            throw missing(root, R.id.phone_number_edit_text);
        }
        TextView send = root.findViewById(R.id.send);
        if (send == null) {
            throw missing(root, R.id.send);
        }
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new FormFieldBinding((LinearLayout) root, backButton, phoneNumberEditText, send);
    }

    /**
     * Returns the exception instead of throwing it, so each branch in bind ends in an explicit
     * throw. For a missing send view, the message ends in the resource name of send, such as
     * package:id/send.
     */
    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
