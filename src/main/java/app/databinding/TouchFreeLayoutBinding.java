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

/**
 * Binding of highlight_single_item: one highlight card.
 */
public final class TouchFreeLayoutBinding implements ViewBinding {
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

    public TouchFreeLayoutBinding(@NonNull NoTouchHandlingLinearLayout root, @NonNull SimpleDraweeView avatarView, @NonNull LinearLayout footerLayout, @NonNull TextView labelText, @NonNull NoTouchHandlingLinearLayout rightLayout) {
        this.root = root;
        this.avatarView = avatarView;
        this.footerLayout = footerLayout;
        this.labelText = labelText;
        this.rightLayout = rightLayout;
    }

    @Override
    @NonNull
    public NoTouchHandlingLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TouchFreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TouchFreeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.highlight_single_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TouchFreeLayoutBinding bind(@NonNull View rootView) {
        int id;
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
            return new TouchFreeLayoutBinding((NoTouchHandlingLinearLayout) rootView, avatarView, footerLayout, labelText, rightLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
