/*
 * Binds a layout with a LinearLayout root holding six reaction ImageViews. Both inflate overloads
 * inflate unattached, optionally add the view to parent, and call bind. bind only casts the root,
 * and the private constructor performs all six lookups, so every instance comes through bind.
 */
package com.facebook.npe.tuned.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.facebook.npe.tuned.R;

/**
 * The reaction picker (fragment_reaction_dialog): six reactions.
 */
public final class FragmentReactionDialogBinding implements ViewBinding {
    /**
     * The root is private and reached only through getRoot, which returns it typed as a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView reactionAngry;
    @NonNull
    public final ImageView reactionHappy;
    @NonNull
    public final ImageView reactionHorny;
    @NonNull
    public final ImageView reactionLove;
    @NonNull
    public final ImageView reactionSad;
    @NonNull
    public final ImageView reactionSurprise;

    private FragmentReactionDialogBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.reactionAngry = rootView.findViewById(R.id.reaction_angry);
        this.reactionHappy = rootView.findViewById(R.id.reaction_happy);
        this.reactionHorny = rootView.findViewById(R.id.reaction_horny);
        this.reactionLove = rootView.findViewById(R.id.reaction_love);
        this.reactionSad = rootView.findViewById(R.id.reaction_sad);
        this.reactionSurprise = rootView.findViewById(R.id.reaction_surprise);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReactionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReactionDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reaction_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReactionDialogBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException when the root is not a LinearLayout.
        return new FragmentReactionDialogBinding((LinearLayout) rootView);
    }
}
