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
 * Shared base for the status layout binding; the subclass resolves the views and passes them in by
 * parameter position.
 */
public abstract class StatusBaseBinding extends ViewDataBinding {
    public final TextView nameText;
    public final LinearLayout partnerLayout;
    public final TextView partnerNameText;
    public final TextView partnerDetailsText;
    public final TextView partnerMoodText;
    public final TextView selfMoodText;
    public final ImageButton promptsButton;
    public final StatusDetailsGradient gradientView;
    public final SimpleDraweeView userAvatar;
    public final ImageView partnerPlaceholder;
    public final TextView userLetterText;
    public final SimpleDraweeView partnerAvatar;
    public final TextView partnerLetterText;
    public final LinearLayout waitingLayout;
    
    /**
     * StatusBinding's super call relies on this parameter order. Many neighbouring parameters
     * share TextView or LinearLayout, so a reordering compiles and wires views to the wrong
     * fields.
     */
    public StatusBaseBinding(final Object o, final View view, final int n, final TextView nameText, final View view2, final LinearLayout partnerLayout, final TextView partnerNameText, final TextView partnerDetailsText, final TextView partnerMoodText, final LinearLayout linearLayout, final TextView selfMoodText, final ImageButton promptsButton, final StatusDetailsGradient gradientView, final SimpleDraweeView userAvatar, final ImageView partnerPlaceholder, final TextView userLetterText, final FrameLayout frameLayout, final SimpleDraweeView partnerAvatar, final TextView partnerLetterText, final LinearLayout waitingLayout) {
        super(o, view, n);
        this.nameText = nameText;
        this.partnerLayout = partnerLayout;
        this.partnerNameText = partnerNameText;
        this.partnerDetailsText = partnerDetailsText;
        this.partnerMoodText = partnerMoodText;
        this.selfMoodText = selfMoodText;
        this.promptsButton = promptsButton;
        // gradientView is the app's own StatusDetailsGradient type, so the subclass cast on its
        // slot must match that class.
        this.gradientView = gradientView;
        this.userAvatar = userAvatar;
        this.partnerPlaceholder = partnerPlaceholder;
        this.userLetterText = userLetterText;
        this.partnerAvatar = partnerAvatar;
        this.partnerLetterText = partnerLetterText;
        this.waitingLayout = waitingLayout;
    }
}
