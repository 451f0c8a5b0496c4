package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds views handed in by the constructor: a FrameLayout root, a content frame, a progress bar, a
 * RecyclerView and a ViewPager2, each stored unchanged. There is no inflate or bind here, so
 * whoever creates the binding does the lookups, and getRoot() returns the root FrameLayout.
 */
public final class PagedListBinding implements androidx.viewbinding.ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout contentFrame;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final ViewPager2 viewPager;

  public PagedListBinding(FrameLayout rootView1, FrameLayout contentFrame, ProgressBar progressBar,
      RecyclerView recyclerView, MaterialCardView requestActionLayout, ViewPager2 viewPager) {
    this.rootView = rootView1;
    this.contentFrame = contentFrame;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
