/*
 * Holds the views of a layout whose root is a LinearLayout. inflate creates the view without
 * attaching it, adds it to parent only when attachToParent is true, and passes it to the private
 * constructor, which looks up the header and the category list. Because the constructor is
 * private, inflate is the only way to get an instance, so every binding wraps a freshly inflated
 * layout.
 */
package com.facebook.npe.tuned.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.npe.tuned.R;
import com.facebook.npe.tuned.util.ui.TunedHeaderView;

/**
 * Layout challenge_category_selection_fragment: a header above the list of challenge categories.
 */
public final class ChallengeCategorySelectionFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TunedHeaderView header;
    @NonNull
    public final RecyclerView challengeCategoryList;

    private ChallengeCategorySelectionFragmentBinding(@NonNull LinearLayout root) {
        this.root = root;
        this.header = root.findViewById(R.id.header);
        this.challengeCategoryList = root.findViewById(R.id.challenge_category_list);
    }

    @NonNull
    public static ChallengeCategorySelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent. With false, parent only supplies layout
        // parameters for the inflated root.
        View view = inflater.inflate(R.layout.challenge_category_selection_fragment, parent, false);
        if (attachToParent) parent.addView(view);
        return new ChallengeCategorySelectionFragmentBinding((LinearLayout) view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
