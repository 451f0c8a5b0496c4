/*
 * Hosts the three-page Past, Present and Future pager and routes everything that comes back to it:
 * launch and new intents, activity results, and view-model and flow updates. getLaunchAction
 * reduces an intent to a LaunchAction, and selectTabForAction turns that into a page change or the
 * mood dialog. onNewIntent also refreshes the view model behind the chosen tab. onActivityResult
 * dispatches on the request code: it starts media uploads, queues a music post as a WorkManager
 * chain, hands note, greeting and challenge results to their handlers, or follows a notification
 * to a tab. onCreate must run first, because binding and currentSelectedTabBackground are assigned
 * there.
 */
package com.facebook.npe.tuned.main.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.facebook.npe.tuned.challenge.ChallengeActivity
import app.challenge.ChallengeRouter
import app.paging.Edge
import app.paging.Resource
import app.event.Event
import com.facebook.npe.tuned.databinding.MainActivityBinding
import app.greeting.GreetingCardParams
import app.feed.content.PromptsItemRenderer
import app.future.feed.adapter.FutureFragment
import app.future.feed.adapter.NortaTecViewModel
import app.feed.present.PresentFragment
import app.feed.present.PresentViewModel
import app.highlights.PastFragment
import app.highlights.TimelineViewModel
import app.main.viewmodel.MainViewModel
import app.main.viewmodel.greetingCardResultHandler
import app.main.viewmodel.noteActivityResultHandler
import app.upload.work.UploadScheduler
import app.mood.MoodSettingFragment
import app.music.MusicViewModel
import app.notes.params.NoteParams
import com.facebook.npe.tuned.notifications.NotificationsActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import app.nortatec.repository.NortaTecRepository
import timber.log.Timber
import app.push.TokenListener
import com.facebook.npe.tuned.settings.SettingsActivity
import com.facebook.npe.tuned.spotify.SpotifyTrack
import com.facebook.npe.tuned.upload.work.worker.DownloadImageWorker
import com.facebook.npe.tuned.upload.work.worker.MediaPublishWorker
import com.facebook.npe.tuned.upload.work.worker.MediaUploadWorker
import app.userscoped.UserScoped
import com.facebook.npe.tuned.userdetails.work.worker.UserDetailWorker
import com.facebook.npe.tuned.videotrim.VideoTrimActivity
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.graphql.input.AccountStatus
import java.util.UUID

class MainActivity : AppCompatActivity() {

    /**
     * tabViewModel, homeViewModel and milestoneViewModel come from the AndroidX activity-scoped
     * store, moodViewModel from Koin's viewModel delegate, and lists is injected by Koin; each is
     * created on first access.
     */
    val tabViewModel: PresentViewModel by viewModels()
    val homeViewModel: MainViewModel by viewModels()
    private val milestoneViewModel: TimelineViewModel by viewModels()
    private val moodViewModel: NortaTecViewModel by viewModel()
    private val lists: NortaTecRepository by inject()
    /**
     * Obtained through ViewModelProvider on first access, so it shares the activity's
     * ViewModelStore with the viewModels() delegates; onCreate first touches it when observing
     * credentialState.
     */
    val activityViewModel: MusicViewModel by lazy {
        ViewModelProvider(this).get(MusicViewModel::class.java)
    }

    /**
     * Assigned in onCreate; every method that reads binding, selectTabForAction included, must run
     * after that.
     */
    private lateinit var binding: MainActivityBinding

    /**
     * The highlight behind the tab labels. TabPageChangeListener moves it by rewriting its
     * horizontal bias, so it must be assigned before the page-change callback is registered.
     */
    lateinit var currentSelectedTabBackground: View

    /**
     * The three refresh actions correspond to pager positions 0, 1 and 2.
     */
    enum class LaunchAction {
        DEFAULT,
        LAUNCH_PAST_WITH_REFRESH,
        LAUNCH_PRESENT_WITH_REFRESH,
        LAUNCH_FUTURE_WITH_REFRESH,
        LAUNCH_MOOD
    }

    /**
     * The mood flag outranks the page index, so an intent with page_index 1 and open_mood_key true
     * yields LAUNCH_MOOD. A missing index reads as -1, and any index other than 0, 1 or 2, such as
     * 5, falls through to DEFAULT.
     */
    fun getLaunchAction(intent: Intent): LaunchAction {
        val tabToSelect = intent.getIntExtra(DESIRED_PAGE_INDEX_KEY, -1)
        val openMood = intent.getBooleanExtra(OPEN_MOOD_KEY, false)
        if (tabToSelect == -1 && !openMood) {
            // no tab defined
            return LaunchAction.DEFAULT
        }

        if (openMood) {
            return LaunchAction.LAUNCH_MOOD
        }

        when (tabToSelect) {
            0 -> return LaunchAction.LAUNCH_PAST_WITH_REFRESH
            1 -> return LaunchAction.LAUNCH_PRESENT_WITH_REFRESH
            2 -> return LaunchAction.LAUNCH_FUTURE_WITH_REFRESH
        }

        return LaunchAction.DEFAULT
    }

    /**
     * DEFAULT jumps to DEFAULT_PAGE_INDEX without animation, and the tab actions animate to their
     * page. LAUNCH_MOOD leaves the page as it is and shows MoodSettingFragment as a dialog under
     * the tag set_mood_from_push_notif.
     */
    fun selectTabForAction(action: LaunchAction) {
        when (action) {
            LaunchAction.DEFAULT -> {
                binding.mainActivityViewpager.setCurrentItem(DEFAULT_PAGE_INDEX, false)
            }
            LaunchAction.LAUNCH_PAST_WITH_REFRESH -> {
                binding.mainActivityViewpager.setCurrentItem(0, true)
            }
            LaunchAction.LAUNCH_PRESENT_WITH_REFRESH -> {
                binding.mainActivityViewpager.setCurrentItem(1, true)
            }
            LaunchAction.LAUNCH_FUTURE_WITH_REFRESH -> {
                binding.mainActivityViewpager.setCurrentItem(2, true)
            }
            LaunchAction.LAUNCH_MOOD -> {
                MoodSettingFragment().show(supportFragmentManager, "set_mood_from_push_notif")
            }
        }
    }

    /**
     * A result with a non-null intent and an unmatched request code is ignored. A null intent on
     * any code other than the two camera codes is reported to Crashlytics instead.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        Timber.d("request code=[$requestCode]")
        // Only successful results are handled. The camera codes below come before the null-intent
        // check because their URIs are read from PromptsItemRenderer, not from the result intent.
        if (Activity.RESULT_OK != resultCode) {
            return
        }

        // The URI was stored in PromptsItemRenderer.cameraUri before launch. This is the only call
        // here that passes true as the last argument of enqueueUploads.
        if (requestCode == 1009) {
            val photoUri = PromptsItemRenderer.cameraUri
            if (photoUri != null) {
                UploadScheduler.enqueueUploads(listOf(photoUri), applicationContext, true)
            }
            return
        }

        if (requestCode == 1010) {
            val videoUri = PromptsItemRenderer.galleryUri
            if (videoUri != null) {
                // Long videos go through the trimmer first
                if (VideoTrimActivity.isLongVideo(videoUri, this)) {
                    VideoTrimActivity.start(this, videoUri)
                } else {
                    UploadScheduler.enqueueUploads(listOf(videoUri), applicationContext, false)
                }
            }
            // Cleared whether or not a URI was set, so a later 1010 result with nothing newly
            // stored finds null and enqueues nothing.
            PromptsItemRenderer.galleryUri = null
            return
        }

        if (intent != null) {
            when (requestCode) {
                // A single pick arrives in intent.data. The persistable read grant is taken before
                // the length check, so it is held even when the video goes to the trimmer.
                1001 -> {
                    if (intent.data != null) {
                        val contentUri = intent.data!!
                        contentResolver.takePersistableUriPermission(
                            contentUri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                        if (VideoTrimActivity.isLongVideo(contentUri, this)) {
                            VideoTrimActivity.start(this, contentUri)
                        } else {
                            UploadScheduler.enqueueUploads(listOf(contentUri), applicationContext, false)
                        }
                        Timber.d("contentUri [0]: [$contentUri]")
                    } else {
                        // A multiple pick arrives as clipData. Long videos are dropped from the
                        // batch and announced by one snackbar per batch, however many there are;
                        // only kept items get a persistable grant. If every item is long,
                        // enqueueUploads still runs with an empty list.
                        intent.clipData?.let { clipData ->
                            val uris = ArrayList<Uri>(clipData.itemCount)
                            var longVideoNoticeShown = false
                            for (i in 0 until clipData.itemCount) {
                                val item = clipData.getItemAt(i).uri
                                if (VideoTrimActivity.isLongVideo(item, this)) {
                                    if (!longVideoNoticeShown) {
                                        Snackbar.make(
                                            binding.root,
                                            "Videos longer then 30s need to be uploaded one at a time for now.",
                                            Snackbar.LENGTH_LONG
                                        ).show()
                                        longVideoNoticeShown = true
                                    }
                                } else {
                                    contentResolver.takePersistableUriPermission(
                                        item,
                                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    )
                                    uris.add(item)
                                    Timber.d("contentUri [$i]: [$item]")
                                }
                            }
                            UploadScheduler.enqueueUploads(uris, this, false)
                        }
                    }
                }
                1002 -> {
                    Timber.d("Results received from music request")
                    // Only the parcelable under track is read; when it is missing nothing happens
                    // and nothing is logged.
                    val track = intent.getParcelableExtra<SpotifyTrack>("track")
                    if (track != null) {
                        Timber.d("track: [$track]")
                        uploadSpotifyTrack(track, applicationContext)
                    }
                }
                1003 -> {
                    // The handler runs in lifecycleScope, so it is cancelled if the activity is
                    // destroyed before it finishes.
                    val noteParams = intent.getParcelableExtra<NoteParams>("note")
                    if (noteParams == null) {
                        Timber.e("NoteParams not found as a parcelable in the activity result.")
                    } else {
                        lifecycleScope.launch {
                            noteActivityResultHandler(noteParams)
                        }
                    }
                }
                // Codes 1005 and 1007 both go to ChallengeRouter.handleChallengeResult and differ
                // only in the boolean argument.
                1005 -> ChallengeRouter.handleChallengeResult(intent, false, this)
                1006 -> {
                    val greetingCardParams = intent.getParcelableExtra<GreetingCardParams>("greeting")
                    if (greetingCardParams == null) {
                        Timber.e("GreetingCardParams was not found as a parcelable in the activity result")
                    } else {
                        lifecycleScope.launch {
                            greetingCardResultHandler(greetingCardParams)
                        }
                    }
                }
                1007 -> ChallengeRouter.handleChallengeResult(intent, true, this)
                1008 -> {
                    // The string extra names the destination. OPEN_PAST animates to page 0.
                    // VIEW_MOOD moves to page 1 and then posts showMoodEvent. OPEN_COMPOSER posts
                    // openComposerEvent without changing page. VIEW_ALL_CHALLENGES starts
                    // ChallengeActivity under code 1005, so its result returns through the 1005
                    // branch above.
                    val notification = intent.getStringExtra("notification")
                    val pager = binding.mainActivityViewpager
                    // Any other type, or none, opens the notification's target, if it has one.
                    when (notification) {
                        "OPEN_TIMELINE", "OPEN_PAST" -> pager.setCurrentItem(0, true)
                        "OPEN_PRESENT", "OPEN_TODAY_SECTION" -> pager.setCurrentItem(1, true)
                        "VIEW_MOOD" -> {
                            pager.setCurrentItem(1, true)
                            tabViewModel.showMoodEvent.value = Event(Unit)
                        }
                        "OPEN_FUTURE" -> pager.setCurrentItem(2, true)
                        "OPEN_COMPOSER" -> tabViewModel.openComposerEvent.value = Event(Unit)
                        "VIEW_ALL_CHALLENGES" -> startActivityForResult(
                            Intent(this, ChallengeActivity::class.java),
                            1005
                        )
                        else -> lifecycleScope.launch {
                            // openTarget runs in a coroutine and gets the repository, the type
                            // string, which may be null, and the whole result intent.
                            NotificationsActivity.openTarget(this@MainActivity, lists, notification, intent)
                        }
                    }
                }
            }
        } else {
            // Reached only for non-camera codes, since 1009 and 1010 return earlier; the Throwable
            // is recorded, not thrown.
            FirebaseCrashlytics.getInstance().recordException(
                Throwable("onActivityResult received RESULT_OK for code : $requestCode but got no data back")
            )
        }
    }

    /**
     * Builds a music post from the track and queues it as a four-step WorkManager chain. The
     * track's fields are copied into the publish step's input data, and nullable ones such as
     * redirectUrl or ean may be stored as null.
     */
    private fun uploadSpotifyTrack(track: SpotifyTrack, context: Context) {
        val artistName = track.artists.firstOrNull()?.name
        val songName = track.name
        val songId = track.id
        val songUri = track.uri
        val redirectUrl = track.externalUrls?.spotify
        val ean = track.externalIds?.ean
        val isrc = track.externalIds?.isrc
        val upc = track.externalIds?.upc
        val allArtists = track.artists.map { it.name }
        val durationMs = track.durationMs
        // Only the first album image is used as the artwork. A track without one is not posted.
        val imageUrl = track.album.images.firstOrNull()?.url
        if (imageUrl == null) {
            Timber.e("Track has no album image, not posting it.")
            return
        }
        // The random key is registered with the feed before any work is queued, and the same key
        // goes to both the download and the publish step, tying the queued post to that feed
        // entry.
        val optimisticKey = UUID.randomUUID().toString()
        UserScoped.getInstance().feed.addOptimisticKey(optimisticKey)

        // With APPEND_OR_REPLACE, beginUniqueWork under unique_work_upload appends this chain
        // after any unfinished work of that name, or starts it fresh if the earlier chain failed
        // or was cancelled. Uploads under that name therefore run one after another.
        val userDetailsWorkRequest = OneTimeWorkRequestBuilder<UserDetailWorker>().build()
        val continuation = WorkManager.getInstance(context)
            .beginUniqueWork("unique_work_upload", ExistingWorkPolicy.APPEND_OR_REPLACE, userDetailsWorkRequest)
        val downloadWork = OneTimeWorkRequestBuilder<DownloadImageWorker>()
            .setInputData(
                workDataOf(
                    "com.facebook.npe.tuned.upload.work.params.download_url_param_key" to imageUrl,
                    "com.facebook.npe.tuned.upload.work.params.result_optimistic_key" to optimisticKey
                )
            )
            .build()
        // Has no input of its own; in a WorkManager chain it receives the output data of the
        // download step.
        val uploadWork = OneTimeWorkRequestBuilder<MediaUploadWorker>().build()
        val publishWork = OneTimeWorkRequestBuilder<MediaPublishWorker>()
            .setInputData(
                workDataOf(
                    "com.facebook.npe.tuned.upload.work.params.result_optimistic_key" to optimisticKey,
                    "com.facebook.npe.tuned.upload.work.params.post_type_key" to "music",
                    "com.facebook.npe.tuned.upload.work.params.artist_name_key" to artistName,
                    "com.facebook.npe.tuned.upload.work.params.song_name_key" to songName,
                    "com.facebook.npe.tuned.upload.work.params.song_id_key" to songId,
                    "com.facebook.npe.tuned.upload.work.params.song_uri_key" to songUri,
                    "com.facebook.npe.tuned.upload.work.params.song_redirect_url_key" to redirectUrl,
                    "com.facebook.npe.tuned.upload.work.params.ean_key" to ean,
                    "com.facebook.npe.tuned.upload.work.params.isrc_key" to isrc,
                    "com.facebook.npe.tuned.upload.work.params.upc_key" to upc,
                    "com.facebook.npe.tuned.upload.work.params.all_artists_key" to allArtists.toTypedArray(),
                    "com.facebook.npe.tuned.upload.work.params.duration_ms_key" to durationMs,
                    "com.facebook.npe.tuned.upload.work.params.music_source_key" to "SPOTIFY"
                )
            )
            .build()
        // The steps run in order: UserDetailWorker, DownloadImageWorker, MediaUploadWorker, then
        // MediaPublishWorker, each only after the previous one succeeds. A failure stops the rest
        // of the chain.
        continuation.then(downloadWork).then(uploadWork).then(publishWork).enqueue()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding and currentSelectedTabBackground are set before the adapter and callback are
        // attached, because the callback reads the background view as soon as the pager reports a
        // scroll.
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val pager = binding.mainActivityViewpager
        currentSelectedTabBackground = binding.currentSelectedTabBackground
        pager.adapter = TabPagerAdapter(this)
        pager.registerOnPageChangeCallback(TabPageChangeListener())
        // Only on first creation. After recreation the pager restores its own page, and re-reading
        // the launch intent would override it.
        if (savedInstanceState == null) {
            selectTabForAction(getLaunchAction(intent))
        }
        // The current track is loaded whenever credentials arrive as Content, and again on every
        // onResume.
        // Loads the stored music-service credential, so the current track can be recorded.
        UserScoped.getInstance().feed.initialize(applicationContext)
        activityViewModel.credentialState.observe(this, Observer { credentialState ->
            if (credentialState is Resource.Content) {
                activityViewModel.loadCurrentTrack()
            }
        })

        binding.notificationsButton.setOnClickListener {
            Timber.d("Clicked Notifications Button")
            // Started for a result under 1008, so a tapped notification comes back through the
            // 1008 branch of onActivityResult.
            startActivityForResult(Intent(this, NotificationsActivity::class.java), 1008)
        }
        binding.settingsButton.setOnClickListener {
            Timber.d("Clicked Settings Button")
            startActivity(Intent(this, SettingsActivity::class.java))
        }

        // On each Content state, an UNMATCHED account opens SettingsActivity. Any other status
        // tints the root with the pastel form of the mood color when one is present. Other
        // Resource states change nothing.
        homeViewModel.state.observe(this, Observer { status ->
            if (status is Resource.Content) {
                status.value.let { statusDetail ->
                    if (statusDetail.userStatus == AccountStatus.UNMATCHED) {
                        SettingsActivity.start(this)
                    } else {
                        statusDetail.userMoodColor?.let { moodColor ->
                            binding.root.setBackgroundColor(moodColor.getPastelColor())
                        }
                    }
                }
            }
        })
        // Page indices 0, 1 and 2 here must match TabPagerAdapter.createFragment.
        binding.pastTab.setOnClickListener { pager.setCurrentItem(0, true) }
        binding.presentTab.setOnClickListener { pager.setCurrentItem(1, true) }
        binding.futureTab.setOnClickListener { pager.setCurrentItem(2, true) }
        // Shows a snackbar for each value that milestoneAdded emits, for as long as lifecycleScope
        // is active.
        lifecycleScope.launch {
            UserScoped.getInstance().feed.milestoneAdded.collect {
                Snackbar.make(
                    binding.root,
                    "Your milestone has been added to timeline.",
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }

        lifecycleScope.launch {
            // Any count above zero shows the badge with its number, so 3 shows "3"; zero or less
            // hides the whole container.
            MainViewModel.badgeCountFlow.collect { count ->
                if (count > 0) {
                    binding.badgeCountContainer.visibility = View.VISIBLE
                    binding.badgeCountText.text = count.toString()
                } else {
                    binding.badgeCountContainer.visibility = View.GONE
                }
            }
        }
        // The push token is fetched asynchronously and handed to TokenListener when the task
        // completes.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenListener(this))
        homeViewModel.loadNotifications()
        homeViewModel.refreshStatus()
    }

    /**
     * Handles intents delivered to an existing instance. After selecting the tab, it marks the
     * jewel notification as seen when an id is present and refreshes the data behind the chosen
     * tab; DEFAULT and LAUNCH_MOOD refresh nothing.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) {
            return
        }
        val action = getLaunchAction(intent)
        selectTabForAction(action)
        val jewelId = intent.getStringExtra(JEWEL_NOTIF_ID_KEY)
        if (jewelId != null) {
            lifecycleScope.launch { UserScoped.getInstance().feed.markNotificationAsSeen(jewelId) }
        }

        when (action) {
            LaunchAction.LAUNCH_PAST_WITH_REFRESH -> {
                milestoneViewModel.refresh()
            }
            LaunchAction.LAUNCH_PRESENT_WITH_REFRESH -> {
                // The present tab reloads from Edge.HEAD, and the account status is fetched again.
                tabViewModel.openLocation(Edge.HEAD)
                homeViewModel.refreshStatus()
            }
            LaunchAction.LAUNCH_FUTURE_WITH_REFRESH -> {
                moodViewModel.getNortaTec()
            }
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Records the seen time each time the activity returns to the foreground.
        homeViewModel.setCurrentSeenTime()
        activityViewModel.loadCurrentTrack()
    }

    /**
     * Always three pages. Position 2, and any value other than 0 or 1, yields FutureFragment;
     * FragmentStateAdapter creates each fragment when its page is first needed.
     */
    inner class TabPagerAdapter(fa: AppCompatActivity) : FragmentStateAdapter(fa) {

        override fun getItemCount() = 3

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> PastFragment()
            1 -> PresentFragment()
            else -> FutureFragment()
        }
    }

    inner class TabPageChangeListener : ViewPager2.OnPageChangeCallback() {

        /**
         * Moves the highlight continuously during a swipe. The bias is (position + offset) / 2,
         * which spans 0 to 1 across the three pages. Halfway from page 1 to page 2, position 1
         * with offset 0.5 gives 0.75. The divisor 2 is the item count minus one.
         */
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

            val newBias: Float = (position + positionOffset) / 2
            val constraintParams = currentSelectedTabBackground.layoutParams as ConstraintLayout.LayoutParams
            constraintParams.horizontalBias = newBias
            // Assigning layoutParams back makes the view request a new layout with the changed
            // bias.
            currentSelectedTabBackground.layoutParams = constraintParams
        }

        override fun onPageScrollStateChanged(state: Int) {

        }

        /**
         * Snaps the highlight to the final page; page 2 gives 2 / 2.0 = 1.0, the right edge, and
         * page 0 gives 0.0, the left edge.
         */
        override fun onPageSelected(position: Int) {
            val newBias: Float = (position / 2.0).toFloat()
            val constraintParams = currentSelectedTabBackground.layoutParams as ConstraintLayout.LayoutParams
            constraintParams.horizontalBias = newBias
            currentSelectedTabBackground.layoutParams = constraintParams
        }
    }

    companion object {
        /**
         * A value of 1 makes the present tab the landing page for a DEFAULT launch.
         */
        private const val DEFAULT_PAGE_INDEX = 1
        const val DESIRED_PAGE_INDEX_KEY = "page_index"
        const val JEWEL_NOTIF_ID_KEY = "JEWEL_NOTIF_ID_KEY"
        const val OPEN_MOOD_KEY = "open_mood_key"
        /**
         * Builds an intent for page index 1 with the jewel id attached. When it reaches
         * onNewIntent it becomes LAUNCH_PRESENT_WITH_REFRESH, and a non-null id is marked as seen;
         * a null id is stored as an extra but skipped there.
         */
        fun createJewelNotificationIntent(c: Context, jewelId: String?): Intent {
            val intent = Intent(c, MainActivity::class.java)
            intent.putExtra(DESIRED_PAGE_INDEX_KEY, 1)
            intent.putExtra(JEWEL_NOTIF_ID_KEY, jewelId)
            return intent
        }
    }
}
