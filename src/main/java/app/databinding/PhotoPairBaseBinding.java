package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * listFrame is typed m0.k.f rather than as a View.
 */
abstract public class PhotoPairBaseBinding extends ViewDataBinding {
  public final m0.k.f listFrame;

  public final SimpleDraweeView firstImage;

  public final SimpleDraweeView secondImage;

  /**
   * firstImage and secondImage share a type, so argument order decides which is which.
   */
  public PhotoPairBaseBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout buttonContainer, m0.k.f listFrame, TextView firstTitle,
      TextView firstDescription, SimpleDraweeView firstImage, SimpleDraweeView secondImage,
      TextView contentText) {
    super(bindingComponent, root, localFieldCount);
    this.listFrame = listFrame;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }
}
