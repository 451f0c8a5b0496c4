package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.npe.tuned.util.ui.TunedHeaderView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;

/**
 * Holds a player view, a range slider and a single-value slider under a ConstraintLayout root.
 */
public final class PlayerSliderBinding implements m0.b0.a {
  public final ConstraintLayout rootView;

  public final TunedHeaderView header;

  public final ProgressBar progressBar;

  public final AppCompatImageView imageView;

  public final PlayerView playerView;

  public final RangeSlider rangeSlider;

  public final Slider slider;

  public PlayerSliderBinding(ConstraintLayout rootView1, TunedHeaderView header,
      ProgressBar progressBar, AppCompatImageView imageView, PlayerView playerView,
      RangeSlider rangeSlider, FrameLayout ttsLayout, Slider volumeSlider, TextView requiredAlert) {
    this.rootView = rootView1;
    this.header = header;
    this.progressBar = progressBar;
    this.imageView = imageView;
    this.playerView = playerView;
    this.rangeSlider = rangeSlider;
    // slider is filled from the volumeSlider argument. rangeSlider is a different control.
    this.slider = volumeSlider;
  }

  /**
   * Returns the ConstraintLayout root.
   */
  @Override
  public View a() {
    return rootView;
  }
}
