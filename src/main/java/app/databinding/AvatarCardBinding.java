package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A song or playlist post (song_content_layout).
 */
public abstract class AvatarCardBinding extends ViewDataBinding {
    public final SimpleDraweeView coverArt;
    public final ConstraintLayout rootLayout;
    public final ImageView playIcon;
    public final TextView songMetadata;
    public final TextView songTitle;

    protected AvatarCardBinding(Object bindingComponent, View root, int localFieldCount, SimpleDraweeView coverArt, ConstraintLayout rootLayout, ImageView playIcon, TextView songMetadata, TextView songTitle) {
        super(bindingComponent, root, localFieldCount);
        this.coverArt = coverArt;
        this.rootLayout = rootLayout;
        this.playIcon = playIcon;
        this.songMetadata = songMetadata;
        this.songTitle = songTitle;
    }
}
