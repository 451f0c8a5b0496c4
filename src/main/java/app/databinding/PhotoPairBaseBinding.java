/*
 * The constructor forwards the component, root and field count to ViewDataBinding, then stores
 * seven views. contentHolder is a ViewStubProxy, so the content layout inside it exists only after
 * the stub is inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Shell of a lookback row (lookback_content_layout): backdrop, question, time text and the stub the
 * content layout is inflated into.
 */
abstract public class PhotoPairBaseBinding extends ViewDataBinding {
    public final FrameLayout backdrop;
    public final ViewStubProxy contentHolder;
    public final TextView lookbackQuestion;
    public final TextView moreText;
    public final SimpleDraweeView photoContentProfileImageLeft;
    public final SimpleDraweeView photoContentProfileImageRight;
    public final TextView timeAgoText;

  /**
   * Arguments map by position, not by name: buttonContainer becomes backdrop, listFrame
   * contentHolder, firstTitle lookbackQuestion and firstDescription moreText. The two images
   * become left and right, and contentText becomes timeAgoText.
   */
  public PhotoPairBaseBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout buttonContainer, ViewStubProxy listFrame, TextView firstTitle,
      TextView firstDescription, SimpleDraweeView firstImage, SimpleDraweeView secondImage,
      TextView contentText) {
        super(bindingComponent, root, localFieldCount);
        this.backdrop = buttonContainer;
        this.contentHolder = listFrame;
        this.lookbackQuestion = firstTitle;
        this.moreText = firstDescription;
        this.photoContentProfileImageLeft = firstImage;
        this.photoContentProfileImageRight = secondImage;
        this.timeAgoText = contentText;
    }
}
