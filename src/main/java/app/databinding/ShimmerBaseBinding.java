/*
 * Base for data bindings of a shimmer placeholder layout: three ConstraintLayout blocks, two texts
 * and a ShimmerFrameLayout are kept in fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

abstract public class ShimmerBaseBinding extends ViewDataBinding {
  public final ConstraintLayout firstLayout;

  public final TextView firstText;

  public final ConstraintLayout secondLayout;

  public final TextView secondText;

  public final ConstraintLayout thirdLayout;

  public final ShimmerFrameLayout shimmerLayout;

  /**
   * The six arguments after buttonImage are stored in the fields of the same name.
   */
  public ShimmerBaseBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout buttonLayout, ImageView buttonImage, ConstraintLayout firstLayout,
      TextView firstText, ConstraintLayout secondLayout, TextView secondText,
      ConstraintLayout thirdLayout, ShimmerFrameLayout shimmerLayout) {
    // The component, root and field count go to ViewDataBinding before any field is set.
    super(bindingComponent, root, localFieldCount);
    this.firstLayout = firstLayout;
    this.firstText = firstText;
    this.secondLayout = secondLayout;
    this.secondText = secondText;
    this.thirdLayout = thirdLayout;
    this.shimmerLayout = shimmerLayout;
  }
}
