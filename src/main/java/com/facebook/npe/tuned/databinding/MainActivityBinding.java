/*
 * Binds a layout whose LinearLayout root holds three tab labels, a background view for the
 * selected tab, a ViewPager2, a notifications animation, a settings button, and a badge count
 * container with its text. Both inflate overloads inflate unattached, optionally add the view to
 * parent, and call bind. bind looks up nine ids and passes them, after the root, to the
 * constructor by position. The constructor's parameter names differ from the fields they fill. The
 * pairing between bind's argument order and the constructor's assignments alone decides which view
 * lands in which field.
 */
package com.facebook.npe.tuned.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.npe.tuned.R;

public final class MainActivityBinding implements ViewBinding {

    @NonNull
    public final LottieAnimationView notificationsButton;
    @NonNull
    public final ImageButton settingsButton;

    @NonNull
    public final FrameLayout badgeCountContainer;
    @NonNull
    public final TextView badgeCountText;
    @NonNull
    public final View currentSelectedTabBackground;
    @NonNull
    public final TextView futureTab;

    @NonNull
    public final TextView pastTab;
    @NonNull
    public final TextView presentTab;
    @NonNull
    public final ViewPager2 mainActivityViewpager;
    @NonNull
    public final LinearLayout root;

    /**
     * Fields follow argument position, not argument names. The third argument becomes badgeCountText,
     * the fifth futureTab, the sixth mainActivityViewpager, the eighth pastTab and the ninth presentTab.
     */
    public MainActivityBinding(@NonNull LinearLayout rootView,
        @NonNull FrameLayout container, @NonNull TextView challengeTextContent,
        @NonNull View divider, @NonNull TextView profileChallengeText,
        @NonNull ViewPager2 profileImageText, @NonNull LottieAnimationView animation,
        @NonNull TextView titleTextView, @NonNull TextView subTitle, @NonNull ImageButton closeButton) {
        this.badgeCountContainer = container;
        this.root = rootView;
        this.badgeCountText = challengeTextContent;
        this.currentSelectedTabBackground = divider;
        this.futureTab = profileChallengeText;
        this.mainActivityViewpager = profileImageText;
        this.notificationsButton = animation;
        this.pastTab = titleTextView;
        this.presentTab = subTitle;
        this.settingsButton = closeButton;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_activity, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Layout main_activity; the arguments in the order of their ids. */
    @NonNull
    public static MainActivityBinding bind(@NonNull View root) {
        // Swapping two ids here, or two constructor parameters, silently moves views between
        // fields when their types match. When the types differ, the typed lookup throws
        // ClassCastException.
        return new MainActivityBinding((LinearLayout) root,
            root.findViewById(R.id.badge_count_container), root.findViewById(R.id.badge_count_text),
            root.findViewById(R.id.current_selected_tab_background), root.findViewById(R.id.future_tab),
            root.findViewById(R.id.main_activity_viewpager), root.findViewById(R.id.notifications_button),
            root.findViewById(R.id.past_tab), root.findViewById(R.id.present_tab),
            root.findViewById(R.id.settings_button));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
