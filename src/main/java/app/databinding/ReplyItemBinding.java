package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a reply row. getRoot returns root, which is the LinearLayout passed first.
 */
public final class ReplyItemBinding implements ViewBinding {

    public final LinearLayout contentLayout;
    public final LinearLayout actionLayout;

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView timeText;

    public ReplyItemBinding(@NonNull LinearLayout root,
            @NonNull ImageView icon, @NonNull TextView title,
            @NonNull TextView subtitle,
            LinearLayout ll, LinearLayout ll2,
            @NonNull TextView timeText) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.timeText = timeText;
        this.contentLayout = ll;
        this.actionLayout = ll2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
