/*
 * Holds a back button and a switch under a linear root, all passed in by the caller, and getRoot
 * returns the root. Nothing here looks views up or sets the switch's state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchRowBinding implements ViewBinding {

    @NonNull
    public final SwitchMaterial enableScreenLockSwitch;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout root;


    /**
     * By position, icon becomes backButton and toggleSwitch becomes enableScreenLockSwitch.
     */
    public SwitchRowBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView icon, @NonNull SwitchMaterial toggleSwitch) {
        this.root = rootView;
        this.enableScreenLockSwitch = toggleSwitch;
        this.backButton = icon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
