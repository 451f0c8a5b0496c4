/*
 * Binds the highlight_single_item layout, whose root is a NoTouchHandlingLinearLayout containing
 * an avatar SimpleDraweeView, a footer layout, a label and a second NoTouchHandlingLinearLayout.
 * inflate() inflates it, optionally adds it to the parent and calls bind(); bind() finds the four
 * children in turn and throws a NullPointerException naming the first missing ID, otherwise it
 * returns a binding with every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.npe.tuned.R;
import com.facebook.npe.tuned.main.future.NoTouchHandlingLinearLayout;

public final class TouchFreeLayoutBinding implements ViewBinding
{
    @NonNull
    public final NoTouchHandlingLinearLayout root;
    @NonNull
    public final SimpleDraweeView avatarView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final NoTouchHandlingLinearLayout rightLayout;

    /**
     * The second parameter is the inner layout; it is stored in rightLayout, which matches what
     * bind() passes in that position.
     */
    public TouchFreeLayoutBinding(final NoTouchHandlingLinearLayout root,
                                  final NoTouchHandlingLinearLayout  leftLayout,
                                  final SimpleDraweeView             avatarView,
                                  final LinearLayout        footerLayout,
                                  final TextView            labelText)
    {
        this.root = root;
        this.avatarView = avatarView;
        this.footerLayout = footerLayout;
        this.labelText = labelText;
        this.rightLayout = leftLayout;
    }

    @Override
    @NonNull
    public NoTouchHandlingLinearLayout getRoot()
    {
        return this.root;
    }

    @NonNull
    public static TouchFreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TouchFreeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root; addView follows only
        // when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.highlight_single_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TouchFreeLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID under test, so breaking out on a null lookup leaves the failing
        // view's ID for the message below; the return inside the block is the only success path.
        missingId: {
            id = R.id.avatar_view;
            SimpleDraweeView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }
            id = R.id.footer_layout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.right_layout;
            NoTouchHandlingLinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the layout root is not a
            // NoTouchHandlingLinearLayout.
            return new TouchFreeLayoutBinding((NoTouchHandlingLinearLayout) rootView, rightLayout, avatarView, footerLayout, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
