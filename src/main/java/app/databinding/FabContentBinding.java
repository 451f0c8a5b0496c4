/*
 * Abstract data-binding base for a comment entry. It holds the avatar, the timestamp, the comment
 * text and image, a line about additional comments, a stroke line, the main content frame and a
 * reaction button. A subclass maps its layout and passes the eight views in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabContentBinding extends ViewDataBinding {

    public final FloatingActionButton reactionButton;
    public final SimpleDraweeView avatar;
    public final TextView timestamp;

    // image
    public final SimpleDraweeView commentDraweeView;

    // text
    public final TextView commentText;
    public final TextView additionalCommentsLine;

    public final View commentStrokeLine;
    public final FrameLayout mainContent;

    /**
     * Parameter names do not follow the fields, so position is what counts: titleText is kept as
     * additionalCommentsLine, subTitle as commentText, and footerText as timestamp.
     */
    public FabContentBinding(Object bindingComponent, @NonNull View v, int bindingIndex, @NonNull TextView titleText, @NonNull SimpleDraweeView imageView, @NonNull View view, @NonNull TextView subTitle, @NonNull FrameLayout frameLayout, @NonNull SimpleDraweeView imageUrl, @NonNull FloatingActionButton fab, @NonNull TextView footerText) {
        super(bindingComponent, v, bindingIndex);
        this.additionalCommentsLine = titleText;
        this.commentDraweeView = imageView;
        this.commentStrokeLine = view;
        this.commentText = subTitle;
        this.mainContent = frameLayout;
        this.avatar = imageUrl;
        this.reactionButton = fab;
        this.timestamp = footerText;
    }


}
