/*
 * inflate inflates the layout and calls bind. bind looks up six views, checking each one before
 * moving to the next, and builds the binding from them. The helper missing produces the exception
 * for any lookup that comes back empty.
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
 * Binding of fragment_remove_partner (settings' end relationship screen).
 */
public final class ReplyItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView body;
    @NonNull
    public final TextView breakUp;
    @NonNull
    public final LinearLayout downloadData;
    @NonNull
    public final LinearLayout reportAnonymously;
    @NonNull
    public final TextView title;

    /**
     * Parameters are in the fields' alphabetical order: the second TextView becomes body, then
     * breakUp, the two layouts become downloadData and reportAnonymously, and timeText becomes
     * title. The two LinearLayout parameters carry no NonNull annotation, though bind never passes
     * null for them.
     */
    public ReplyItemBinding(@NonNull LinearLayout root,
            @NonNull ImageView icon, @NonNull TextView title,
            @NonNull TextView subtitle,
            LinearLayout ll, LinearLayout ll2,
            @NonNull TextView timeText) {
        this.root = root;
        this.backButton = icon;
        this.body = title;
        this.breakUp = subtitle;
        this.downloadData = ll;
        this.reportAnonymously = ll2;
        this.title = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so layout params come from parent. Attaching
        // by hand needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_remove_partner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws, naming the first required view that the layout lacks.
     */
    @NonNull
    public static ReplyItemBinding bind(@NonNull View root) {
        ImageView backButton = root.findViewById(R.id.back_button);
        if (backButton == null) {
            throw missing(root, R.id.back_button);
        }
        TextView body = root.findViewById(R.id.body);
        if (body == null) {
            throw missing(root, R.id.body);
        }
        TextView breakUp = root.findViewById(R.id.break_up);
        if (breakUp == null) {
            throw missing(root, R.id.break_up);
        }
        LinearLayout downloadData = root.findViewById(R.id.download_data);
        if (downloadData == null) {
            throw missing(root, R.id.download_data);
        }
        LinearLayout reportAnonymously = root.findViewById(R.id.report_anonymously);
        if (reportAnonymously == null) {
            throw missing(root, R.id.report_anonymously);
        }
        TextView title = root.findViewById(R.id.title);
        if (title == null) {
            throw missing(root, R.id.title);
        }
        // The root is cast only after all lookups pass, so a root that is not a LinearLayout
        // throws ClassCastException, not NullPointerException.
        return new ReplyItemBinding((LinearLayout) root, backButton, body, breakUp, downloadData, reportAnonymously, title);
    }

    private static NullPointerException missing(View root, int id) {
        // getResourceName yields the full name in package:type/entry form, so the message shows
        // the view's ID entry.
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
