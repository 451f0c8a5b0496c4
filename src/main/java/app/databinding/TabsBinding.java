/*
 * Holds a LinearLayout root with a content frame, a title text, a ViewPager2 and a TabLayout, all
 * passed to the constructor and stored as is. There is no inflate or bind here, and getRoot()
 * returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final FrameLayout contentFrame;

  public final TextView titleText;

  public final ViewPager2 viewPager;

  public final TabLayout tabLayout;

  public TabsBinding(LinearLayout rootView1, FrameLayout contentFrame, TextView titleText,
      ViewPager2 viewPager, TabLayout tabLayout) {
    this.rootView = rootView1;
    this.contentFrame = contentFrame;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
