/*
 * Typed binding for milestone_photo_list_item, a FrameLayout root holding an ImageView and a
 * SimpleDraweeView. inflate builds the view and hands it to bind. bind looks up both children in a
 * fixed order and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.npe.tuned.R;

/**
 * Binding of milestone_photo_list_item: a post's photo, with a mark when it is selected.
 */
public final class MilestonePhotoListItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final ImageView checked;
    @NonNull
    public final SimpleDraweeView photo;

    public MilestonePhotoListItemBinding(@NonNull FrameLayout rootView,
        @NonNull ImageView cardMemePhoto, @NonNull SimpleDraweeView cardMemePhoto2) {
        this.root = rootView;
        this.checked = cardMemePhoto;
        this.photo = cardMemePhoto2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static MilestonePhotoListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MilestonePhotoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.milestone_photo_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MilestonePhotoListItemBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so a break out of this labeled block leaves it
        // naming the first missing view. For example, with checked present and photo absent, id is
        // R.id.photo when the message is built.
        missingId: {
            id = R.id.checked;
            // findChildViewById searches below the root, not the root itself.
            ImageView checked = ViewBindings.findChildViewById(rootView, id);
            if (checked == null) {
                break missingId;
            }
            id = R.id.photo;
            SimpleDraweeView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }
            return new MilestonePhotoListItemBinding((FrameLayout) rootView, checked, photo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
