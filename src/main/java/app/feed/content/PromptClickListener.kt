/*
 * Handles a tap on one prompt card by recording a prompt_tapped analytics event and then acting on
 * the card's call-to-action. The activity behind the tapped view is looked up once. Most actions
 * start a screen from it for a result, each with its own request code (1005 challenge, 1002 music,
 * 1003 note photo, 1006 greeting card, 1009 camera). Other actions show a picker, a bottom sheet
 * or a dialog, or start a screen with no result. For the camera it stores the temp file and its
 * content URI in PromptsItemRenderer's fields. PROMPT, ALBUM_PASSCODE, UPDATE_TO and
 * LOCATION_MEMORIES_OFF do nothing.
 */
package app.feed.content

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.analytics.dispatch.AnalyticsDispatcher
import app.dialog.ActivityUtil
import app.compose.StickerBottomSheet
import app.compose.showGifPicker
import app.graphql.input.AppAction
import app.graphql.query.TunedFeedQuery.Prompt_card
import app.lifecycle.AppLifecycle
import app.mood.MoodSettingFragment
import com.facebook.npe.tuned.challenge.ChallengeActivity
import com.facebook.npe.tuned.greeting.GreetingCardActivity
import com.facebook.npe.tuned.listdetails.ListDetailsActivity
import com.facebook.npe.tuned.milestone.AddMilestoneActivity
import com.facebook.npe.tuned.note.NoteActivity
import com.facebook.npe.tuned.settings.SettingsActivity
import com.facebook.npe.tuned.spotify.MusicActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class PromptClickListener(private val card: Prompt_card) : View.OnClickListener {
  override fun onClick(view: View) {
    AnalyticsDispatcher.recordEvent("prompt_tapped")
    // This is null when the context has no activity. The ?. launches are then skipped, but PERSONA
    // and MOOD cast it with as, so they need a FragmentActivity.
    val activity = ActivityUtil.getActivity(view.context)
    when (card.cta) {
      AppAction.CHALLENGE -> {
        activity?.startActivityForResult(
            Intent(view.context,
                ChallengeActivity::class.java),
            1005
        )
      }
      AppAction.PERSONA -> {
        showGifPicker(activity as FragmentActivity)
      }
      AppAction.MUSIC -> {
        activity?.startActivityForResult(
            Intent(
                view.context, MusicActivity::class.java),
                1002
        )
      }
      AppAction.TIMELINE_STICKER -> {
        (activity as? FragmentActivity)?.run {
          StickerBottomSheet().show(
              supportFragmentManager,
              StickerBottomSheet::class.java.canonicalName
          )
        }
      }
      AppAction.PROMPT -> {
      }
      AppAction.ALBUM_PASSCODE -> {
      }
      AppAction.PHOTO_ALBUM -> {
        if (activity != null) {
          val intent = Intent("android.media.action.IMAGE_CAPTURE")
          // resolveActivity returns null when no installed app handles image capture; then nothing
          // happens and no temp file is created.
          if (intent.resolveActivity(activity.packageManager) != null) {
            // the camera writes the photo into a temp file shared through the FileProvider
            val file = File.createTempFile(
                "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + '_',
                ".jpg",
                activity.filesDir
            )
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(activity, "com.facebook.npe.tuned", file)
            PromptsItemRenderer.photoFile = file
            PromptsItemRenderer.cameraUri = uri
            // "output" is the MediaStore.EXTRA_OUTPUT key, so the camera writes the full image to
            // this URI instead of returning a thumbnail.
            intent.putExtra("output", uri)
            activity.startActivityForResult(intent, 1009)
          }
        }
      }
      AppAction.TIMELINE_NOTE_PHOTO -> {
        activity?.startActivityForResult(
            Intent(view.context, NoteActivity::class.java),
            1003
        )
      }
      AppAction.TIMELINE_ADD_MOMENT -> {
        view
            .context
            .startActivity(
                Intent(
                    view.context,
                    AddMilestoneActivity::class.java
                )
            )
      }
      AppAction.SETTINGS -> {
        SettingsActivity.start(view.context)
      }
      AppAction.MOOD -> {
        val dialog: DialogFragment = MoodSettingFragment()
        dialog.show((activity as FragmentActivity).supportFragmentManager, "set_mood_from_prompt")
      }
      AppAction.UPDATE_TO -> {
      }
      AppAction.LOCATION_MEMORIES_OFF -> {
      }
      AppAction.TIMELINE_NOTE -> {
        ListDetailsActivity.start(view.context, null)
      }
      AppAction.GREETING_CARD -> {
        activity?.startActivityForResult(
            Intent(
                view.context,
                GreetingCardActivity::class.java
            ), 1006
        )
      }
      else -> {}
    }
  }

}
