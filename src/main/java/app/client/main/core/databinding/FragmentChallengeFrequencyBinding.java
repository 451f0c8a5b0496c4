/*
 * Holds typed references to the views of the challenge frequency settings layout. inflate builds
 * the view tree and passes its root to bind, which finds each required child by id and throws as
 * soon as one is missing.
 */
package app.client.main.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.facebook.npe.tuned.R;

/**
 * Binding of fragment_challenge_frequency (settings' challenge frequency screen).
 */
public final class FragmentChallengeFrequencyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView frequency;
    @NonNull
    public final LinearLayout frequencyButton;
    @NonNull
    public final ProgressBar loadingView;

    public FragmentChallengeFrequencyBinding(@NonNull LinearLayout root, @NonNull ImageView backButton, @NonNull TextView frequency, @NonNull LinearLayout frequencyButton, @NonNull ProgressBar loadingView) {
        this.root = root;
        this.backButton = backButton;
        this.frequency = frequency;
        this.frequencyButton = frequencyButton;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentChallengeFrequencyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // so bind receives the right view. The root is added to parent afterwards, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_challenge_frequency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws, naming the first required view that the layout lacks.
     */
    @NonNull
    public static FragmentChallengeFrequencyBinding bind(@NonNull View root) {
        // The checks run in field order and the first missing view is the one named; for example,
        // a layout lacking both frequency and loading_view reports frequency.
        ImageView backButton = root.findViewById(R.id.back_button);
        if (backButton == null) {
            throw missing(root, R.id.back_button);
        }
        TextView frequency = root.findViewById(R.id.frequency);
        if (frequency == null) {
            throw missing(root, R.id.frequency);
        }
        LinearLayout frequencyButton = root.findViewById(R.id.frequency_button);
        if (frequencyButton == null) {
            throw missing(root, R.id.frequency_button);
        }
        ProgressBar loadingView = root.findViewById(R.id.loading_view);
        if (loadingView == null) {
            throw missing(root, R.id.loading_view);
        }
        // The root itself must be a LinearLayout, or the cast throws ClassCastException.
        return new FragmentChallengeFrequencyBinding((LinearLayout) root, backButton, frequency, frequencyButton, loadingView);
    }

    private static NullPointerException missing(View root, int id) {
        // getResourceName gives the full package:id/entry form, so the message names the missing
        // id in full.
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
