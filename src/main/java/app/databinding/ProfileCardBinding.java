/*
 * Holds references to the views of a profile card: a FrameLayout root, a header view, an avatar
 * image, a container and several label and value text views. The constructor takes seventeen views
 * but stores only eleven in fields; the card view and six of the text views are accepted and not
 * kept. getRoot() returns the FrameLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.npe.tuned.util.ui.TunedHeaderView;
import com.google.android.material.card.MaterialCardView;

public final class ProfileCardBinding implements ViewBinding {
    public final TextView ageLabel;
    public final FrameLayout root;
    public final ImageView avatarImage;
    public final TunedHeaderView headerView;
    public final TextView locationLabel;
    public final TextView locationText;
    public final TextView statusText;
    public final ConstraintLayout container;
    public final TextView distanceText;
    public final TextView timeText;
    public final TextView nameText;
    
    /**
     * Parameters are positional and many share the TextView type, so the compiler cannot catch
     * swapped arguments; callers have to keep this exact order.
     */
    public ProfileCardBinding(final FrameLayout root, final MaterialCardView materialCardView, final TextView textView, final TunedHeaderView headerView, final ConstraintLayout container, final TextView nameText, final TextView ageLabel, final TextView ageText, final TextView locationLabel, final TextView locationText, final TextView bioLabel, final ImageView avatarImage, final TextView statusText, final TextView distanceText, final TextView bioText, final TextView timeText, final TextView statusLabel) {
        this.root = root;
        this.ageLabel = ageLabel;
        this.headerView = headerView;
        this.locationLabel = locationLabel;
        this.locationText = locationText;
        this.statusText = statusText;
        this.container = container;
        this.distanceText = distanceText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
    }
    
    @Override
    public View getRoot() {
        return (View)this.root;
    }
}
