/*
 * View binding for activity_list_details, the checklist screen. inflate always inflates detached,
 * adds the root to a parent only on request, then calls bind. bind needs five descendants of the
 * root: two buttons, a content container, a progress bar and the notes list. It builds the holder
 * once all five are found, or throws NullPointerException naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.npe.tuned.R;

/**
 * Binding of activity_list_details: the checklist screen.
 */
public final class ListScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button closeNoteButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Button deleteNoteButton;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final RecyclerView notesList;

    /**
     * Parameters named imageButton are plain Buttons. The root and contentLayout are both
     * ConstraintLayouts but are different views.
     */
    public ListScreenBinding(ConstraintLayout constraintLayout, Button imageButton, ConstraintLayout constraintLayout2, Button imageButton2, ProgressBar progressBar, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.closeNoteButton = imageButton;
        this.contentLayout = constraintLayout2;
        this.deleteNoteButton = imageButton2;
        this.loadingView = progressBar;
        this.notesList = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root stays detached and its layout_ attributes are not
        // resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then calling addView means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_list_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it on the failed view. If both
        // delete_note_button and notes_list are missing, the message names delete_note_button,
        // because it is checked first.
        missingId: {
            id = R.id.close_note_button;
            Button closeNoteButton = ViewBindings.findChildViewById(rootView, id);
            if (closeNoteButton == null) {
                break missingId;
            }
            id = R.id.content_layout;
            // findChildViewById searches only below the root, so content_layout cannot be the root
            // itself.
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.delete_note_button;
            Button deleteNoteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteNoteButton == null) {
                break missingId;
            }
            id = R.id.loading_view;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.notes_list;
            RecyclerView notesList = ViewBindings.findChildViewById(rootView, id);
            if (notesList == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ListScreenBinding((ConstraintLayout) rootView, closeNoteButton, contentLayout, deleteNoteButton, loadingView, notesList);
        }
        // getResourceName gives the package:type/entry form, for example package:id/loading_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
