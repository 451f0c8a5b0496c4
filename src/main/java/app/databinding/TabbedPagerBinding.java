/*
 * Holds the views of a screen with a title, a back button and tabs over a ViewPager2. It has no
 * inflate or bind, so whoever constructs it supplies views that were already found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.facebook.npe.tuned.util.ui.TunedHeaderView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class TabbedPagerBinding implements ViewBinding {
    public final ImageButton backButton;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;

    public final TextView titleText;
    public final LinearLayout rootView;

    /**
     * Arguments are positional. The root LinearLayout comes first and is what getRoot returns; the
     * tab layout and pager are the fifth and seventh arguments.
     */
    public TabbedPagerBinding(LinearLayout linearLayout, ImageButton imageButton, TunedHeaderView tunedHeaderView, TextView textView, TabLayout tabLayout, MaterialTextView materialTextView, ViewPager2 viewPager2) {
        this.rootView = linearLayout;
        this.backButton = imageButton;
        this.titleText = textView;
        this.tabLayout = tabLayout;
        this.pager = viewPager2;
    }

    @Override
    public View getRoot() {
        // The LinearLayout is the view to install as content for this screen.
        return this.rootView;
    }
}
