package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.npe.tuned.R;

/**
 * A date header (present_header_layout).
 */
public abstract class TextBaseBinding extends ViewDataBinding {
    public final TextView mainComponent;

    protected TextBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView mainComponent) {
        super(bindingComponent, root, localFieldCount);
        this.mainComponent = mainComponent;
    }

    public static TextBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.present_header_layout, parent, attachToParent);
    }
}
