/*
 * Binds the profile and account settings screen. inflate() inflates fragment_profile_and_account
 * unattached, adds it to the parent on request and hands the root to bind(). bind() looks up
 * eleven children in a fixed order and throws a NullPointerException for the first one not found,
 * before it calls the constructor. Every field of a binding built through bind() is therefore
 * non-null. missing() builds the exception text from the ID's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.npe.tuned.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of fragment_profile_and_account (settings' profile and account screen).
 */
public final class FormBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView deleteAccount;
    @NonNull
    public final TextView done;
    @NonNull
    public final TextView endTunedRelationship;
    @NonNull
    public final TextInputEditText firstNameEditText;
    @NonNull
    public final TextView manageMusicServices;
    @NonNull
    public final TextView managePartnerInfoText;
    @NonNull
    public final SimpleDraweeView partnerImage;
    @NonNull
    public final LinearLayout partnerInviteButton;
    @NonNull
    public final TextInputEditText phoneNumberEditText;
    @NonNull
    public final MaterialAutoCompleteTextView pronounsDropDown;

    /**
     * Stores the views exactly as given and does no lookup or null check itself, so callers other
     * than bind() must supply all eleven views.
     */
    public FormBinding(@NonNull ScrollView rootView1, @NonNull ImageView backButton, @NonNull TextView deleteAccount, @NonNull TextView done, @NonNull TextView endTunedRelationship, @NonNull TextInputEditText firstNameEditText, @NonNull TextView manageMusicServices, @NonNull TextView managePartnerInfoText, @NonNull SimpleDraweeView partnerImage, @NonNull LinearLayout partnerInviteButton, @NonNull TextInputEditText phoneNumberEditText, @NonNull MaterialAutoCompleteTextView pronounsDropDown) {
        this.rootView = rootView1;
        this.backButton = backButton;
        this.deleteAccount = deleteAccount;
        this.done = done;
        this.endTunedRelationship = endTunedRelationship;
        this.firstNameEditText = firstNameEditText;
        this.manageMusicServices = manageMusicServices;
        this.managePartnerInfoText = managePartnerInfoText;
        this.partnerImage = partnerImage;
        this.partnerInviteButton = partnerInviteButton;
        this.phoneNumberEditText = phoneNumberEditText;
        this.pronounsDropDown = pronounsDropDown;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even with a parent, so the parent only supplies layout
        // params; attaching is a separate addView below.
        View root = inflater.inflate(R.layout.fragment_profile_and_account, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws, naming the first required view that the layout lacks.
     */
    @NonNull
    public static FormBinding bind(@NonNull View root) {
        // Checks run in declaration order and stop at the first miss: if both back_button and done
        // are absent, only back_button is named in the exception.
        ImageView backButton = root.findViewById(R.id.back_button);
        if (backButton == null) {
            throw missing(root, R.id.back_button);
        }
        TextView deleteAccount = root.findViewById(R.id.delete_account);
        if (deleteAccount == null) {
            throw missing(root, R.id.delete_account);
        }
        TextView done = root.findViewById(R.id.done);
        if (done == null) {
            throw missing(root, R.id.done);
        }
        TextView endTunedRelationship = root.findViewById(R.id.end_tuned_relationship);
        if (endTunedRelationship == null) {
            throw missing(root, R.id.end_tuned_relationship);
        }
        TextInputEditText firstNameEditText = root.findViewById(R.id.first_name_edit_text);
        if (firstNameEditText == null) {
            throw missing(root, R.id.first_name_edit_text);
        }
        TextView manageMusicServices = root.findViewById(R.id.manage_music_services);
        if (manageMusicServices == null) {
            throw missing(root, R.id.manage_music_services);
        }
        TextView managePartnerInfoText = root.findViewById(R.id.manage_partner_info_text);
        if (managePartnerInfoText == null) {
            throw missing(root, R.id.manage_partner_info_text);
        }
        SimpleDraweeView partnerImage = root.findViewById(R.id.partner_image);
        if (partnerImage == null) {
            throw missing(root, R.id.partner_image);
        }
        LinearLayout partnerInviteButton = root.findViewById(R.id.partner_invite_button);
        if (partnerInviteButton == null) {
            throw missing(root, R.id.partner_invite_button);
        }
        TextInputEditText phoneNumberEditText = root.findViewById(R.id.phone_number_edit_text);
        if (phoneNumberEditText == null) {
            throw missing(root, R.id.phone_number_edit_text);
        }
        MaterialAutoCompleteTextView pronounsDropDown = root.findViewById(R.id.pronouns_drop_down);
        if (pronounsDropDown == null) {
            // The last check; reaching the next line means all eleven views exist.
            throw missing(root, R.id.pronouns_drop_down);
        }
        // The root cast runs after every child check, so a root that is not a ScrollView throws
        // ClassCastException only once all eleven children have been found.
        return new FormBinding((ScrollView) root, backButton, deleteAccount, done, endTunedRelationship, firstNameEditText, manageMusicServices, managePartnerInfoText, partnerImage, partnerInviteButton, phoneNumberEditText, pronounsDropDown);
    }

    /**
     * Returns the exception rather than throwing it, so each caller writes throw missing(...) and
     * the compiler sees that branch end.
     */
    private static NullPointerException missing(View root, int id) {
        // getResourceName gives the full package:type/entry name of the ID, so the message ends
        // in, for example, id/done. An ID the resources don't know makes it throw
        // Resources.NotFoundException instead.
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
