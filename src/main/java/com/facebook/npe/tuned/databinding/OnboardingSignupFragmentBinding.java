package com.facebook.npe.tuned.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.databinding.LoadingButtonBinding;
import com.facebook.npe.tuned.R;
import com.facebook.npe.tuned.util.ui.TunedHeaderView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/** Binding of onboarding_signup_fragment: name, pronouns and the Next button. */
public final class OnboardingSignupFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TunedHeaderView header;
    @NonNull
    public final EditText nameEditText;
    @NonNull
    public final LoadingButtonBinding next;
    @NonNull
    public final MaterialAutoCompleteTextView pronounsDropDown;

    public OnboardingSignupFragmentBinding(@NonNull LinearLayout root, @NonNull TunedHeaderView header, @NonNull EditText nameEditText, @NonNull LoadingButtonBinding next, @NonNull MaterialAutoCompleteTextView pronounsDropDown) {
        this.root = root;
        this.header = header;
        this.nameEditText = nameEditText;
        this.next = next;
        this.pronounsDropDown = pronounsDropDown;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static OnboardingSignupFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.onboarding_signup_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws, naming the first required view that the layout lacks. */
    @NonNull
    public static OnboardingSignupFragmentBinding bind(@NonNull View root) {
        TunedHeaderView header = root.findViewById(R.id.header);
        if (header == null) {
            throw missing(root, R.id.header);
        }
        EditText nameEditText = root.findViewById(R.id.name_edit_text);
        if (nameEditText == null) {
            throw missing(root, R.id.name_edit_text);
        }
        View nextView = root.findViewById(R.id.next);
        if (nextView == null) {
            throw missing(root, R.id.next);
        }
        LoadingButtonBinding next = LoadingButtonBinding.bind(nextView);
        MaterialAutoCompleteTextView pronounsDropDown = root.findViewById(R.id.pronouns_drop_down);
        if (pronounsDropDown == null) {
            throw missing(root, R.id.pronouns_drop_down);
        }
        return new OnboardingSignupFragmentBinding((LinearLayout) root, header, nameEditText, next, pronounsDropDown);
    }

    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
