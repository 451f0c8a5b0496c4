/*
 * Abstract data-binding base for a challenge's content, holding an avatar, an icon, a photo and
 * title, subtitle and detail texts. Subclasses map their own layout and pass these views in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ChallengeContentBinding extends ViewDataBinding {

    // fields

    // text
    @NonNull
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    @NonNull
    public final SimpleDraweeView avatar;
    @NonNull
    public final ImageView icon;

    // images
    public final SimpleDraweeView photo;

    /**
     * Types alone do not catch a swap: avatar and photo are both SimpleDraweeView and the three
     * texts are all TextView, so the order of the arguments alone decides which view lands in
     * which field.
     */
    public ChallengeContentBinding(Object bindingComponent, @NonNull View v, int bindingIndex, @NonNull SimpleDraweeView avatarView, @NonNull ImageView iconView, @NonNull SimpleDraweeView photoView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView detailText) {
        super(bindingComponent, v, bindingIndex);
        this.avatar = avatarView;
        this.icon = iconView;
        this.photo = photoView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

}
