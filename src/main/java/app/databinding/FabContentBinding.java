package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract base for layouts with a title, images and a floating action button.
 */
public abstract class FabContentBinding extends ViewDataBinding {

    public final FloatingActionButton fab;
    public final SimpleDraweeView avatar;
    public final TextView footerText;

    // image
    public final SimpleDraweeView imageView;

    // text
    @NonNull
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * The first SimpleDraweeView becomes imageView, and the second, imageUrl, becomes avatar. The
     * view and frameLayout arguments have no field.
     */
    public FabContentBinding(Object bindingComponent, @NonNull View v, int bindingIndex, @NonNull TextView titleText, @NonNull SimpleDraweeView imageView, @NonNull View view, @NonNull TextView subTitle, @NonNull FrameLayout frameLayout, @NonNull SimpleDraweeView imageUrl, @NonNull FloatingActionButton fab, @NonNull TextView footerText) {
        super(bindingComponent, v, bindingIndex);
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subTitle;
        this.avatar = imageUrl;
        this.fab = fab;
        this.footerText = footerText;
    }


}
