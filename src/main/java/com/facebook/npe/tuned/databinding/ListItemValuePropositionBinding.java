/*
 * Binds one list row: a LinearLayout root holding an ImageView and a TextView. inflate creates the
 * row unattached, adds it to parent only when asked, and calls bind. bind checks the image first
 * and the text second before building the binding.
 */
package com.facebook.npe.tuned.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.npe.tuned.R;

/**
 * An icon and a label under a LinearLayout root, both fixed at construction.
 */
public final class ListItemValuePropositionBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView valuePropImage;

  public final TextView valuePropText;

  public ListItemValuePropositionBinding(LinearLayout rootView1, ImageView valuePropImage, TextView valuePropText) {
    this.rootView = rootView1;
    this.valuePropImage = valuePropImage;
    this.valuePropText = valuePropText;
  }

  public static ListItemValuePropositionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.list_item_value_proposition, parent, false);
    // attachToParent true needs a non-null parent. Otherwise parent only supplies layout
    // parameters.
    if (attachToParent) parent.addView(view);
    return bind(view);
  }

  /** Throws, naming the first required view that the layout lacks. */
  public static ListItemValuePropositionBinding bind(View view) {
    ImageView valuePropImage = view.findViewById(R.id.value_prop_image);
    if (valuePropImage == null) {
      throw missing(view, R.id.value_prop_image);
    }
    TextView valuePropText = view.findViewById(R.id.value_prop_text);
    if (valuePropText == null) {
      throw missing(view, R.id.value_prop_text);
    }
    return new ListItemValuePropositionBinding((LinearLayout) view, valuePropImage, valuePropText);
  }

  /**
   * Returns the exception rather than throwing it, so callers write throw missing(...) and the
   * compiler sees each branch end there.
   */
  private static NullPointerException missing(View view, int id) {
    return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
