package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import com.facebook.npe.tuned.util.ui.TunedHeaderView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of a compose form with a text field and a dropdown.
 */
public final class ComposeFormBinding implements ViewBinding {
    public final MaterialAutoCompleteTextView dropdownField;
    public final EditText inputField;
    /**
     * Nested binding for the included loading button. Its own root is separate from this form's
     * root.
     */
    public final LoadingButtonBinding loadingBinding;

    public final TunedHeaderView headerView;
    public final CoordinatorLayout rootView;

    /**
     * The EditText becomes inputField and the MaterialAutoCompleteTextView becomes dropdownField.
     * The root CoordinatorLayout comes first.
     */
    public ComposeFormBinding(CoordinatorLayout coordinatorLayout, TunedHeaderView tunedHeaderView, EditText editText, LoadingButtonBinding loadingButtonBinding, MaterialAutoCompleteTextView materialAutoCompleteTextView, TextInputLayout textInputLayout) {
        this.rootView = coordinatorLayout;
        this.headerView = tunedHeaderView;
        this.inputField = editText;
        this.loadingBinding = loadingButtonBinding;
        this.dropdownField = materialAutoCompleteTextView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
