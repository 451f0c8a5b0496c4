package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.npe.tuned.listdetails.KeyboardAwareEditText;

/**
 * Views of an input row with three images and a keyboard-aware text field.
 */
public final class KeyboardInputBinding implements m0.b0.a {
    public final LinearLayout rootView;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final KeyboardAwareEditText inputField;

    /**
     * The images are kept in argument order as first, second and third.
     */
    public KeyboardInputBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, KeyboardAwareEditText keyboardAwareEditText) {
        this.rootView = linearLayout;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
        this.inputField = keyboardAwareEditText;
    }

    @Override
    public View a() {
        return this.rootView;
    }
}
