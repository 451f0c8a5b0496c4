/*
 * Holds the views of a data-binding layout that shows an avatar, an icon, a title and a subtitle.
 * The class is abstract, so a concrete subclass maps the layout and hands the views to the
 * constructor, which stores each one in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class AvatarCardBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    // text
    @NonNull
    public final TextView titleText;
    public final TextView subtitleText;

    @NonNull
    public final SimpleDraweeView avatar;
    @NonNull
    public final ImageView icon;

    /**
     * Arguments are matched by position, not by name: the image view goes to icon and the list
     * item layout goes to container.
     */
    public AvatarCardBinding(Object bindingComponent, @NonNull View v, int bindingIndex, @NonNull SimpleDraweeView avatarImage, @NonNull ConstraintLayout listItemLayout, @NonNull ImageView imageView, @NonNull TextView titleTextView, @NonNull TextView subTitle) {
        super(bindingComponent, v, bindingIndex);
        this.avatar = avatarImage;
        this.container = listItemLayout;
        this.icon = imageView;
        this.titleText = titleTextView;


        this.subtitleText = subTitle;
    }

}
