/*
 * Typed binding over a list_item_sticker view whose root is a SimpleDraweeView. inflate builds the
 * view and defers to bind, which casts it and throws ClassCastException for any other root type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.npe.tuned.R;

/**
 * Layout list_item_sticker: the sticker category icon; the view is itself the root.
 */
public final class ListItemStickerCategoryBinding implements ViewBinding {
  @NonNull
  public final SimpleDraweeView root;

  private ListItemStickerCategoryBinding(@NonNull SimpleDraweeView root) {
    this.root = root;
  }

  @NonNull
  public static ListItemStickerCategoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation. When attachToParent is true the view is
    // added afterwards, and a null parent then throws NullPointerException.
    View view = inflater.inflate(R.layout.list_item_sticker, parent, false);
    if (attachToParent) parent.addView(view);
    return bind(view);
  }

  @NonNull
  public static ListItemStickerCategoryBinding bind(@NonNull View view) {
    return new ListItemStickerCategoryBinding((SimpleDraweeView) view);
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return root;
  }
}
