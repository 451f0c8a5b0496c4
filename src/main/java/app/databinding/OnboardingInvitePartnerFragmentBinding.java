/*
 * Typed binding for onboarding_invite_partner_fragment, a LinearLayout with a header, a nested
 * loading-button layout at id next and a phone-number field. inflate builds the view and hands it
 * to bind. bind checks header, next and phone_number_edit_text in that order and throws a
 * NullPointerException naming the first absent one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.facebook.npe.tuned.R;
import com.facebook.npe.tuned.util.ui.TunedHeaderView;

/** Binding of onboarding_invite_partner_fragment: the partner's phone number and the Next button. */
public final class OnboardingInvitePartnerFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TunedHeaderView header;
    /**
     * The binding obtained from LoadingButtonBinding.bind on the next view, rather than the view
     * itself.
     */
    @NonNull
    public final LoadingButtonBinding next;
    @NonNull
    public final EditText phoneNumberEditText;

    public OnboardingInvitePartnerFragmentBinding(@NonNull LinearLayout root, @NonNull TunedHeaderView header, @NonNull LoadingButtonBinding next, @NonNull EditText phoneNumberEditText) {
        this.root = root;
        this.header = header;
        this.next = next;
        this.phoneNumberEditText = phoneNumberEditText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static OnboardingInvitePartnerFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.onboarding_invite_partner_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws, naming the first required view that the layout lacks. */
    @NonNull
    public static OnboardingInvitePartnerFragmentBinding bind(@NonNull View root) {
        TunedHeaderView header = root.findViewById(R.id.header);
        if (header == null) {
            throw missing(root, R.id.header);
        }
        // Fetched as a plain View so the null check and the error name belong to this layout
        // before the nested binding is built from it.
        View nextView = root.findViewById(R.id.next);
        if (nextView == null) {
            throw missing(root, R.id.next);
        }
        LoadingButtonBinding next = LoadingButtonBinding.bind(nextView);
        EditText phoneNumberEditText = root.findViewById(R.id.phone_number_edit_text);
        if (phoneNumberEditText == null) {
            throw missing(root, R.id.phone_number_edit_text);
        }
        return new OnboardingInvitePartnerFragmentBinding((LinearLayout) root, header, next, phoneNumberEditText);
    }

    /**
     * Returns, rather than throws, the exception with the missing id's full resource name
     * appended. Every null check in bind throws what it returns.
     */
    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
