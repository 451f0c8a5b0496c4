/*
 * Shows a bottom sheet of compose options and turns each tap into one action: starting a composer
 * activity, opening the system picker or camera, or showing another sheet. Six of the nine options
 * record an analytics event before acting, and every tap then dismisses the sheet. Because the
 * sheet closes right away, every launch goes through the host activity, so results arrive there
 * and not in this fragment. The camera options first create a file in app-private storage, expose
 * it through FileProvider, and store the file or URI in static fields on PromptsItemRenderer so
 * later code can find the capture target.
 */
package app.compose

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import app.analytics.dispatch.AnalyticsDispatcher
import app.databinding.ComposeSheetBinding
import app.feed.content.PromptsItemRenderer
import app.lifecycle.AppLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.facebook.npe.tuned.challenge.ChallengeActivity
import com.facebook.npe.tuned.greeting.GreetingCardActivity
import com.facebook.npe.tuned.note.NoteActivity
import com.facebook.npe.tuned.spotify.MusicActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class ComposeSheetFragment : BottomSheetDialogFragment() {

    companion object {
        val TAG = ComposeSheetFragment::class.java.simpleName
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every !! below relies on that.
     */
    private var binding: ComposeSheetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent set to false because the fragment framework attaches the
        // returned root view itself.
        binding = ComposeSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Recorded on every view teardown, so it also fires when a configuration change recreates
        // the sheet, not only when the user closes it.
        AnalyticsDispatcher.recordEvent("create_composer_dismissed")
        // Cleared so the fragment does not keep the destroyed view hierarchy; the next
        // onCreateView sets it again.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AnalyticsDispatcher.recordEvent("create_composer_displayed")
        // All nine option views share one listener that branches on the tapped view's id, so any
        // view added to this list also needs a matching branch below.
        val compositionClickHandlers = listOf(
            binding!!.challengeCompose,
            binding!!.musicCompose,
            binding!!.gifCompose,
            binding!!.stickerCompose,
            binding!!.photoCaptureCompose,
            binding!!.noteCompose,
            binding!!.photoCompose,
            binding!!.videoCaptureCompose,
            binding!!.greetingCardCompose
        )

        compositionClickHandlers.forEach { myTextView ->
            myTextView.setOnClickListener {
                when (it.id) {
                    // Starting from the host activity rather than the fragment sends the result,
                    // tagged with the request code given here, to the activity's onActivityResult.
                    binding!!.musicCompose.id -> {
                        AnalyticsDispatcher.recordEvent("create_playlist_button_tapped")
                        // If activity is null, nothing launches, but the event is still recorded
                        // and dismiss() still runs.
                        activity?.startActivityForResult(
                            Intent(
                                requireContext(),
                                MusicActivity::class.java
                            ),
                            1002
                        )
                    }
                    binding!!.noteCompose.id -> {
                        AnalyticsDispatcher.recordEvent("create_note_button_tapped")
                        activity?.startActivityForResult(
                            Intent(
                                requireContext(),
                                NoteActivity::class.java
                            ),
                            1003
                        )
                    }
                    binding!!.photoCompose.id -> {
                        AnalyticsDispatcher.recordEvent("create_photo_library_button_tapped")
                        // Opens the system document picker limited to on-device content and lets
                        // the user pick several items at once; EXTRA_MIME_TYPES restricts the
                        // choices to images and videos.
                        val pickIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                            .addCategory(Intent.CATEGORY_OPENABLE)
                            .setType("video/*, image/*")
                            .putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))

                        activity?.startActivityForResult(pickIntent, 1001)
                    }
                    binding!!.gifCompose.id -> {
                        AnalyticsDispatcher.recordEvent("create_gif_button_tapped")
                        // Unlike the activity?. launches, requireActivity throws if the fragment
                        // is no longer attached instead of silently skipping.
                        showGifPicker(requireActivity())
                    }
                    binding!!.challengeCompose.id -> {
                        AnalyticsDispatcher.recordEvent("create_challenge_button_tapped")
                        activity?.startActivityForResult(Intent(requireContext(), ChallengeActivity::class.java), 1005)
                    }
                    binding!!.greetingCardCompose.id -> {
                        AnalyticsDispatcher.recordEvent("create_card_button_tapped")
                        activity?.startActivityForResult(Intent(requireContext(), GreetingCardActivity::class.java), 1006)
                    }
                    binding!!.stickerCompose.id -> {
                       // The activity's fragment manager lets the new sheet outlive this one,
                       // which is dismissed right after.
                       StickerBottomSheet().show(requireActivity().supportFragmentManager, StickerBottomSheet::class.java.canonicalName)
                    }
                    binding!!.photoCaptureCompose.id -> {
                        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // The capture goes ahead only when some installed app can handle the
                        // intent; otherwise nothing launches, but the sheet is still dismissed
                        // below.
                        cameraIntent.takeIf { intent -> intent.resolveActivity(requireActivity().packageManager) != null }?.let {
                            // Create the File where the photo should go
                            val photoFile = File.createTempFile(
                                "JPEG_${SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())}_",
                                ".jpg",
                                requireContext().filesDir
                            )

                            // Get a content URI through FileProvider so the camera app can write the file
                            val photoUri = FileProvider.getUriForFile(requireContext(), "com.facebook.npe.tuned", photoFile)
                            // Keep references to the capture target
                            PromptsItemRenderer.photoFile = photoFile
                            // Both values live in shared static fields, so each new capture
                            // overwrites the previous target.
                            PromptsItemRenderer.cameraUri = photoUri

                            // With EXTRA_OUTPUT set, the camera app writes the full image to that
                            // URI instead of returning only a thumbnail in the result.
                            it.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                            requireActivity().startActivityForResult(it, 1009)
                        }
                    }
                    binding!!.videoCaptureCompose.id -> {
                        val cameraIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                        // Same flow as the photo branch, except that only the URI is stored, in
                        // galleryUri, and the file reference is not kept.
                        cameraIntent.takeIf { intent -> intent.resolveActivity(requireActivity().packageManager) != null }?.let {
                            // Create the File where the video should go
                            val videoFile = File.createTempFile(
                                "MP4_${SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())}_",
                                ".mp4",
                                requireContext().filesDir
                            )

                            // Get a content URI through FileProvider so the camera app can write the file
                            val videoUri = FileProvider.getUriForFile(requireContext(), "com.facebook.npe.tuned", videoFile)
                            // Keep a reference to the capture target
                            PromptsItemRenderer.galleryUri = videoUri

                            it.putExtra(MediaStore.EXTRA_OUTPUT, videoUri)
                            requireActivity().startActivityForResult(it, 1010)
                        }
                    }
                    else -> {
                        throw IllegalStateException("Unexpected composition type.")
                    }
                }

                // Runs after every branch, including when no camera app was found, so any tap
                // closes the sheet.
                dismiss()
            }
        }
    }
}
