package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * One comment (collapsed_comments_layout): avatar, text or GIF/sticker, time, reaction button and the
 * line counting further replies.
 */
public abstract class FabContentBinding extends ViewDataBinding {
    public final TextView additionalCommentsLine;
    public final SimpleDraweeView commentDraweeView;
    public final View commentStrokeLine;
    public final TextView commentText;
    public final FrameLayout mainContent;
    public final SimpleDraweeView profileImage;
    public final FloatingActionButton reactionButton;
    public final TextView timestamp;

    protected FabContentBinding(Object bindingComponent, View root, int localFieldCount, TextView additionalCommentsLine, SimpleDraweeView commentDraweeView, View commentStrokeLine, TextView commentText, FrameLayout mainContent, SimpleDraweeView profileImage, FloatingActionButton reactionButton, TextView timestamp) {
        super(bindingComponent, root, localFieldCount);
        this.additionalCommentsLine = additionalCommentsLine;
        this.commentDraweeView = commentDraweeView;
        this.commentStrokeLine = commentStrokeLine;
        this.commentText = commentText;
        this.mainContent = mainContent;
        this.profileImage = profileImage;
        this.reactionButton = reactionButton;
        this.timestamp = timestamp;
    }
}
