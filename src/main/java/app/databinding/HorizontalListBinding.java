package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.npe.tuned.main.future.HorizontalRecyclerView;

/**
 * Views of a titled horizontal list. The first constructor argument is the root, and a() returns
 * it.
 */
public final class HorizontalListBinding implements m0.b0.a {
    public final HorizontalRecyclerView recyclerView;
    public final LinearLayout rootView;
    public final TextView titleText;

    public HorizontalListBinding(LinearLayout linearLayout, HorizontalRecyclerView horizontalRecyclerView, TextView textView) {
        this.rootView = linearLayout;
        this.recyclerView = horizontalRecyclerView;
        this.titleText = textView;
    }

    @Override
    public View a() {
        return this.rootView;
    }
}
