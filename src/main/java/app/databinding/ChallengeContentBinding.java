package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * One answer of a challenge post (challenge_response_content_layout).
 */
public abstract class ChallengeContentBinding extends ViewDataBinding {
    public final SimpleDraweeView challengePhotoContent;
    public final ImageView challengePlayButton;
    public final SimpleDraweeView challengeProfileIcon;
    public final TextView challengeTextContent;
    public final TextView incompleteChallengeStatus;
    public final TextView nameView;

    protected ChallengeContentBinding(Object bindingComponent, View root, int localFieldCount, SimpleDraweeView challengePhotoContent, ImageView challengePlayButton, SimpleDraweeView challengeProfileIcon, TextView challengeTextContent, TextView incompleteChallengeStatus, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.challengePhotoContent = challengePhotoContent;
        this.challengePlayButton = challengePlayButton;
        this.challengeProfileIcon = challengeProfileIcon;
        this.challengeTextContent = challengeTextContent;
        this.incompleteChallengeStatus = incompleteChallengeStatus;
        this.nameView = nameView;
    }
}
