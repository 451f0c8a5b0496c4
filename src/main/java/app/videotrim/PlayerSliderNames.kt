package app.videotrim

import app.databinding.PlayerSliderBinding

internal val PlayerSliderBinding.timeSlider get() = slider
internal val PlayerSliderBinding.titleBar get() = header
internal val PlayerSliderBinding.playButton get() = imageView
internal val PlayerSliderBinding.loadingView get() = progressBar
