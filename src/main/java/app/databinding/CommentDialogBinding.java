/*
 * Inflates the reply dialog and exposes its input field and three buttons, found once when the
 * binding is built. Both inflate overloads end in bind, which wraps the given root without
 * checking that the children exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.facebook.npe.tuned.R;

/**
 * The reply dialog (comment_dialog): text, GIF and sticker buttons and send.
 */
public final class CommentDialogBinding implements ViewBinding {
    /**
     * Private, unlike the other views, so the root is reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText commentInput;
    @NonNull
    public final ImageButton gifButton;
    @NonNull
    public final ImageButton sendButton;
    @NonNull
    public final ImageButton stickerButton;

    /**
     * The lookups are unchecked: a view missing from the layout leaves its field null.
     */
    private CommentDialogBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.commentInput = rootView.findViewById(R.id.comment_input);
        this.gifButton = rootView.findViewById(R.id.gif_button);
        this.sendButton = rootView.findViewById(R.id.send_button);
        this.stickerButton = rootView.findViewById(R.id.sticker_button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.comment_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentDialogBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the root is not a LinearLayout; no child lookup
        // happens before the constructor runs.
        return new CommentDialogBinding((LinearLayout) rootView);
    }
}
