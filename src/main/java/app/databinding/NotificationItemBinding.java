/*
 * Typed binding for notification_item, a FrameLayout row holding a content LinearLayout, an image,
 * a call-to-action button and two text views. inflate builds the row and passes it to bind, which
 * looks up the five child views one by one and constructs the binding only when all are found. The
 * first lookup that comes back null stops bind with a NullPointerException built by missing, so
 * the order of the checks decides which id is reported.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.npe.tuned.R;

/** Binding of notification_item: one row of the notifications list. */
public final class NotificationItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SimpleDraweeView imageView;
    @NonNull
    public final Button notificationCallToActionButton;
    @NonNull
    public final TextView notificationTextView;
    @NonNull
    public final TextView notificationTimeTextView;

    public NotificationItemBinding(@NonNull FrameLayout root, @NonNull LinearLayout contentLayout, @NonNull SimpleDraweeView imageView, @NonNull Button notificationCallToActionButton, @NonNull TextView notificationTextView, @NonNull TextView notificationTimeTextView) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.notificationCallToActionButton = notificationCallToActionButton;
        this.notificationTextView = notificationTextView;
        this.notificationTimeTextView = notificationTimeTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is given only so the root gets layout params from it. Adding to parent is a
        // separate step, and a true flag with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.notification_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws, naming the first required view that the layout lacks. */
    @NonNull
    public static NotificationItemBinding bind(@NonNull View root) {
        // Checks run in constructor-argument order. If both content_layout and image_view are
        // missing, only content_layout is named in the message.
        LinearLayout contentLayout = root.findViewById(R.id.content_layout);
        if (contentLayout == null) {
            throw missing(root, R.id.content_layout);
        }
        SimpleDraweeView imageView = root.findViewById(R.id.image_view);
        if (imageView == null) {
            throw missing(root, R.id.image_view);
        }
        Button notificationCallToActionButton = root.findViewById(R.id.notification_call_to_action_button);
        if (notificationCallToActionButton == null) {
            throw missing(root, R.id.notification_call_to_action_button);
        }
        TextView notificationTextView = root.findViewById(R.id.notification_text_view);
        if (notificationTextView == null) {
            throw missing(root, R.id.notification_text_view);
        }
        TextView notificationTimeTextView = root.findViewById(R.id.notification_time_text_view);
        if (notificationTimeTextView == null) {
            throw missing(root, R.id.notification_time_text_view);
        }
        return new NotificationItemBinding((FrameLayout) root, contentLayout, imageView, notificationCallToActionButton, notificationTextView, notificationTimeTextView);
    }

    /**
     * Builds the exception without throwing it; each check in bind throws the result. The message
     * ends with the id's full resource name as returned by getResourceName.
     */
    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
