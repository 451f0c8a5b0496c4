/*
 * Binds a layout whose LinearLayout root holds a TunedHeaderView and a RecyclerView. inflate
 * creates the layout unattached, adds it to parent when attachToParent is true, and calls bind.
 * bind passes the looked-up views to the public constructor in its parameter order.
 */
package com.facebook.npe.tuned.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.npe.tuned.util.ui.TunedHeaderView;
import androidx.viewbinding.ViewBinding;
import com.facebook.npe.tuned.R;

/**
 * Keeps a header and a RecyclerView under a LinearLayout root.
 */
public final class GreetingCardSelectionFragmentBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView greetingCardList;

  public final TunedHeaderView header;

  public GreetingCardSelectionFragmentBinding(LinearLayout rootView1, RecyclerView greetingCardList,
      TextView versionString, TunedHeaderView header) {
    this.rootView = rootView1;
    this.greetingCardList = greetingCardList;
    this.header = header;
  }

  public static GreetingCardSelectionFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.greeting_card_selection_fragment, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) parent.addView(view);
    return bind(view);
  }

  public static GreetingCardSelectionFragmentBinding bind(View view) {
    // Nothing here checks the lookups. A view of the wrong class under an id throws
    // ClassCastException in this call.
    return new GreetingCardSelectionFragmentBinding((LinearLayout) view, view.findViewById(R.id.greeting_card_list),
        view.findViewById(R.id.version_string), view.findViewById(R.id.header));
  }

  /**
   * Returns the LinearLayout root.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
