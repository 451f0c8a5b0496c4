/*
 * Typed binding for section_header_item, a LinearLayout holding an add button and a header text.
 * inflate builds the view and hands it to bind. bind looks up add_button and then section_header
 * and constructs the binding only when both exist; a missing one ends in a NullPointerException
 * naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.npe.tuned.R;

/**
 * Binding of section_header_item: a past-tab section title with an optional add button.
 */
public final class SectionHeaderItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final Button addButton;
    @NonNull
    public final TextView sectionHeader;

    public SectionHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull Button addButton, @NonNull TextView sectionHeader) {
        this.root = rootView;
        this.addButton = addButton;
        this.sectionHeader = sectionHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.section_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionHeaderItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first sets id, so breaking out of this labeled block leaves id on the view
        // that was not found. With add_button absent, section_header is never searched and the
        // message names add_button.
        missingId: {
            id = R.id.add_button;
            // findChildViewById searches the root's children and their subtrees, so a root that
            // itself carries add_button would not match.
            Button addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }
            id = R.id.section_header;
            TextView sectionHeader = ViewBindings.findChildViewById(rootView, id);
            if (sectionHeader == null) {
                break missingId;
            }
            return new SectionHeaderItemBinding((LinearLayout) rootView, addButton, sectionHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
