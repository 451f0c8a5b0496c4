package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Abstract base for a layout with a title, a view stub and two profile images.
 */
public abstract class StubAvatarBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewStubProxy stub;

    public final SimpleDraweeView imageOne;
    public final SimpleDraweeView imageTwo;


    /**
     * The stub's layout is reached through the ViewStubProxy once inflated. The first image
     * argument becomes imageOne and the second becomes imageTwo.
     */
    public StubAvatarBinding(Object bindingComponent, @NonNull View v, int bindingIndex, @NonNull TextView titleText, @NonNull ViewStubProxy pagerContentStub, @NonNull SimpleDraweeView viewPageTwoProfilePhoto, @NonNull SimpleDraweeView viewPageTwoProfileImage) {
        super(bindingComponent, v, bindingIndex);
        this.titleText = titleText;
        this.stub = pagerContentStub;

        this.imageOne = viewPageTwoProfilePhoto;
        this.imageTwo = viewPageTwoProfileImage;
    }

}
