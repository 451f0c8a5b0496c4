package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one item row. The constructor order differs from the field order: the text view comes
 * third and the content layout fourth.
 */
public final class ItemLayoutBinding implements m0.b0.a {
    public final ImageView avatarImage;
    public final LinearLayout contentLayout;
    public final TextView nameText;
    public final LinearLayout rootView;
    public final LinearLayout actionsLayout;

    public ItemLayoutBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, LinearLayout linearLayout2, LinearLayout linearLayout3) {
        this.rootView = linearLayout;
        this.avatarImage = imageView;
        this.nameText = textView;
        this.contentLayout = linearLayout2;
        this.actionsLayout = linearLayout3;
    }

    /**
     * The root is the outer LinearLayout passed first.
     */
    @Override
    public View a() {
        return this.rootView;
    }
}
