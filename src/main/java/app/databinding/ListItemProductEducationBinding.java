/*
 * Gives typed access to a list_item_product_education layout whose root view is itself an
 * ImageView. inflate builds the view and passes it to bind. bind only casts the root, so a root of
 * another type fails there with ClassCastException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.facebook.npe.tuned.R;

/** Binding of list_item_product_education: one walkthrough image, the root itself. */
public final class ListItemProductEducationBinding implements ViewBinding {
    @NonNull
    public final ImageView root;

    public ListItemProductEducationBinding(@NonNull ImageView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ListItemProductEducationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the parent supply the root's layout params. When
        // attachToParent is true, a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.list_item_product_education, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws, naming the first required view that the layout lacks. */
    @NonNull
    public static ListItemProductEducationBinding bind(@NonNull View root) {
        return new ListItemProductEducationBinding((ImageView) root);
    }

    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
