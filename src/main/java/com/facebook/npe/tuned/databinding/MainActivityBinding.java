package com.facebook.npe.tuned.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.npe.tuned.R;

/**
 * The main screen (main_activity): the three tab pager, the tab bar and the notifications and settings
 * buttons.
 */
public final class MainActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout badgeCountContainer;
    @NonNull
    public final TextView badgeCountText;
    @NonNull
    public final View currentSelectedTabBackground;
    @NonNull
    public final TextView futureTab;
    @NonNull
    public final ViewPager2 mainActivityViewpager;
    @NonNull
    public final ImageButton notificationsButton;
    @NonNull
    public final TextView pastTab;
    @NonNull
    public final TextView presentTab;
    @NonNull
    public final ImageButton settingsButton;

    private MainActivityBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.badgeCountContainer = rootView.findViewById(R.id.badge_count_container);
        this.badgeCountText = rootView.findViewById(R.id.badge_count_text);
        this.currentSelectedTabBackground = rootView.findViewById(R.id.current_selected_tab_background);
        this.futureTab = rootView.findViewById(R.id.future_tab);
        this.mainActivityViewpager = rootView.findViewById(R.id.main_activity_viewpager);
        this.notificationsButton = rootView.findViewById(R.id.notifications_button);
        this.pastTab = rootView.findViewById(R.id.past_tab);
        this.presentTab = rootView.findViewById(R.id.present_tab);
        this.settingsButton = rootView.findViewById(R.id.settings_button);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        return new MainActivityBinding((ConstraintLayout) rootView);
    }
}
