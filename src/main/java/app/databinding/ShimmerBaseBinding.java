package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * A challenge post (challenge_content_layout): the question, both answers and the answer button.
 */
public abstract class ShimmerBaseBinding extends ViewDataBinding {
    public final LinearLayout challengeContentArea;
    public final ImageView challengeIcon;
    public final ConstraintLayout firstResponseLayout;
    public final TextView challengeQuestionTextView;
    public final ConstraintLayout secondResponseLayout;
    public final TextView completeChallengeButton;
    public final ConstraintLayout challengeLayout;
    public final ShimmerFrameLayout shimmerLayout;

    protected ShimmerBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout challengeContentArea, ImageView challengeIcon, ConstraintLayout firstResponseLayout, TextView challengeQuestionTextView, ConstraintLayout secondResponseLayout, TextView completeChallengeButton, ConstraintLayout challengeLayout, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.challengeContentArea = challengeContentArea;
        this.challengeIcon = challengeIcon;
        this.firstResponseLayout = firstResponseLayout;
        this.challengeQuestionTextView = challengeQuestionTextView;
        this.secondResponseLayout = secondResponseLayout;
        this.completeChallengeButton = completeChallengeButton;
        this.challengeLayout = challengeLayout;
        this.shimmerLayout = shimmerLayout;
    }
}
