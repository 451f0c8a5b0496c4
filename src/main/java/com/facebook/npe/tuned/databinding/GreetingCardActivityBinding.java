/*
 * Binds a layout whose FrameLayout root holds a FragmentContainerView. inflate is the only entry
 * point, since the constructor is private.
 */
package com.facebook.npe.tuned.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.npe.tuned.R;

/**
 * Layout greeting_card_activity: the greeting card screens' navigation host.
 */
public final class GreetingCardActivityBinding implements ViewBinding {
    public final FrameLayout root;
    public final FragmentContainerView navigationHost;

    private GreetingCardActivityBinding(FrameLayout root) {
        this.root = root;
        this.navigationHost = root.findViewById(R.id.greeting_card_navigation_host_fragment);
    }

    public static GreetingCardActivityBinding inflate(LayoutInflater inflater) {
        // The view is inflated with no parent and never attached, so the caller must pass getRoot
        // to setContentView or add it somewhere itself.
        return new GreetingCardActivityBinding((FrameLayout) inflater.inflate(R.layout.greeting_card_activity, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
