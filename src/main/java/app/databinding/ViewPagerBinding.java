package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

public final class ViewPagerBinding implements ViewBinding {

    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView title;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView header;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final LinearLayout root;

    /**
     * Fields follow argument position, not argument names. The third argument becomes title, the
     * fifth subtitle, the sixth pager, the eighth header and the ninth footerText.
     */
    public ViewPagerBinding(@NonNull LinearLayout rootView,
        @NonNull FrameLayout container, @NonNull TextView challengeTextContent,
        @NonNull View divider, @NonNull TextView profileChallengeText,
        @NonNull ViewPager2 profileImageText, @NonNull LottieAnimationView animation,
        @NonNull TextView titleTextView, @NonNull TextView subTitle, @NonNull ImageButton closeButton) {
        this.container = container;
        this.root = rootView;
        this.title = challengeTextContent;
        this.divider = divider;
        this.subtitle = profileChallengeText;
        this.pager = profileImageText;
        this.animation = animation;
        this.header = titleTextView;
        this.footerText = subTitle;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
