/*
 * Binding for list_item_stickers, whose root is the RecyclerView. inflate() inflates it unattached
 * and adds it to the parent on request, and bind() casts the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.facebook.npe.tuned.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView is itself the root.
 */
public final class ListBinding implements ViewBinding {
  public final RecyclerView rootView;

  public ListBinding(RecyclerView rootView1) {
    this.rootView = rootView1;
  }

  public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.list_item_stickers, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) parent.addView(view);
    return bind(view);
  }

  public static ListBinding bind(View view) {
    return new ListBinding((RecyclerView) view);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
