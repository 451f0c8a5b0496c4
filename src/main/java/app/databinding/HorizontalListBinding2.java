package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.npe.tuned.main.future.HorizontalRecyclerView;

/**
 * Abstract base for data bindings whose layout holds a HorizontalRecyclerView. Subclasses supply
 * the mapped views.
 */
public abstract class HorizontalListBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    // fields
    @NonNull
    public final HorizontalRecyclerView recyclerView;

    /**
     * Of the views passed in, only recyclerView is held as a field.
     */
    public HorizontalListBinding2(Object bindingComponent, @NonNull View v, int bindingIndex, @NonNull HorizontalRecyclerView recyclerView, @NonNull View view) {
        super(bindingComponent, v, bindingIndex);
        this.recyclerView = recyclerView;
    }

}
