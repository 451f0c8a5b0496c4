/*
 * Binds a layout whose LinearLayout root holds a ViewPager2 of pages, a TabLayout, a Button and a
 * skip TextView. inflate creates the layout unattached, adds it to parent when asked, and calls
 * bind. bind looks up the four views in the order button, skip, tab_layout, value_prop_view_pager
 * and throws for the first one that is absent. The public constructor takes views already found
 * and does no checks of its own.
 */
package com.facebook.npe.tuned.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.npe.tuned.R;
import com.google.android.material.tabs.TabLayout;

/** Binding of onboarding_value_propositions_fragment: the value proposition pages with their dots, Next and Skip. */
public final class OnboardingValuePropositionsFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final Button button;
    @NonNull
    public final TextView skip;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 valuePropViewPager;

    public OnboardingValuePropositionsFragmentBinding(@NonNull LinearLayout root, @NonNull Button button, @NonNull TextView skip, @NonNull TabLayout tabLayout, @NonNull ViewPager2 valuePropViewPager) {
        this.root = root;
        this.button = button;
        this.skip = skip;
        this.tabLayout = tabLayout;
        this.valuePropViewPager = valuePropViewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static OnboardingValuePropositionsFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.onboarding_value_propositions_fragment, parent, false);
        // attachToParent true needs a non-null parent. With false, parent only supplies layout
        // parameters for the root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws, naming the first required view that the layout lacks. */
    @NonNull
    public static OnboardingValuePropositionsFragmentBinding bind(@NonNull View root) {
        Button button = root.findViewById(R.id.button);
        if (button == null) {
            throw missing(root, R.id.button);
        }
        TextView skip = root.findViewById(R.id.skip);
        if (skip == null) {
            throw missing(root, R.id.skip);
        }
        TabLayout tabLayout = root.findViewById(R.id.tab_layout);
        if (tabLayout == null) {
            throw missing(root, R.id.tab_layout);
        }
        ViewPager2 valuePropViewPager = root.findViewById(R.id.value_prop_view_pager);
        if (valuePropViewPager == null) {
            throw missing(root, R.id.value_prop_view_pager);
        }
        // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new OnboardingValuePropositionsFragmentBinding((LinearLayout) root, button, skip, tabLayout, valuePropViewPager);
    }

    /**
     * Returns rather than throws, so each check in bind can end with throw and the compiler treats
     * that branch as finished.
     */
    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
