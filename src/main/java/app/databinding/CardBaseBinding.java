/*
 * Abstract data-binding base for a card layout that keeps a background view and a main text view
 * in final fields and forwards its first three arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
    public final View background;
    public final TextView mainComponent;

    public CardBaseBinding(final Object o, final View view, final int n, final View background, final TextView mainText) {
        super(o, view, n);
        this.background = background;
        this.mainComponent = mainText;
    }
}
