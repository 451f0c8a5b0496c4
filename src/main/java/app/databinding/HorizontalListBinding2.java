/*
 * Abstract data-binding base holding a horizontal RecyclerView and a stroke line. inflate lets the
 * data binding library create the concrete binding for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.facebook.npe.tuned.R;
import com.facebook.npe.tuned.main.future.HorizontalRecyclerView;

public abstract class HorizontalListBinding2 extends ViewDataBinding {

    /**
     * Zero, assigned in the static initializer rather than at the declaration.
     */
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    // fields
    @NonNull
    public final HorizontalRecyclerView mainComponent;
    public final View viewStrokeLine;

    public HorizontalListBinding2(Object bindingComponent, @NonNull View v, int bindingIndex, @NonNull HorizontalRecyclerView recyclerView, @NonNull View view) {
        super(bindingComponent, v, bindingIndex);
        this.mainComponent = recyclerView;
        this.viewStrokeLine = view;
    }

    public static HorizontalListBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The return type is inferred, so if the binding that the library creates for this layout
        // is not a HorizontalListBinding2, the call fails with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.prompts_present_layout, parent, attachToParent);
    }
}
