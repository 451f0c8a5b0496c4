package app.databinding;

import android.view.View;

import com.facebook.npe.tuned.main.future.HorizontalRecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Single-view holder: the HorizontalRecyclerView is itself the root.
 */
public final class HorizontalListBinding3 implements ViewBinding
{
    public final HorizontalRecyclerView root;

    public HorizontalListBinding3(final HorizontalRecyclerView root)
    {
        this.root = root;
    }

    @Override
    public View getRoot()
    {
        return this.root;
    }
}
