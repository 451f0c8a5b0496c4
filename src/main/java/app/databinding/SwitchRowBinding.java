package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding of fragment_screen_lock (built by settings' ScreenLockBindingInflater).
 */
public final class SwitchRowBinding implements ViewBinding {

    @NonNull
    public final SwitchMaterial enableScreenLockSwitch;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout root;


    public SwitchRowBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView backButton, @NonNull SwitchMaterial enableScreenLockSwitch) {
        this.root = rootView;
        this.enableScreenLockSwitch = enableScreenLockSwitch;
        this.backButton = backButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
