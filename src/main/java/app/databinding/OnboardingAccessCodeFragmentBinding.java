/*
 * Typed binding for onboarding_access_code_fragment, a LinearLayout holding an access-code field,
 * a header, a nested loading-button layout, a resend text and a subtitle. inflate builds the view
 * and passes it to bind, which finds each child in turn and throws a NullPointerException naming
 * the first one missing. The view with id next is wrapped in its own LoadingButtonBinding rather
 * than stored directly.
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

/** Binding of onboarding_access_code_fragment: the access code, resend and the Next button. */
public final class OnboardingAccessCodeFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final EditText accessCodeEditText;
    @NonNull
    public final TunedHeaderView header;
    /**
     * Holds the result of LoadingButtonBinding.bind on the view with id next, not the view itself.
     */
    @NonNull
    public final LoadingButtonBinding next;
    @NonNull
    public final TextView resend;
    @NonNull
    public final TextView subtitle;

    public OnboardingAccessCodeFragmentBinding(@NonNull LinearLayout root, @NonNull EditText accessCodeEditText, @NonNull TunedHeaderView header, @NonNull LoadingButtonBinding next, @NonNull TextView resend, @NonNull TextView subtitle) {
        this.root = root;
        this.accessCodeEditText = accessCodeEditText;
        this.header = header;
        this.next = next;
        this.resend = resend;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static OnboardingAccessCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.onboarding_access_code_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws, naming the first required view that the layout lacks. */
    @NonNull
    public static OnboardingAccessCodeFragmentBinding bind(@NonNull View root) {
        EditText accessCodeEditText = root.findViewById(R.id.access_code_edit_text);
        if (accessCodeEditText == null) {
            throw missing(root, R.id.access_code_edit_text);
        }
        TunedHeaderView header = root.findViewById(R.id.header);
        if (header == null) {
            throw missing(root, R.id.header);
        }
        // The included view is fetched as a plain View and null-checked here before it goes to
        // LoadingButtonBinding.bind. Its absence is therefore reported with this layout's next id.
        View nextView = root.findViewById(R.id.next);
        if (nextView == null) {
            throw missing(root, R.id.next);
        }
        LoadingButtonBinding next = LoadingButtonBinding.bind(nextView);
        TextView resend = root.findViewById(R.id.resend);
        if (resend == null) {
            throw missing(root, R.id.resend);
        }
        TextView subtitle = root.findViewById(R.id.subtitle);
        if (subtitle == null) {
            throw missing(root, R.id.subtitle);
        }
        return new OnboardingAccessCodeFragmentBinding((LinearLayout) root, accessCodeEditText, header, next, resend, subtitle);
    }

    /**
     * Only creates the exception; bind throws it. For example, a layout lacking resend yields a
     * message ending in the full resource name of R.id.resend.
     */
    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
