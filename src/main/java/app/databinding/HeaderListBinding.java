/*
 * Holds the views of a header-and-list screen: a TunedHeaderView, a progress bar, title and
 * subtitle texts, a content area with an image and empty-state text, a RecyclerView and a footer.
 * It has no inflate or bind of its own. Whoever constructs it passes every view in, and getRoot()
 * returns the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.npe.tuned.util.ui.TunedHeaderView;
import com.google.android.material.textview.MaterialTextView;

public final class HeaderListBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout frameLayout;

  public final TunedHeaderView headerView;

  public final ProgressBar progressBar;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final ConstraintLayout contentLayout;

  public final ImageView imageView;

  public final MaterialTextView emptyText;

  public final RecyclerView recyclerView;

  public final LinearLayout footerLayout;

  /**
   * Each argument is stored as is, in parameter order, with no null check, so a view passed as
   * null stays null in its field.
   */
  public HeaderListBinding(ConstraintLayout rootView1, FrameLayout frameLayout,
      TunedHeaderView headerView, ProgressBar progressBar, MaterialTextView titleText,
      MaterialTextView subtitleText, ConstraintLayout contentLayout, ImageView imageView,
      MaterialTextView emptyText, RecyclerView recyclerView, LinearLayout footerLayout) {
    this.rootView = rootView1;
    this.frameLayout = frameLayout;
    this.headerView = headerView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
