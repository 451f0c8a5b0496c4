/*
 * Binding for list_item_sticker, whose root is a SimpleDraweeView. inflate() inflates it
 * unattached and adds it to the parent if asked, and bind() casts the given view to the image
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.facebook.npe.tuned.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The photo view is itself the root.
 */
public final class PhotoBinding implements ViewBinding {
  public final SimpleDraweeView rootView;

  public PhotoBinding(SimpleDraweeView rootView1) {
    this.rootView = rootView1;
  }

  public static PhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.list_item_sticker, parent, false);
    if (attachToParent) parent.addView(view);
    return bind(view);
  }

  public static PhotoBinding bind(View view) {
    // A root of any other type throws ClassCastException here.
    return new PhotoBinding((SimpleDraweeView) view);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
