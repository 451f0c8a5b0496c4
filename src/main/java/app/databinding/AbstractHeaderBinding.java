package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.npe.tuned.R;

/**
 * A row for content this version can't show (unknown_feed_item_layout).
 */
public abstract class AbstractHeaderBinding extends ViewDataBinding {
    public final View photoContentProfileImageLeft;
    public final View photoContentProfileImageRight;
    public final TextView unsupportedText;

    protected AbstractHeaderBinding(Object bindingComponent, View root, int localFieldCount, View photoContentProfileImageLeft, View photoContentProfileImageRight, TextView unsupportedText) {
        super(bindingComponent, root, localFieldCount);
        this.photoContentProfileImageLeft = photoContentProfileImageLeft;
        this.photoContentProfileImageRight = photoContentProfileImageRight;
        this.unsupportedText = unsupportedText;
    }

    public static AbstractHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.unknown_feed_item_layout, parent, attachToParent);
    }
}
