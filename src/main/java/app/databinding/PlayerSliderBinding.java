/*
 * Binds the video trim screen. inflate() inflates video_trim_activity with no parent, finds each
 * child by ID and passes them to the constructor. The constructor keeps a header, a progress bar,
 * a play button, a PlayerView, a range slider and a second slider.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.npe.tuned.R;
import com.facebook.npe.tuned.util.ui.TunedHeaderView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;

public final class PlayerSliderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TunedHeaderView titleBar;

  public final ProgressBar loadingView;

  public final AppCompatImageView playButton;

  public final PlayerView playerView;

  public final RangeSlider rangeSlider;

  public final Slider timeSlider;

  /**
   * Stores by position; the argument names differ from the fields, so header becomes titleBar and
   * imageView becomes playButton.
   */
  public PlayerSliderBinding(ConstraintLayout rootView1, TunedHeaderView header,
      ProgressBar progressBar, AppCompatImageView imageView, PlayerView playerView,
      RangeSlider rangeSlider, FrameLayout ttsLayout, Slider volumeSlider, TextView requiredAlert) {
    this.rootView = rootView1;
    this.titleBar = header;
    this.loadingView = progressBar;
    this.playButton = imageView;
    this.playerView = playerView;
    this.rangeSlider = rangeSlider;
    // timeSlider is filled from the volumeSlider argument. rangeSlider is a different control.
    this.timeSlider = volumeSlider;
  }

  /**
   * Layout video_trim_activity.
   */
  public static PlayerSliderBinding inflate(LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root gets no parent layout params; the
    // caller must place getRoot() itself.
    View view = inflater.inflate(R.layout.video_trim_activity, null, false);
    // Lookups are not null-checked. Each found view is cast to its parameter type at this call, so
    // a view of another type under that ID throws ClassCastException.
    return new PlayerSliderBinding((ConstraintLayout) view, view.findViewById(R.id.title_bar),
        view.findViewById(R.id.loading_view), view.findViewById(R.id.play_button),
        view.findViewById(R.id.player_view), view.findViewById(R.id.range_slider),
        view.findViewById(R.id.tts_layout), view.findViewById(R.id.time_slider),
        view.findViewById(R.id.required_alert));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
