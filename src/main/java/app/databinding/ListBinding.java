package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView is itself the root, and a() returns it.
 */
public final class ListBinding implements m0.b0.a {
  public final RecyclerView rootView;

  public ListBinding(RecyclerView rootView1) {
    this.rootView = rootView1;
  }

  @Override
  public View a() {
    return rootView;
  }
}
