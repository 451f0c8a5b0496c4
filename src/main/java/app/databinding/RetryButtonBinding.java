/*
 * Wraps a layout whose root holds a retry button. bind checks that the button exists and builds
 * the binding, or else throws NullPointerException naming the button's ID.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.npe.tuned.R;

public final class RetryButtonBinding implements ViewBinding {

    @NonNull
    public final Button retryButton;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout contentLayout;


    public RetryButtonBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout tunedEmptyLayout, @NonNull Button retryButton) {
        this.root = rootView;
        this.retryButton = retryButton;
        this.contentLayout = tunedEmptyLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RetryButtonBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out to the shared error code below, with id
        // already set to the view it was looking for.
        missingId: {
            // This cast runs before the lookup, so a root of another class throws
            // ClassCastException first.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.retry_button;
            Button retryButton = (Button) rootView.findViewById(R.id.retry_button);
            if (retryButton == null) {
                break missingId;
            }

            // The root is passed twice, so root and contentLayout refer to the same view.
            return new RetryButtonBinding(root, (LinearLayout) rootView, retryButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
