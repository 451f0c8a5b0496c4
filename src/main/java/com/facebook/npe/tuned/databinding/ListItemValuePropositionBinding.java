package com.facebook.npe.tuned.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.facebook.npe.tuned.R;

/** Binding of list_item_value_proposition: one value proposition page. */
public final class ListItemValuePropositionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView valuePropImage;
    @NonNull
    public final TextView valuePropText;

    public ListItemValuePropositionBinding(@NonNull LinearLayout root, @NonNull ImageView valuePropImage, @NonNull TextView valuePropText) {
        this.root = root;
        this.valuePropImage = valuePropImage;
        this.valuePropText = valuePropText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ListItemValuePropositionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_value_proposition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws, naming the first required view that the layout lacks. */
    @NonNull
    public static ListItemValuePropositionBinding bind(@NonNull View root) {
        ImageView valuePropImage = root.findViewById(R.id.value_prop_image);
        if (valuePropImage == null) {
            throw missing(root, R.id.value_prop_image);
        }
        TextView valuePropText = root.findViewById(R.id.value_prop_text);
        if (valuePropText == null) {
            throw missing(root, R.id.value_prop_text);
        }
        return new ListItemValuePropositionBinding((LinearLayout) root, valuePropImage, valuePropText);
    }

    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
