/*
 * Drives the compose sheet on a running main screen through each way of creating a post, and
 * checks which screen or dialog each entry opens and which posts the couple ends up with. Media
 * tests hand a picker or camera result back to the main activity through Robolectric shadows. They
 * then wait on the unique upload work chain before reading the kinds of the posts. Video length is
 * faked with retriever metadata keyed on the content URI, and that length decides between a direct
 * upload and the trim screen. Retry tests install a test WorkManager whose driver releases each
 * backoff delay by hand.
 */
package app.compose

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.WorkManager
import app.feed.content.PromptsItemRenderer
import app.notes.params.NoteParams
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.TunedTestRunner
import com.facebook.npe.tuned.challenge.SignedInCouple
import com.facebook.npe.tuned.challenge.deliverResult
import com.facebook.npe.tuned.challenge.waitUntil
import com.facebook.npe.tuned.greeting.GreetingCardActivity
import com.facebook.npe.tuned.note.NoteActivity
import com.facebook.npe.tuned.spotify.MusicActivity
import com.facebook.npe.tuned.challenge.ChallengeActivity
import com.facebook.npe.tuned.videotrim.VideoTrimActivity
import com.giphy.sdk.ui.views.GiphyDialogFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import stubs.device.DeviceMedia
import java.util.concurrent.TimeUnit

/** Creating posts from the compose sheet (JOBS.md 19–24). */
@RunWith(TunedTestRunner::class)
class CreatePostsTest {
    /**
     * The Robolectric application, used for the metadata data sources and the package-manager
     * shadow below.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // This must run before any contentUri call in the test; otherwise URIs could be resolved
        // against an earlier test's files directory.
        freshFileProvider()
        // Sends Log output to standard output, so app logs show up with the test run.
        ShadowLog.stream = System.out
    }

    /**
     * Returns the kinds in the order couple.posts() gives them, so a comparison with
     * listOf("PHOTO", "PHOTO") also checks the count.
     */
    private fun kinds(couple: SignedInCouple) = couple.posts().map { it.kind }

    /**
     * Marks uri as a video of durationMs for MediaMetadataRetriever. In these tests 10_000 is
     * posted directly and 45_000 goes to the trim screen.
     */
    private fun videoOf(uri: Uri, durationMs: Long) {
        // The data source is built from the same uri the app later opens, so that the metadata
        // lookup matches it.
        val source = DataSource.toDataSource(app, uri)
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs.toString())
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes")
    }

    /** The picker result of the compose sheet's photo library entry (request 1001). */
    private fun pickFromLibrary(main: Activity, result: Intent) {
        // The cast means this helper only works with MainActivity; any other activity throws
        // ClassCastException here.
        openComposeSheet(main as com.facebook.npe.tuned.main.activity.MainActivity).tap(R.id.photo_compose)
        // Reading the next started activity removes it from the shadow's queue, so later reads see
        // only newer starts.
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        assertEquals(1001, picker.requestCode)
        // Returns RESULT_OK as the picker would. The intent carries data for one item or clipData
        // for several.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, result)
        // Runs tasks posted while the result was handled before the caller goes on.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Each compose entry either starts a screen for a result with its own request code or shows a
     * fragment. The photo entries are covered by the tests below.
     */
    @Test
    fun composeSheetStartsEachKindOfPost() {
        SignedInCouple()
        val main = startApp()
        // Maps each button to the class and request code it must start; for example, note_compose
        // must start NoteActivity with 1003.
        val expected = mapOf(
            R.id.music_compose to (MusicActivity::class.java.name to 1002),
            R.id.note_compose to (NoteActivity::class.java.name to 1003),
            R.id.challenge_compose to (ChallengeActivity::class.java.name to 1005),
            R.id.greeting_card_compose to (GreetingCardActivity::class.java.name to 1006)
        )
        // A fresh sheet is opened for each entry because a tap dismisses the sheet, as the isAdded
        // check confirms.
        expected.forEach { (id, target) ->
            val sheet = openComposeSheet(main)
            sheet.tap(id)
            val started = shadowOf(main).nextStartedActivityForResult
            // Comparing Pairs checks the class name and the request code in a single assertion.
            assertEquals(target, started.intent.component!!.className to started.requestCode)
            assertFalse(sheet.isAdded)
        }
        // The GIF and sticker entries add fragments to the activity instead of starting
        // activities, so the fragment manager is checked.
        openComposeSheet(main).tap(R.id.gif_compose)
        assertTrue(main.supportFragmentManager.fragments.any { it is GiphyDialogFragment })
        openComposeSheet(main).tap(R.id.sticker_compose)
        assertTrue(main.supportFragmentManager.fragments.any { it is StickerBottomSheet })
    }

    @Test
    fun photoFromTheLibraryIsUploadedAndPosted() {
        val couple = SignedInCouple()
        val main = startApp()
        // Subscribes to the feed before the post exists; the returned function then yields the
        // latest ids pushed after the upload.
        val shown = feedPostIds()
        pickFromLibrary(main, Intent().setData(contentUri("library.png")))
        awaitUploads()
        assertEquals(listOf("PHOTO"), kinds(couple))
        // The feed updates asynchronously, so the id is polled. single() also fails if more than
        // one post was created.
        waitUntil("the photo in the feed") { couple.posts().single().id in shown() }
    }

    @Test
    fun cameraPhotoIsPostedAndItsFileDeleted() {
        val couple = SignedInCouple()
        val main = startApp()
        // A camera activity with an IMAGE_CAPTURE filter in the default category is registered so
        // that the capture intent resolves in the package manager.
        val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            camera,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) }
        )
        openComposeSheet(main).tap(R.id.photo_capture_compose)
        val capture = shadowOf(main).nextStartedActivityForResult
        // Camera capture uses request code 1009, distinct from 1001 for the library picker.
        assertEquals(1009, capture.requestCode)
        // The app keeps the file it handed to the camera in PromptsItemRenderer.photoFile. The
        // test writes the PNG there itself, acting as the camera.
        val photo = PromptsItemRenderer.photoFile!!
        photo.writeBytes(PNG)
        // A null data intent matches a camera that saved its image to the output file it was
        // given.
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null)
        awaitUploads()
        assertEquals(listOf("PHOTO"), kinds(couple))
        // After the upload the capture file is deleted and the static reference is cleared, so no
        // stale path is left for the next capture.
        assertFalse(photo.exists())
        assertNull(PromptsItemRenderer.photoFile)
    }

    @Test
    fun shortVideoIsPostedAsVideo() {
        val couple = SignedInCouple()
        val main = startApp()
        // 2048 zero bytes give the upload a non-empty file. Together with the reported 10 seconds,
        // it is posted as VIDEO.
        val video = contentUri("short.mp4", ByteArray(2048))
        videoOf(video, 10_000)
        pickFromLibrary(main, Intent().setData(video))
        awaitUploads()
        assertEquals(listOf("VIDEO"), kinds(couple))
    }

    @Test
    fun multiplePickDropsLongVideos() {
        val couple = SignedInCouple()
        val main = startApp()
        // Forty-five seconds is the length that sends a single pick to the trim screen, as the
        // trimming test below shows.
        val video = contentUri("long2.mp4", ByteArray(2048))
        videoOf(video, 45_000)
        // The pick holds three items: photo, long video, photo. Two PHOTO posts are expected, so
        // the video is dropped, not trimmed.
        val clip = ClipData.newRawUri("picked", contentUri("first.png"))
        clip.addItem(ClipData.Item(video))
        clip.addItem(ClipData.Item(contentUri("second.png")))
        pickFromLibrary(main, Intent().apply { clipData = clip })
        // Drains every started activity, since generateSequence stops at the first null. Every
        // start is therefore checked for the trim screen.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        assertTrue(started.none { it.component?.className == VideoTrimActivity::class.java.name })
        awaitUploads()
        assertEquals(listOf("PHOTO", "PHOTO"), kinds(couple))
    }

    @Test
    fun failedUploadIsRetried() {
        val couple = SignedInCouple()
        val main = startApp()
        // A test WorkManager lets the retry run without waiting out its backoff.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().build(), WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS)
        // The picked file can't be read yet, so the first upload attempt fails.
        pickFromLibrary(main, Intent().setData(contentUri("late.png", null)))
        // ENQUEUED with runAttemptCount 1 means the first attempt has run and the work was
        // rescheduled for a retry.
        waitUntil("the failed attempt") { uploadWork().any { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount == 1 } }
        // A failed attempt must not create a post.
        assertTrue(couple.posts().isEmpty())
        // Writing the PNG now makes the file readable for the retry; the returned uri itself is
        // not needed.
        contentUri("late.png")
        val upload = uploadWork().single { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount == 1 }.id
        // The delay is released on every poll until the count reaches 2, so a call made before the
        // work is ready is simply repeated.
        waitUntil("the second attempt") {
            WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(upload)
            uploadWork().single { it.id == upload }.runAttemptCount == 2
        }
        awaitUploads()
        assertEquals(listOf("PHOTO"), kinds(couple))
    }

    @Test
    fun uploadAnsweredWithoutAnIdFailsAfterItsAttempts() {
        val couple = SignedInCouple()
        val main = startApp()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().build(), WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS)
        // The upload server answers, but with neither a video id nor a photo handle.
        couple.me.uploadsAnswerNoId = true
        pickFromLibrary(main, Intent().setData(contentUri("unanswered.png")))
        waitUntil("the first attempt") { uploadWork().any { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount == 1 } }
        val upload = uploadWork().single { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount == 1 }.id
        // Releasing the delay on each poll lets the retries run back to back until the work is
        // FAILED, with up to 30 seconds allowed.
        waitUntil("the upload to give up", 30_000) {
            val work = uploadWork().single { it.id == upload }
            // The driver is called only while the work is unfinished; finished work has no delay
            // left to release.
            if (!work.state.isFinished) WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(upload)
            work.state == WorkInfo.State.FAILED
        }
        // The work must fail after exactly six runs, and no post may exist.
        assertEquals(6, uploadWork().single { it.id == upload }.runAttemptCount)
        assertTrue(couple.posts().isEmpty())
    }

    @Test
    fun longVideoIsTrimmedToThirtySecondsAndPosted() {
        val couple = SignedInCouple()
        val main = startApp()
        val shown = feedPostIds()
        // Bytes 0 to 89 are all distinct, so the final check can tell exactly which part of the
        // file was kept.
        val bytes = ByteArray(90) { it.toByte() }
        val video = contentUri("long.mp4", bytes)
        videoOf(video, 45_000)
        DeviceMedia.addVideo(app, video, 45_000)
        // The trim screen works on its own copy, named after the current time.
        val now = System.currentTimeMillis()
        // The copy's millisecond name can't be predicted, so metadata is registered for every name
        // from one second before to five seconds after now: 6001 paths.
        for (t in now - 1000..now + 5000) {
            ShadowMediaMetadataRetriever.addMetadata("file://${app.filesDir}/video_trims/$t.mp4", MediaMetadataRetriever.METADATA_KEY_DURATION, "45000")
        }
        pickFromLibrary(main, Intent().setData(video))
        // A 45-second pick starts the trim screen, and the empty work list confirms that no upload
        // was queued yet.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(VideoTrimActivity::class.java.name, started.component!!.className)
        assertTrue(uploadWork().isEmpty())
        // The trim screen is built from the started intent, so it receives the picked video.
        val trim = Robolectric.buildActivity(VideoTrimActivity::class.java, started).setup().get()
        val slider = trim.findViewById<com.google.android.material.slider.RangeSlider>(R.id.range_slider)
        // Waits until the slider's range has been set from the 45000 ms duration.
        waitUntil("the video") { slider.valueTo == 45_000f }
        // The initial selection covers the first 30 seconds, from 0 to 30000.
        assertEquals(listOf(0f, 30_000f), slider.values)
        // Confirming the trim finishes the screen and uploads the trimmed copy.
        trim.findViewById<Button>(R.id.header_end_button).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(trim.isFinishing)
        awaitUploads()
        val post = couple.posts().single()
        assertEquals("VIDEO", post.kind)
        // 30 of the 45 seconds: the first two thirds of the file's samples
        val handle = (post.attachment["uri"] as String).substringAfterLast("media/")
        // 90 bytes times 2/3 is 60, so the stored media must equal the first 60 bytes.
        assertArrayEquals(bytes.copyOf(bytes.size * 2 / 3), couple.store.media(handle).bytes)
        waitUntil("the video in the feed") { post.id in shown() }
    }

    @Test
    fun noteIsWrittenAndPosted() {
        val couple = SignedInCouple()
        val main = startApp()
        openComposeSheet(main).tap(R.id.note_compose)
        val started = shadowOf(main).nextStartedActivityForResult
        // The note screen is built from the intent the main screen started, and main is set as its
        // calling activity so that its result can be routed back.
        val note = Robolectric.buildActivity(NoteActivity::class.java, started.intent).setup().get()
        shadowOf(note).setCallingActivity(main.componentName)
        note.findViewById<EditText>(R.id.edit_text).setText("Dinner at eight")
        note.findViewById<android.view.View>(R.id.attach_button).performClick()
        note.findViewById<android.view.View>(R.id.send_button).performClick()
        // Passes the note screen's result to main for the request started above.
        deliverResult(main, started, note)
        waitUntil("the note post") { couple.posts().any { it.kind == "NOTE" && it.attachment["note_text"] == "Dinner at eight" } }
        // The colour is compared in upper case, so hex digits in either case pass.
        assertEquals("F8BBD0", couple.posts().single().attachment["note_color"].toString().uppercase())
    }

    @Test
    fun openedNoteIsEditedAndPostedAgain() {
        val couple = SignedInCouple()
        // The literal is a Long because it exceeds Int.MAX_VALUE; toInt() wraps it to the negative
        // Int that the colour field holds.
        val intent = Intent(app, NoteActivity::class.java).putExtra("EXISTING_NOTE_KEY", NoteParams("Milk", 0xFFFFEB3B.toInt()))
        val note = Robolectric.buildActivity(NoteActivity::class.java, intent).setup().get()
        val text = note.findViewById<EditText>(R.id.edit_text)
        // The editor is filled from the passed note before any typing.
        assertEquals("Milk", text.text.toString())
        text.append(" and eggs")
        note.findViewById<android.view.View>(R.id.send_button).performClick()
        // Only send is tapped and no result is delivered, yet the post must appear and the screen
        // must close.
        waitUntil("the note post") { couple.posts().any { it.attachment["note_text"] == "Milk and eggs" } }
        waitUntil("the note screen to close") { note.isFinishing }
    }

    @Test
    fun stickerIsPosted() {
        val couple = SignedInCouple()
        val main = startApp()
        // The sticker sheet is shown directly instead of through the compose sheet.
        val sheet = showDialog(main, StickerBottomSheet())
        val pager = sheet.requireDialog().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.stickers_view_page)
        // Sticker packs load asynchronously, so the adapter is read only once it has items.
        waitUntil("the sticker packs") { (pager.adapter?.itemCount ?: 0) > 0 }
        val packs = pager.adapter as StickerSetListAdapter
        // Choosing the first sticker of the first pack posts it and dismisses the sheet.
        packs.stickerSelected(packs.stickers.first().stickers.first())
        ShadowLooper.idleMainLooper()
        assertFalse(sheet.isAdded)
        awaitUploads()
        assertEquals(listOf("STICKER"), kinds(couple))
    }

    @Test
    fun gifFromThePickerIsPosted() {
        val couple = SignedInCouple()
        val main = startApp()
        showGifPicker(main)
        ShadowLooper.idleMainLooper()
        // Exactly one picker fragment must be present after showing it and idling.
        val picker = main.supportFragmentManager.fragments.filterIsInstance<GiphyDialogFragment>().single()
        // The picker's root is a LinearLayout of Buttons labelled with gif ids; the one reading
        // gif-1 is tapped.
        val list = picker.requireView() as LinearLayout
        (0 until list.childCount).map { list.getChildAt(it) as Button }.first { it.text == "gif-1" }.performClick()
        ShadowLooper.idleMainLooper()
        awaitUploads()
        assertEquals(listOf("GIF"), kinds(couple))
    }
}
