/*
 * Inflates one greeting card cell whose whole layout is a single image view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.npe.tuned.R;

/**
 * One cell of the greeting card grid (layout greeting_card_item).
 */
public final class GreetingCardItemBinding implements ViewBinding {
    public final SimpleDraweeView root;
    public final SimpleDraweeView greetingCard;

    /**
     * root and greetingCard are the same view, since the layout's root is the card image itself.
     */
    private GreetingCardItemBinding(SimpleDraweeView root) {
        this.root = root;
        this.greetingCard = root;
    }

    public static GreetingCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.greeting_card_item, parent, false);
        if (attachToParent) parent.addView(view);
        // The cast requires the layout's root to be a SimpleDraweeView.
        return new GreetingCardItemBinding((SimpleDraweeView) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
