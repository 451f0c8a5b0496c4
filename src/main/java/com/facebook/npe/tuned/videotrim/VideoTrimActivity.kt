package com.facebook.npe.tuned.videotrim

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.databinding.PlayerSliderBinding
import app.videotrim.CancelClickListener
import app.videotrim.setupContent
import com.google.android.exoplayer2.SimpleExoPlayer
import java.io.File
import kotlinx.coroutines.launch

/**
 * Lets the user pick up to 30 s of a longer video (VIDEO_URI_KEY); the picked range is trimmed,
 * uploaded and posted in the background.
 */
class VideoTrimActivity : AppCompatActivity() {

    lateinit var videoPlayer: SimpleExoPlayer

    val player: SimpleExoPlayer get() = videoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PlayerSliderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        videoPlayer = SimpleExoPlayer.Builder(this).build()
        binding.playerView.player = videoPlayer
        binding.titleBar.startButton?.setOnClickListener(CancelClickListener(this))
        lifecycleScope.launch { setupContent(binding) }
    }

    override fun onDestroy() {
        super.onDestroy()
        videoPlayer.release()
    }

    companion object {
        fun start(activity: Activity, videoUri: Uri) {
            activity.startActivity(
                Intent(activity, VideoTrimActivity::class.java).putExtra("VIDEO_URI_KEY", videoUri)
            )
        }

        /** Videos over 30 s are trimmed before they are uploaded. */
        fun isLongVideo(uri: Uri, context: Context): Boolean = runCatching {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, uri)
                val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
                duration != null && duration > 30000
            } finally {
                retriever.release()
            }
        }.getOrDefault(false)

        /** Copies the video into the trim directory, keeping its extension. */
        fun copyToLocalFile(uri: Uri, context: Context): File {
            val extension = context.contentResolver.getType(uri)
                ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
                ?: MimeTypeMap.getFileExtensionFromUrl(uri.toString()).ifEmpty { "mp4" }
            val file = File(VideoTrimWorker.getTrimDirectory(context), "${System.currentTimeMillis()}.$extension")
            context.contentResolver.openInputStream(uri)!!.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            return file
        }

        /**
         * The local copy of a video about to be uploaded; longer videos were cut to 30 s on this
         * screen before they were queued.
         */
        fun trim(uri: Uri, context: Context): File = copyToLocalFile(uri, context)
    }
}
