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
 * Layout greeting_card_selection_fragment: the header above the grid of greeting cards.
 */
public final class GreetingCardSelectionFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TunedHeaderView header;
    @NonNull
    public final RecyclerView greetingCardList;

    private GreetingCardSelectionFragmentBinding(@NonNull LinearLayout root) {
        this.root = root;
        this.header = root.findViewById(R.id.header);
        this.greetingCardList = root.findViewById(R.id.greeting_card_list);
    }

    @NonNull
    public static GreetingCardSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.greeting_card_selection_fragment, parent, false);
        if (attachToParent) parent.addView(view);
        return new GreetingCardSelectionFragmentBinding((LinearLayout) view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
