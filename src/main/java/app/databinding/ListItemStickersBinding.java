/*
 * Typed binding for list_item_stickers, whose root is itself a RecyclerView. inflate builds the
 * view and defers to bind, which casts it and throws ClassCastException for any other root type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.facebook.npe.tuned.R;

/**
 * Layout list_item_stickers: one category's sticker grid; the view is itself the root.
 */
public final class ListItemStickersBinding implements ViewBinding {
  @NonNull
  public final RecyclerView root;

  private ListItemStickersBinding(@NonNull RecyclerView root) {
    this.root = root;
  }

  @NonNull
  public static ListItemStickersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.list_item_stickers, parent, false);
    if (attachToParent) parent.addView(view);
    return bind(view);
  }

  @NonNull
  public static ListItemStickersBinding bind(@NonNull View view) {
    return new ListItemStickersBinding((RecyclerView) view);
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }
}
