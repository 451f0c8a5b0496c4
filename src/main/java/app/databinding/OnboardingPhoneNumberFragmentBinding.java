/*
 * Typed binding for onboarding_phone_number_fragment, a LinearLayout with an age field, a header,
 * legal text, a nested loading-button layout at id next and a phone-number field. inflate builds
 * the view and hands it to bind, which looks each child up in that order and builds the binding
 * only when all five are present. The first lookup that returns null ends bind with a
 * NullPointerException carrying that id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.facebook.npe.tuned.R;
import com.facebook.npe.tuned.util.ui.TunedHeaderView;

/** Binding of onboarding_phone_number_fragment: phone number, age and the Next button. */
public final class OnboardingPhoneNumberFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    /**
     * Declared as TextView, not EditText, so only TextView methods are reachable through it
     * without a cast.
     */
    @NonNull
    public final TextView ageEditText;
    @NonNull
    public final TunedHeaderView headerView;
    @NonNull
    public final TextView legal;
    /**
     * Holds the LoadingButtonBinding built from the view with id next, not that view.
     */
    @NonNull
    public final LoadingButtonBinding next;
    @NonNull
    public final EditText phoneNumberEditText;

    public OnboardingPhoneNumberFragmentBinding(@NonNull LinearLayout root, @NonNull TextView ageEditText, @NonNull TunedHeaderView headerView, @NonNull TextView legal, @NonNull LoadingButtonBinding next, @NonNull EditText phoneNumberEditText) {
        this.root = root;
        this.ageEditText = ageEditText;
        this.headerView = headerView;
        this.legal = legal;
        this.next = next;
        this.phoneNumberEditText = phoneNumberEditText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static OnboardingPhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.onboarding_phone_number_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws, naming the first required view that the layout lacks. */
    @NonNull
    public static OnboardingPhoneNumberFragmentBinding bind(@NonNull View root) {
        // Order matters for error reports. A layout lacking both age_edit_text and legal fails on
        // age_edit_text, the first check.
        TextView ageEditText = root.findViewById(R.id.age_edit_text);
        if (ageEditText == null) {
            throw missing(root, R.id.age_edit_text);
        }
        TunedHeaderView headerView = root.findViewById(R.id.header_view);
        if (headerView == null) {
            throw missing(root, R.id.header_view);
        }
        TextView legal = root.findViewById(R.id.legal);
        if (legal == null) {
            throw missing(root, R.id.legal);
        }
        // Null-checked as a plain View before LoadingButtonBinding.bind receives it, so a missing
        // include is named under this layout's id.
        View nextView = root.findViewById(R.id.next);
        if (nextView == null) {
            throw missing(root, R.id.next);
        }
        LoadingButtonBinding next = LoadingButtonBinding.bind(nextView);
        EditText phoneNumberEditText = root.findViewById(R.id.phone_number_edit_text);
        if (phoneNumberEditText == null) {
            throw missing(root, R.id.phone_number_edit_text);
        }
        return new OnboardingPhoneNumberFragmentBinding((LinearLayout) root, ageEditText, headerView, legal, next, phoneNumberEditText);
    }

    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
