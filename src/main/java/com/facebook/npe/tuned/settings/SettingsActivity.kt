/*
 * Hosts the settings screens on settings_nav_graph. Two intent flags can replace the graph's start
 * screen. Each open asks the repository to refresh the user's details. The first creation also
 * waits for the account status to become UNMATCHED and then sends the user to the removal screen
 * in delete-account mode. Screens report problems through the companion's showError or showEvent.
 * These push into one shared flow, which this activity collects while started and shows as a
 * generic error toast.
 */
package com.facebook.npe.tuned.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.graphql.input.AccountStatus
import app.graphql.input.RelationshipAction
import app.settings.FetchTunedUserDetailsCoroutine
import app.settings.SettingsRepository
import com.facebook.npe.tuned.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Hosts every settings screen through settings_nav_graph and shows the errors the screens report.
 */
class SettingsActivity : AppCompatActivity() {

    /**
     * Only its use as a message matters here; each value shows the same toast.
     */
    enum class Event { Failure, Error }

    enum class Error { Generic }

    private val settingsRepository: SettingsRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        val navController =
            (supportFragmentManager.findFragmentById(R.id.settings_nav_host) as NavHostFragment).navController
        // The graph is inflated by hand so its start destination can be changed before it is set.
        val graph = navController.navInflater.inflate(R.xml.settings_nav_graph)
        when {
            // When both flags are set, the feedback screen wins because it is checked first.
            intent.getBooleanExtra(SHOW_FEED_BACK_KEY, false) -> {
                graph.startDestination = R.id.provideFeedbackFragment
                // Only this start screen receives finishOnBackClick.
                navController.setGraph(graph, bundleOf("finishOnBackClick" to true))
            }
            intent.getBooleanExtra(SHOW_PARTNER_INVITATION_KEY, false) -> {
                graph.startDestination = R.id.managePartnerInvitationFragment
                navController.graph = graph
            }
            else -> navController.graph = graph
        }

        // The screens read the user's details from the repository, so they are loaded on every open.
        settingsRepository.launch { FetchTunedUserDetailsCoroutine(settingsRepository)() }

        // When the activity is recreated, the restored back stack already holds this navigation,
        // so it is not repeated.
        if (savedInstanceState == null) {
            // An unmatched account can only delete itself.
            lifecycleScope.launchWhenStarted {
                // first suspends until a details update reports UNMATCHED; launchWhenStarted
                // pauses the wait while the activity is stopped.
                settingsRepository.userDetailsUpdates.first { it.accountStatus == AccountStatus.UNMATCHED }
                navController.navigate(
                    R.id.removePartnerFragment,
                    bundleOf("leaveTunedFlow" to RelationshipAction.DELETE_ACCOUNT_ON_UNMATCH.rawValue)
                )
            }
        }
        lifecycleScope.launchWhenStarted {
            // Every message, whatever its value, shows the same settings_error text.
            messages.collect {
                Toast.makeText(this@SettingsActivity, R.string.settings_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    companion object {
        const val SHOW_FEED_BACK_KEY = "SHOW_FEED_BACK_KEY"
        const val SHOW_PARTNER_INVITATION_KEY = "SHOW_PARTNER_INVITATION_KEY"

        /**
         * With no replay, a message emitted while no activity is collecting is lost. While
         * collecting, up to 16 messages can wait; past that, tryEmit returns false and the message
         * is dropped.
         */
        private val messages = MutableSharedFlow<Any>(extraBufferCapacity = 16)

        fun start(context: Context) {
            context.startActivity(Intent(context, SettingsActivity::class.java))
        }

        fun showError(event: Event) {
            // The result of tryEmit is ignored, so a dropped message goes unnoticed.
            messages.tryEmit(event)
        }

        fun showError(error: Error) {
            messages.tryEmit(error)
        }

        /**
         * Same as showError(Event); both put the event on the same flow.
         */
        fun showEvent(event: Event) {
            messages.tryEmit(event)
        }
    }
}
