package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A photo, sticker, card or GIF post, or a lookback's cover (photo_content_layout).
 */
public abstract class ImageBaseBinding extends ViewDataBinding {
    public final SimpleDraweeView mainComponent;

    protected ImageBaseBinding(Object bindingComponent, View root, int localFieldCount, SimpleDraweeView mainComponent) {
        super(bindingComponent, root, localFieldCount);
        this.mainComponent = mainComponent;
    }
}
