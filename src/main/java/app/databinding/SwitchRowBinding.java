package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding for a row with an icon and a material switch.
 */
public final class SwitchRowBinding implements ViewBinding {

    @NonNull
    public final SwitchMaterial toggleSwitch;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout root;


    /**
     * The ImageView becomes imageView and the switch becomes toggleSwitch. getRoot returns
     * rootView.
     */
    public SwitchRowBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView icon, @NonNull SwitchMaterial toggleSwitch) {
        this.root = rootView;
        this.toggleSwitch = toggleSwitch;
        this.imageView = icon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
