/*
 * View binding for fragment_delete_account. inflate always inflates detached, adds the root to the
 * parent only if asked, then calls bind. bind resolves the back button, delete-account text and
 * two clickable rows in a fixed order, builds the holder, or throws for the first view absent from
 * the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.facebook.npe.tuned.R;

/**
 * Binding of fragment_delete_account (settings' delete account screen).
 */
public final class ItemLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView deleteAccount;
    @NonNull
    public final LinearLayout downloadData;
    @NonNull
    public final LinearLayout reportAnonymously;

    /**
     * Positional: the two LinearLayout arguments after the text view become downloadData and then
     * reportAnonymously.
     */
    public ItemLayoutBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, LinearLayout linearLayout2, LinearLayout linearLayout3) {
        this.rootView = linearLayout;
        this.backButton = imageView;
        this.deleteAccount = textView;
        this.downloadData = linearLayout2;
        this.reportAnonymously = linearLayout3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A null parent with attachToParent true would fail at addView.
        View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws, naming the first required view that the layout lacks.
     */
    @NonNull
    public static ItemLayoutBinding bind(@NonNull View root) {
        // Lookups run in declaration order, so when several ids are missing only back_button,
        // delete_account, download_data or report_anonymously, whichever comes first, is named.
        ImageView backButton = root.findViewById(R.id.back_button);
        if (backButton == null) {
            throw missing(root, R.id.back_button);
        }
        TextView deleteAccount = root.findViewById(R.id.delete_account);
        if (deleteAccount == null) {
            throw missing(root, R.id.delete_account);
        }
        // Here download_data is a LinearLayout row; the same id name is looked up separately in
        // other layouts.
        LinearLayout downloadData = root.findViewById(R.id.download_data);
        if (downloadData == null) {
            throw missing(root, R.id.download_data);
        }
        LinearLayout reportAnonymously = root.findViewById(R.id.report_anonymously);
        if (reportAnonymously == null) {
            throw missing(root, R.id.report_anonymously);
        }
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new ItemLayoutBinding((LinearLayout) root, backButton, deleteAccount, downloadData, reportAnonymously);
    }

    /**
     * bind throws what this returns. For a missing report_anonymously, the message ends in the
     * resource name of report_anonymously.
     */
    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
