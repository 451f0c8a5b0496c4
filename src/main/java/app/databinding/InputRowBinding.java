/*
 * Binds the feedback screen. inflate() inflates fragment_provide_feedback unattached and attaches
 * it on request. bind() finds the back button, the send text and the feedback field, throws for
 * the first one missing, and only then lets the constructor store them.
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
 * Binding of fragment_provide_feedback (settings' feedback screen).
 */
public final class InputRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView send;
    @NonNull
    public final TextInputEditText userFeedback;

  /**
   * Parameters map by position: the image becomes backButton, the text becomes send and the input
   * becomes userFeedback, whatever the argument names say.
   */
  public InputRowBinding(LinearLayout rootView1, ImageView iconImage, TextView labelText,
      TextInputEditText inputField) {
        this.rootView = rootView1;
        this.backButton = iconImage;
        this.send = labelText;
        this.userFeedback = inputField;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InputRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; adding the view is a separate step and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_provide_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws, naming the first required view that the layout lacks.
     */
    @NonNull
    public static InputRowBinding bind(@NonNull View root) {
        // Lookups stop at the first null, so the exception names only that one ID.
        ImageView backButton = root.findViewById(R.id.back_button);
        if (backButton == null) {
            throw missing(root, R.id.back_button);
        }
        TextView send = root.findViewById(R.id.send);
        if (send == null) {
            throw missing(root, R.id.send);
        }
        TextInputEditText userFeedback = root.findViewById(R.id.user_feedback);
        if (userFeedback == null) {
            throw missing(root, R.id.user_feedback);
        }
        // The root cast comes last, so a root that is not a LinearLayout fails with
        // ClassCastException only after all three views are found.
        return new InputRowBinding((LinearLayout) root, backButton, send, userFeedback);
    }

    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
