package app.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Field order differs from constructor order: leftLayout is the second argument and titleText the
 * third.
 */
public final class GridFormBinding implements ViewBinding
{
    public final LinearLayout    root;
    public final AppCompatTextView titleText;
    public final GridLayout      gridLayout;
    public final LinearLayout    leftLayout;

    public GridFormBinding(final LinearLayout root,
                           final LinearLayout    leftLayout,
                           final AppCompatTextView titleText,
                           final GridLayout      gridLayout)
    {
        this.root = root;
        this.leftLayout = leftLayout;
        this.titleText = titleText;
        this.gridLayout = gridLayout;
    }

    /**
     * Returns the first argument, not leftLayout.
     */
    @Override
    public View getRoot()
    {
        return this.root;
    }
}
