/*
 * Abstract data-binding base for a status panel showing a user and a partner: avatars with letter
 * and placeholder views, mood and detail text, a gradient view, a prompts button and a
 * waiting-for-partner layout. The constructor forwards its first three arguments to
 * ViewDataBinding and stores the other seventeen views in final fields. A subclass decides which
 * inflated view goes to which argument.
 */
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

public abstract class StatusBaseBinding extends ViewDataBinding {
    public final TextView managePartnersInviteText;
    /**
     * Kept as a plain View, so only View methods are available on it without a cast.
     */
    public final View moodDivider;
    public final LinearLayout partnerDetails;
    public final TextView partnerMood;
    public final TextView partnerMusicLastSeenDetails;
    public final TextView partnerName;
    public final LinearLayout profilePictureContainer;
    public final TextView selfMood;
    public final ImageButton promptsButton;
    public final StatusDetailsGradient statusGradient;
    public final SimpleDraweeView userAvatar;
    public final ImageView statusPartnerProfileImagePlaceholder;
    public final TextView statusPartnerProfileLetter;
    public final FrameLayout statusProfileBackground;
    public final SimpleDraweeView partnerAvatar;
    public final TextView statusUserProfileLetter;
    public final LinearLayout waitingForPartner;
    
    /**
     * Each field takes the argument in the same position, but parameter names differ from field
     * names: partnerMoodText is stored as partnerName and userLetterText as
     * statusPartnerProfileLetter, so pass views by position, going by the field names.
     */
    public StatusBaseBinding(final Object o, final View view, final int n, final TextView nameText, final View view2, final LinearLayout partnerLayout, final TextView partnerNameText, final TextView partnerDetailsText, final TextView partnerMoodText, final LinearLayout linearLayout, final TextView selfMoodText, final ImageButton promptsButton, final StatusDetailsGradient gradientView, final SimpleDraweeView userAvatar, final ImageView partnerPlaceholder, final TextView userLetterText, final FrameLayout frameLayout, final SimpleDraweeView partnerAvatar, final TextView partnerLetterText, final LinearLayout waitingLayout) {
        super(o, view, n);
        this.managePartnersInviteText = nameText;
        this.moodDivider = view2;
        this.partnerDetails = partnerLayout;
        this.partnerMood = partnerNameText;
        this.partnerMusicLastSeenDetails = partnerDetailsText;
        this.partnerName = partnerMoodText;
        this.profilePictureContainer = linearLayout;
        this.selfMood = selfMoodText;
        this.promptsButton = promptsButton;
        this.statusGradient = gradientView;
        this.userAvatar = userAvatar;
        this.statusPartnerProfileImagePlaceholder = partnerPlaceholder;
        this.statusPartnerProfileLetter = userLetterText;
        this.statusProfileBackground = frameLayout;
        this.partnerAvatar = partnerAvatar;
        this.statusUserProfileLetter = partnerLetterText;
        this.waitingForPartner = waitingLayout;
    }
}
