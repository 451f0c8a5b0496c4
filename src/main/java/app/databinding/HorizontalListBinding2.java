package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.npe.tuned.R;
import com.facebook.npe.tuned.main.future.HorizontalRecyclerView;

/**
 * The prompt cards row (prompts_present_layout).
 */
public abstract class HorizontalListBinding2 extends ViewDataBinding {
    public final HorizontalRecyclerView mainComponent;
    public final View viewStrokeLine;

    protected HorizontalListBinding2(Object bindingComponent, View root, int localFieldCount, HorizontalRecyclerView mainComponent, View viewStrokeLine) {
        super(bindingComponent, root, localFieldCount);
        this.mainComponent = mainComponent;
        this.viewStrokeLine = viewStrokeLine;
    }

    public static HorizontalListBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.prompts_present_layout, parent, attachToParent);
    }
}
