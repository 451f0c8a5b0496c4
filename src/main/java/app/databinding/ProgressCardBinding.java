/*
 * View binding for fragment_manage_music_services. inflate always inflates detached, adds the root
 * to a parent only if asked, then calls bind. bind finds six required views in a fixed order and
 * fails on the first one absent. The check mark and status views are stored under the generic
 * names secondaryImage and titleText.
 */
package app.databinding;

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
 * Binding of fragment_manage_music_services (settings' music services screen).
 */
public final class ProgressCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout connectToSpotify;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView secondaryImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView disconnectSpotify;

    /**
     * Positional: bind passes spotify_check_mark as imageView2 and spotify_status as textView, so
     * secondaryImage holds the check mark and titleText holds the status text.
     */
    public ProgressCardBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, ProgressBar progressBar, ImageView imageView2, TextView textView, TextView disconnectSpotify) {
        this.rootView = linearLayout;
        this.backButton = imageView;
        this.connectToSpotify = linearLayout2;
        this.progressBar = progressBar;
        this.secondaryImage = imageView2;
        this.titleText = textView;
        this.disconnectSpotify = disconnectSpotify;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then calling addView requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_manage_music_services, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws, naming the first required view that the layout lacks.
     */
    @NonNull
    public static ProgressCardBinding bind(@NonNull View root) {
        // Lookups use root.findViewById, which also matches the root. The order back_button,
        // connect_to_spotify, progress_bar, spotify_check_mark, spotify_status, disconnect_spotify
        // decides which id is reported when several are missing.
        ImageView backButton = root.findViewById(R.id.back_button);
        if (backButton == null) {
            throw missing(root, R.id.back_button);
        }
        LinearLayout connectToSpotify = root.findViewById(R.id.connect_to_spotify);
        if (connectToSpotify == null) {
            throw missing(root, R.id.connect_to_spotify);
        }
        ProgressBar progressBar = root.findViewById(R.id.progress_bar);
        if (progressBar == null) {
            throw missing(root, R.id.progress_bar);
        }
        // Local names follow the layout ids; the constructor maps them onto differently named
        // fields.
        ImageView spotifyCheckMark = root.findViewById(R.id.spotify_check_mark);
        if (spotifyCheckMark == null) {
            throw missing(root, R.id.spotify_check_mark);
        }
        TextView spotifyStatus = root.findViewById(R.id.spotify_status);
        if (spotifyStatus == null) {
            throw missing(root, R.id.spotify_status);
        }
        TextView disconnectSpotify = root.findViewById(R.id.disconnect_spotify);
        if (disconnectSpotify == null) {
            throw missing(root, R.id.disconnect_spotify);
        }
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new ProgressCardBinding((LinearLayout) root, backButton, connectToSpotify, progressBar, spotifyCheckMark, spotifyStatus, disconnectSpotify);
    }

    /**
     * Building the exception here lets bind write throw missing(...) in each branch. A missing
     * progress_bar gives a message ending in package:id/progress_bar.
     */
    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
