/*
 * View binding for list_item_future_feed_milestones_header. inflate always inflates detached, adds
 * the root to the parent only on request, then hands it to bind. bind resolves the two required
 * buttons among the root's descendants and builds the holder, or throws NullPointerException
 * naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.npe.tuned.R;

/**
 * Binding of list_item_future_feed_milestones_header: the milestones header with its show-more and add buttons.
 */
public final class ButtonPairBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button addButton;
    @NonNull
    public final ImageButton showMoreButton;

    /**
     * The parameter named imageButton is a plain Button, stored as addButton.
     */
    public ButtonPairBinding(LinearLayout linearLayout, Button imageButton, ImageButton imageButton2) {
        this.rootView = linearLayout;
        this.addButton = imageButton;
        this.showMoreButton = imageButton2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and calling addView separately means parent must be non-null
        // whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.list_item_future_feed_milestones_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonPairBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the view that failed. With
        // add_button present and show_more_button absent, the message ends in the resource name of
        // show_more_button, in package:id/show_more_button form.
        missingId: {
            id = R.id.add_button;
            Button addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }
            id = R.id.show_more_button;
            ImageButton showMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (showMoreButton == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout with any other root type fails here
            // with ClassCastException.
            return new ButtonPairBinding((LinearLayout) rootView, addButton, showMoreButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
