/*
 * Binds a form with a CoordinatorLayout root holding a header, a name field, a pronouns dropdown
 * and an included loading button. inflate creates the layout unattached, optionally adds it to
 * parent, and calls bind. bind first confirms that all five ids are present, then looks each up
 * again and passes them to the constructor. The included button view is wrapped with
 * LoadingButtonBinding.bind.
 */
package com.facebook.npe.tuned.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import app.databinding.LoadingButtonBinding;
import com.facebook.npe.tuned.R;
import com.facebook.npe.tuned.util.ui.TunedHeaderView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of a compose form with a text field and a dropdown.
 */
public final class OnboardingSignupFragmentBinding implements ViewBinding {
    public final MaterialAutoCompleteTextView pronounsDropDown;
    public final EditText nameEditText;
    /**
     * Nested binding for the included loading button. Its own root is separate from this form's
     * root.
     */
    public final LoadingButtonBinding next;

    public final TunedHeaderView header;
    public final CoordinatorLayout rootView;

    /**
     * The EditText becomes nameEditText and the MaterialAutoCompleteTextView becomes pronounsDropDown.
     * The root CoordinatorLayout comes first.
     */
    public OnboardingSignupFragmentBinding(CoordinatorLayout coordinatorLayout, TunedHeaderView tunedHeaderView, EditText editText, LoadingButtonBinding loadingButtonBinding, MaterialAutoCompleteTextView materialAutoCompleteTextView, TextInputLayout textInputLayout) {
        this.rootView = coordinatorLayout;
        this.header = tunedHeaderView;
        this.nameEditText = editText;
        this.next = loadingButtonBinding;
        this.pronounsDropDown = materialAutoCompleteTextView;
    }

    public static OnboardingSignupFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.onboarding_signup_fragment, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /** Throws, naming the first required view that the layout lacks. */
    public static OnboardingSignupFragmentBinding bind(View view) {
        // The array order decides which id is reported when several are missing: header is
        // reported first, pronouns_layout last.
        int[] required = {R.id.header, R.id.name_edit_text, R.id.next, R.id.pronouns_drop_down, R.id.pronouns_layout};
        for (int id : required) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        // The loop only checks for null, so a view of the wrong class under a checked id still
        // throws ClassCastException here.
        return new OnboardingSignupFragmentBinding((CoordinatorLayout) view, view.findViewById(R.id.header),
                view.findViewById(R.id.name_edit_text), LoadingButtonBinding.bind(view.findViewById(R.id.next)),
                view.findViewById(R.id.pronouns_drop_down), view.findViewById(R.id.pronouns_layout));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
