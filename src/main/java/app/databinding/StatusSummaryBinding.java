/*
 * Binds a carousel item layout whose root is a NoTouchHandlingLinearLayout holding an inner layout
 * of the same type, three list item text views and a title text view. inflate() inflates the
 * layout, attaches it on request and calls bind(), which looks up each child in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first absent ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.npe.tuned.R;
import com.facebook.npe.tuned.main.future.NoTouchHandlingLinearLayout;

/**
 * Binding of list_item_future_feed_list_carousel_item: one checklist card in the carousel.
 */
public final class StatusSummaryBinding implements ViewBinding
{
    @NonNull
    public final NoTouchHandlingLinearLayout root;
    @NonNull
    public final NoTouchHandlingLinearLayout itemLayout;
    @NonNull
    public final TextView listItem1;
    @NonNull
    public final TextView listItem2;
    @NonNull
    public final TextView listItem3;
    @NonNull
    public final TextView listTitle;

    /**
     * The first argument becomes root and the second itemLayout; bind() passes the inflated root
     * view first.
     */
    public StatusSummaryBinding(final NoTouchHandlingLinearLayout leftLayout,
                                final NoTouchHandlingLinearLayout  rightLayout,
                                final TextView            text1,
                                final TextView            text2,
                                final TextView            text3,
                                final TextView            text4)
    {
        this.root = leftLayout;
        this.itemLayout = rightLayout;
        this.listItem1 = text1;
        this.listItem2 = text2;
        this.listItem3 = text3;
        this.listTitle = text4;
    }

    @Override
    @NonNull
    public NoTouchHandlingLinearLayout getRoot()
    {
        return this.root;
    }

    @NonNull
    public static StatusSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, supplies layout parameters even though attaching is done separately;
        // with attachToParent true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.list_item_future_feed_list_carousel_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusSummaryBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block keeps the ID being checked in id: any failed lookup breaks out with
        // id still naming that view, and success returns from inside the block, so the code after
        // it runs only on failure. For example, if list_item_2 is absent, id holds
        // R.id.list_item_2 when the message is built.
        missingId: {
            id = R.id.item_layout;
            NoTouchHandlingLinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }
            id = R.id.list_item_1;
            TextView listItem1 = ViewBindings.findChildViewById(rootView, id);
            if (listItem1 == null) {
                break missingId;
            }
            id = R.id.list_item_2;
            TextView listItem2 = ViewBindings.findChildViewById(rootView, id);
            if (listItem2 == null) {
                break missingId;
            }
            id = R.id.list_item_3;
            TextView listItem3 = ViewBindings.findChildViewById(rootView, id);
            if (listItem3 == null) {
                break missingId;
            }
            id = R.id.list_title;
            TextView listTitle = ViewBindings.findChildViewById(rootView, id);
            if (listTitle == null) {
                break missingId;
            }
            return new StatusSummaryBinding((NoTouchHandlingLinearLayout) rootView, itemLayout, listItem1, listItem2, listItem3, listTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
