/*
 * Keeps two SimpleDraweeView references, the root and a left avatar, in final fields set by the
 * constructor; getRoot() returns the root for the ViewBinding interface.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class AvatarPairBinding implements ViewBinding
{
    public final SimpleDraweeView    root;
    public final SimpleDraweeView    leftAvatar;

    public AvatarPairBinding(final SimpleDraweeView root,
                             final SimpleDraweeView    leftAvatar)
    {
        this.root = root;
        this.leftAvatar = leftAvatar;
    }

    @Override
    public View getRoot()
    {
        return this.root;
    }
}
