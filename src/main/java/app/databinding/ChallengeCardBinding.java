package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ChallengeCardBinding implements ViewBinding {

    public final ConstraintLayout root;

    @NonNull
    public final SimpleDraweeView avatar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public final TextView detailText;

    public final SimpleDraweeView thumbnail;
    public final ImageButton actionButton;
    public final View divider;
    public final TextView statusText;

    public final TextView countText;
    public final TextView labelText;

    public final SimpleDraweeView badgeImage;
    public final TextView captionText;

    // container layouts
    public final ConstraintLayout contentLayout;
    public final FrameLayout overlayFrame;
    public final ConstraintLayout footerLayout;

    /**
     * Twenty positional arguments. topBar, secondaryText, tertiaryText and frameLayout have no
     * field, but callers must still pass them in place.
     */
    public ChallengeCardBinding(
        @NonNull ConstraintLayout root, @NonNull LinearLayout topBar,
        @NonNull SimpleDraweeView avatar, @NonNull TextView titleText,
        @NonNull TextView subtitleText, @NonNull TextView detailText,
        @NonNull SimpleDraweeView thumbnail, @NonNull ImageButton actionButton,
        @NonNull View divider, @NonNull TextView secondaryText,
        @NonNull TextView tertiaryText, @NonNull TextView statusText,
        @NonNull TextView countText, @NonNull FrameLayout frameLayout,
        @NonNull TextView labelText, @NonNull SimpleDraweeView badgeImage,
        @NonNull TextView captionText, @NonNull ConstraintLayout contentLayout,
        @NonNull FrameLayout overlayFrame, @NonNull ConstraintLayout footerLayout) {
        // getRoot returns this field, so a null root would break the non-null return that
        // ViewBinding requires.
        this.root = root;
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.thumbnail = thumbnail;
        this.actionButton = actionButton;
        this.divider = divider;
        this.statusText = statusText;
        this.countText = countText;
        this.labelText = labelText;
        this.badgeImage = badgeImage;
        this.captionText = captionText;
        this.contentLayout = contentLayout;
        this.overlayFrame = overlayFrame;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
