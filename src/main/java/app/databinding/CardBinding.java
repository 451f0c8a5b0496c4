/*
 * Holds the views of a card layout: a ConstraintLayout root with a frame, an avatar image, and
 * title and subtitle texts. The static bind() looks each child up by ID and passes them to the
 * constructor, which only stores them; getRoot() returns the root.
 */
package app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.facebook.npe.tuned.R;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

public final class CardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout frameLayout;

  public final SimpleDraweeView avatar;

  public final TextView titleText;

  public final TextView subtitleText;

  public CardBinding(ConstraintLayout rootView1, FrameLayout frameLayout, SimpleDraweeView avatar,
      TextView titleText, TextView subtitleText) {
    this.rootView = rootView1;
    this.frameLayout = frameLayout;
    this.avatar = avatar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** Layout challenge_category_item: one challenge category card. */
  public static CardBinding bind(View view) {
    // The view passed in must itself be the ConstraintLayout; a child that findViewById does not
    // find is stored as null.
    return new CardBinding((ConstraintLayout) view, (FrameLayout) view.findViewById(R.id.frame_layout),
        (SimpleDraweeView) view.findViewById(R.id.avatar), (TextView) view.findViewById(R.id.title_text),
        (TextView) view.findViewById(R.id.subtitle_text));
  }
}
