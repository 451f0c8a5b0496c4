package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.npe.tuned.R;

/**
 * A one-line mood or recent-song row (update_item_layout).
 */
public abstract class AbstractTitleBinding extends ViewDataBinding {
    public final TextView mainComponent;

    protected AbstractTitleBinding(Object bindingComponent, View root, int localFieldCount, TextView mainComponent) {
        super(bindingComponent, root, localFieldCount);
        this.mainComponent = mainComponent;
    }

    public static AbstractTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.update_item_layout, parent, attachToParent);
    }
}
