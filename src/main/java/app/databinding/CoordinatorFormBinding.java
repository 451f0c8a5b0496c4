/*
 * Holds the views of a form laid out in a CoordinatorLayout: a search field, a header view, two
 * text views and a nested LoadingButtonBinding. The constructor stores each as given and getRoot()
 * returns the coordinator root.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.npe.tuned.util.ui.TunedHeaderView;

public final class CoordinatorFormBinding implements ViewBinding
{
    public final CoordinatorLayout root;
    public final EditText           searchEdit;
    public final TunedHeaderView    headerView;
    /**
     * A nested binding rather than a view, so the views inside it are reached through that
     * object's own fields.
     */
    public final LoadingButtonBinding tabBar;
    public final TextView subtitleText;
    public final TextView titleText;

    public CoordinatorFormBinding(final CoordinatorLayout root,
                                  final EditText           searchEdit,
                                  final TunedHeaderView    headerView,
                                  final LoadingButtonBinding tabBar,
                                  final TextView subtitleText,
                                  final TextView titleText)
    {
        this.root = root;
        this.searchEdit = searchEdit;
        this.headerView = headerView;
        this.tabBar = tabBar;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public View getRoot()
    {
        return this.root;
    }
}
