/*
 * Prepares the trim screen. It copies the incoming video off the main thread, reads its length,
 * and sets up the range slider in milliseconds. It then connects the slider, the play and pause
 * controls and a position updater to the activity's player. On confirm, it queues a trim, an
 * upload and a publish request that share one optimistic id, then closes the activity. The
 * slider's bounds and values are set before its listeners are attached.
 */
package app.videotrim

import android.content.res.ColorStateList
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import app.databinding.PlayerSliderBinding
import app.userscoped.UserScoped
import app.upload.work.UploadScheduler
import com.facebook.npe.tuned.upload.work.worker.MediaPublishWorker
import com.facebook.npe.tuned.videotrim.VideoTrimActivity
import com.facebook.npe.tuned.videotrim.VideoTrimWorker
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun VideoTrimActivity.setupContent(rootBinding: PlayerSliderBinding) {
  // Any exception from the copy, including a missing intent extra, becomes null here, so it leads
  // to the dialog below instead of escaping the coroutine.
  val file = kotlin.runCatching {
    withContext(Dispatchers.IO) {
      videoUri()
    }
  }.getOrNull()

  if (file == null) {
    // No dialog is shown for an activity that is already finishing; the function just returns.
    // Dismissing the dialog closes the screen.
    if (!isFinishing) {
      AlertDialog.Builder(this)
          .setMessage("Failed to trim video. Try again later")
          .setPositiveButton(android.R.string.ok, null)
          .setOnDismissListener { finish() }
          .show()
    }
    return
  }

  rootBinding.loadingView.visibility = View.GONE

  val retriever = MediaMetadataRetriever()
  // The duration metadata is read in milliseconds. release sits in finally, so the retriever is
  // freed even if reading or parsing throws.
  val duration = try {
    retriever
        .apply { setDataSource(this@setupContent, Uri.fromFile(file)) }
        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        .toFloat()
  } finally {
    retriever.release()
  }

  rootBinding.rangeSlider.apply {
    valueFrom = 0f
    valueTo = duration
    // The initial selection is capped at the same 30000 ms limit that RangeChangeListener checks.
    // A 12000 ms video selects 0 to 12000, while a 90000 ms video selects 0 to 30000.
    setValues(
        0f, // Always start at the beginning
        if (duration > 30000f) 30000f else duration // .. time adjusted for length of video chosen
    )
    // The thumbs stay at least 1000 ms apart, so a selection is never shorter than one second.
    setMinSeparationValue(1000f)
    thumbTintList = ColorStateList.valueOf(Color.WHITE)
  }

  rootBinding.timeSlider.apply {
    trackActiveTintList = ColorStateList.valueOf(Color.WHITE)
  }

  rootBinding.rangeSlider.addOnChangeListener(RangeChangeListener(this, duration, rootBinding))
  rootBinding.rangeSlider.addOnSliderTouchListener(TrimSliderListener(this, duration, rootBinding))

  rootBinding.rangeSlider.setLabelFormatter(SecondsLabelFormatter)

  val mediaItem = MediaItem.fromUri(Uri.fromFile(file))
  val videoSource =
    ProgressiveMediaSource.Factory(
      DefaultDataSourceFactory(this@setupContent),
      DefaultExtractorsFactory()
    ).createMediaSource(mediaItem)

  player.apply {
    addMediaSource(videoSource)
    prepare()
    // The play button is visible exactly while playback is stopped, whichever control stopped it.
    addListener(
        object : Player.EventListener {
          override fun onIsPlayingChanged(isPlaying: Boolean) {
            rootBinding.playButton.isVisible = isPlaying.not()
          }
        }
    )
  }

  rootBinding.playerView.videoSurfaceView?.apply {
    setOnClickListener(PauseOnClickListener(this@setupContent, rootBinding))
  }
  rootBinding.playButton.setOnClickListener {
    PlayOnClickListener(this@setupContent).onClick(it)
  }

  // The updater runs in the activity's lifecycle scope, so it is cancelled when the activity is
  // destroyed.
  lifecycleScope.launch {
    TimeSliderUpdater(this@setupContent, rootBinding).update()
  }

  rootBinding.titleBar.endButton?.apply {
    setOnClickListener { button ->
      if (button.isEnabled) {
        // The same random id is registered with the feed and passed to the upload and publish
        // steps, which ties the pending post to its result.
        val optimisticId = UUID.randomUUID().toString()
        val timeRange = rootBinding.rangeSlider.values
        // The slider's float values are truncated to whole milliseconds for the trim worker.
        val startMs = timeRange.first().toLong()
        val endMs = timeRange.last().toLong()

        UserScoped.getInstance().feed.addOptimisticKey(optimisticId)

        val videoUri = file
        val videoExtension = videoUri.extension

        // Trimmed output goes into a video_trims folder under app-private storage. Its name is the
        // current time in milliseconds plus the source file's extension.
        val fileDir = File("${applicationContext.filesDir}/video_trims").apply {
          if (!exists()) { mkdir() }
        }
        val outFile = File(fileDir, "${System.currentTimeMillis()}.$videoExtension")
        val destinationUri = Uri.fromFile(outFile)

        UploadScheduler
          .beginWork(applicationContext)
          .apply {
            val trimWorker = OneTimeWorkRequestBuilder<VideoTrimWorker>()
              .setInputData(
                  workDataOf(
                      "INPUT_FILE_URI_KEY" to Uri.fromFile(videoUri).toString(),
                      "TRIMMED_FILE_KEY" to destinationUri.toString(),
                      "IN_TIME_MILLIS_URI_KEY" to startMs,
                      "OUT_TIME_MILLIS_URI_KEY" to endMs
                  )
              )
              .build()

            // The steps are chained in this order: trim into destinationUri, upload that same
            // trimmed file, then publish. Nothing is submitted until enqueue.
            then(trimWorker)
              .then(
                  UploadScheduler.createUploadRequest(
                      destinationUri,
                      optimisticId,
                      true
                  )
              )
              .then(
                  OneTimeWorkRequestBuilder<MediaPublishWorker>()
                    .setInputData(
                        workDataOf(
                            "com.facebook.npe.tuned.upload.work.params.post_type_key" to "photo_or_video",
                            "com.facebook.npe.tuned.upload.work.params.result_optimistic_key" to optimisticId
                        )
                    )
                    .build()
              )
              .enqueue()
          }

        // The screen closes as soon as the chain is enqueued, without waiting for the trim to run.
        finish()
      }
    }
  }
}
