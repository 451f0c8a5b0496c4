package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.npe.tuned.main.feedsystem.present.StatusDetailsGradient;

/**
 * The partner status header (status_content_layout).
 */
public abstract class StatusBaseBinding extends ViewDataBinding {
    public final TextView managePartnersInviteText;
    public final View moodDivider;
    public final LinearLayout partnerDetails;
    public final TextView partnerMood;
    public final TextView partnerMusicLastSeenDetails;
    public final TextView partnerName;
    public final LinearLayout profilePictureContainer;
    public final TextView selfMood;
    public final ImageButton showPromptsButton;
    public final StatusDetailsGradient statusGradient;
    public final SimpleDraweeView statusPartnerProfileImage;
    public final ImageView statusPartnerProfileImagePlaceholder;
    public final TextView statusPartnerProfileLetter;
    public final FrameLayout statusProfileBackground;
    public final SimpleDraweeView statusUserProfileImage;
    public final TextView statusUserProfileLetter;
    public final LinearLayout waitingForPartner;

    protected StatusBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView managePartnersInviteText, View moodDivider, LinearLayout partnerDetails, TextView partnerMood, TextView partnerMusicLastSeenDetails, TextView partnerName, LinearLayout profilePictureContainer, TextView selfMood, ImageButton showPromptsButton, StatusDetailsGradient statusGradient, SimpleDraweeView statusPartnerProfileImage, ImageView statusPartnerProfileImagePlaceholder, TextView statusPartnerProfileLetter, FrameLayout statusProfileBackground, SimpleDraweeView statusUserProfileImage, TextView statusUserProfileLetter, LinearLayout waitingForPartner) {
        super(bindingComponent, root, localFieldCount);
        this.managePartnersInviteText = managePartnersInviteText;
        this.moodDivider = moodDivider;
        this.partnerDetails = partnerDetails;
        this.partnerMood = partnerMood;
        this.partnerMusicLastSeenDetails = partnerMusicLastSeenDetails;
        this.partnerName = partnerName;
        this.profilePictureContainer = profilePictureContainer;
        this.selfMood = selfMood;
        this.showPromptsButton = showPromptsButton;
        this.statusGradient = statusGradient;
        this.statusPartnerProfileImage = statusPartnerProfileImage;
        this.statusPartnerProfileImagePlaceholder = statusPartnerProfileImagePlaceholder;
        this.statusPartnerProfileLetter = statusPartnerProfileLetter;
        this.statusProfileBackground = statusProfileBackground;
        this.statusUserProfileImage = statusUserProfileImage;
        this.statusUserProfileLetter = statusUserProfileLetter;
        this.waitingForPartner = waitingForPartner;
    }
}
