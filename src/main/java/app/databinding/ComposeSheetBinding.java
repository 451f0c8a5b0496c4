/*
 * Inflates the compose sheet and keeps one text view for each of its nine compose options, found
 * by ID from the root when the binding is constructed. Callers get a binding only through inflate,
 * since the constructor is private.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.npe.tuned.R;

/**
 * Views of the compose sheet (layout compose_sheet): one text row per kind of post.
 */
public final class ComposeSheetBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView musicCompose;
    public final TextView noteCompose;
    public final TextView photoCompose;
    public final TextView gifCompose;
    public final TextView challengeCompose;
    public final TextView greetingCardCompose;
    public final TextView stickerCompose;
    public final TextView photoCaptureCompose;
    public final TextView videoCaptureCompose;

    /**
     * Unchecked lookups: an option whose ID is absent from the layout leaves its field null rather
     * than raising an error.
     */
    private ComposeSheetBinding(LinearLayout root) {
        this.root = root;
        this.musicCompose = root.findViewById(R.id.music_compose);
        this.noteCompose = root.findViewById(R.id.note_compose);
        this.photoCompose = root.findViewById(R.id.photo_compose);
        this.gifCompose = root.findViewById(R.id.gif_compose);
        this.challengeCompose = root.findViewById(R.id.challenge_compose);
        this.greetingCardCompose = root.findViewById(R.id.greeting_card_compose);
        this.stickerCompose = root.findViewById(R.id.sticker_compose);
        this.photoCaptureCompose = root.findViewById(R.id.photo_capture_compose);
        this.videoCaptureCompose = root.findViewById(R.id.video_capture_compose);
    }

    public static ComposeSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only for layout params at this point; attaching is done
        // separately so the returned view is the sheet itself.
        View view = inflater.inflate(R.layout.compose_sheet, parent, false);
        if (attachToParent) parent.addView(view);
        return new ComposeSheetBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
