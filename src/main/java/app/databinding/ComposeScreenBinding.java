/*
 * Holds the views of a compose screen with a header, title, subtitle, text input and loading
 * button. It has no inflate or bind, so whoever builds it must already have found every view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import com.facebook.npe.tuned.util.ui.TunedHeaderView;

public final class ComposeScreenBinding implements ViewBinding {
    public final EditText inputField;
    public final LoadingButtonBinding loadingBinding;

    public final CoordinatorLayout rootView;
    public final TunedHeaderView headerView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Parameter order differs from field order: title, header, subtitle, nested loading-button
     * binding, then the input field.
     */
    public ComposeScreenBinding(CoordinatorLayout coordinatorLayout, TextView textView, TunedHeaderView tunedHeaderView, TextView textView2, LoadingButtonBinding loadingButtonBinding, EditText editText) {
        this.rootView = coordinatorLayout;
        this.titleText = textView;
        this.headerView = tunedHeaderView;
        this.subtitleText = textView2;
        this.loadingBinding = loadingButtonBinding;
        this.inputField = editText;
    }

    @Override
    public View getRoot() {
        // Returns the CoordinatorLayout passed first, which is the view to install as content.
        return this.rootView;
    }
}
