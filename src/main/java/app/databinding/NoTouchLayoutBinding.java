/*
 * Holds two NoTouchHandlingLinearLayout references and an avatar, all passed in by the caller;
 * getRoot returns root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.npe.tuned.main.future.NoTouchHandlingLinearLayout;

public final class NoTouchLayoutBinding implements ViewBinding {

    public final SimpleDraweeView avatar;

    @NonNull
    public final NoTouchHandlingLinearLayout rootView;
    @NonNull
    public final NoTouchHandlingLinearLayout root;

    /**
     * Names cross over: the first argument, rootView, is stored in root and returned by getRoot,
     * while the second, root, is stored in rootView. avatarView, unlike the two layouts, carries
     * no NonNull annotation.
     */
    public NoTouchLayoutBinding(@NonNull NoTouchHandlingLinearLayout rootView,
        @NonNull NoTouchHandlingLinearLayout root, SimpleDraweeView avatarView) {
        this.root = rootView;
        this.rootView = root;
        this.avatar = avatarView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
