package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * leftButton takes the first ImageButton argument and rightButton the second.
 */
public final class ButtonPairBinding implements m0.b0.a {
    public final LinearLayout rootView;
    public final ImageButton leftButton;
    public final ImageButton rightButton;

    public ButtonPairBinding(LinearLayout linearLayout, ImageButton imageButton, ImageButton imageButton2) {
        this.rootView = linearLayout;
        this.leftButton = imageButton;
        this.rightButton = imageButton2;
    }

    @Override
    public View a() {
        return this.rootView;
    }
}
