package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class AvatarFrameBinding implements ViewBinding {


    @NonNull
    public final FrameLayout root;

    @NonNull
    public final SimpleDraweeView avatar;
    @NonNull
    public final ImageView icon;

    /**
     * The ImageView becomes icon and the SimpleDraweeView becomes avatar, whatever the argument
     * names say. Because the two types differ, swapped arguments do not compile.
     */
    public AvatarFrameBinding(@NonNull FrameLayout rootView,
        @NonNull ImageView cardMemePhoto, @NonNull SimpleDraweeView cardMemePhoto2) {
        this.root = rootView;
        this.avatar = cardMemePhoto2;
        this.icon = cardMemePhoto;
    }


    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
