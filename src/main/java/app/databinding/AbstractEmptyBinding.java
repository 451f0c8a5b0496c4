package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The placeholder of a post that is still uploading (optimistic_content_layout).
 */
public abstract class AbstractEmptyBinding extends ViewDataBinding {
    public final TextView mainComponent;

    /**
     * Only the component, root and int are forwarded to ViewDataBinding.
     */
    public AbstractEmptyBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.mainComponent = textView;
    }
}
