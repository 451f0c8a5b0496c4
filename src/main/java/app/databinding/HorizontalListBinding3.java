package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.npe.tuned.R;
import com.facebook.npe.tuned.main.future.HorizontalRecyclerView;

/**
 * Binding of highlight_collection_item: the row of highlight cards.
 */
public final class HorizontalListBinding3 implements ViewBinding
{
    @NonNull
    public final HorizontalRecyclerView root;

    public HorizontalListBinding3(@NonNull HorizontalRecyclerView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public HorizontalRecyclerView getRoot()
    {
        return root;
    }

    @NonNull
    public static HorizontalListBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HorizontalListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.highlight_collection_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HorizontalListBinding3 bind(@NonNull View rootView) {
        return new HorizontalListBinding3((HorizontalRecyclerView) rootView);
    }
}
