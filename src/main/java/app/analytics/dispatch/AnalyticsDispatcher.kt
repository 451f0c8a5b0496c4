/*
 * Batches analytics events in memory and hands them to a background worker. recordEvent stamps
 * each event with the session id, the current time and the logged-in user's id and token, queues
 * it under a shared lock, and schedules EventFlusher if no flush is pending. EventFlusher drains
 * the queue under the same lock and splits it into runs by user. It passes each run to sendBatch,
 * which turns it into JSON and appends a work request to one unique WorkManager chain.
 */
package app.analytics.dispatch

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.analytics.model.AnalyticsEventHolder
import app.analytics.model.AnalyticsEventModel
import app.userscoped.UserScoped
import com.facebook.npe.tuned.analytics.worker.AnalyticsWorker
import com.facebook.npe.tuned.app.TunedApplication
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import timber.log.Timber
import java.util.LinkedList
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** This is an asynchronous object responsibly for aggregating analytics events and dispatching them into the
 * analytics background worker. It will batch all events whose record method is called within a one second window */
object AnalyticsDispatcher {
    /**
     * Read and written both by callers of recordEvent and by the scheduler thread, always inside
     * synchronized(lock).
     */
    private val pendingEvents: LinkedList<AnalyticsEventHolder> = LinkedList()
    private val lock = Any()
    /**
     * Set when a flush is scheduled and cleared when it starts draining, so at most one flush is
     * pending at a time.
     */
    var scheduled = false

    /**
     * Created once per process, so every event recorded in that run shares one client session id.
     */
    private var sessionId = UUID.randomUUID().toString()

    private val scheduler = Executors.newSingleThreadScheduledExecutor()

    fun recordEvent(event: String, extras: Map<String, String>? = null) {
        synchronized(lock) {
            pendingEvents.add(
                AnalyticsEventHolder(
                    eventModel = AnalyticsEventModel(
                        event = event,
                        clientSessionId = sessionId,
                        clientEventTime = System.currentTimeMillis(),
                        extras = extras
                    ),
                    userId = if(UserScoped.isLoggedIn()) UserScoped.getInstance().userId else null,
                    accessToken = if(UserScoped.isLoggedIn()) UserScoped.getInstance().authToken else null
                )
            )
            // Here a flush is scheduled only right after an add, so each drained batch holds at
            // least one event.
            if (!scheduled) {
                Timber.d("recording event: [$event], with nothing scheduled yet. Will schedule with this event")
                scheduler.schedule(flushTask, 1, TimeUnit.SECONDS)
                scheduled = true
            }
        }
    }

    object EventFlusher : Runnable {
        override fun run() {
            // Clearing scheduled under the same lock as the drain makes any later event schedule a
            // new flush instead of waiting in the queue.
            val batch = synchronized(lock) {
                scheduled = false
                ArrayList<AnalyticsEventHolder>(pendingEvents).apply {
                    pendingEvents.clear()
                }.also {
                    Timber.d("batch size: ${it.size}")
                }
            }

            batch[0].let {
                var userId = it.userId
                var accessToken = it.accessToken
                val batchList = LinkedList<AnalyticsEventModel>()

                // Consecutive events with the same userId and accessToken share a batch. For
                // example, users A, A, B, A give three sendBatch calls of 2, 1 and 1 events, in
                // recorded order.
                for (event in batch) {
                    if (event.userId == userId && event.accessToken == accessToken) {
                        // If its the same user associated with this batch
                        batchList.add(event.eventModel)
                    } else {
                        // Send the batch built so far, then clear it before building a new one
                        sendBatch(userId, accessToken, batchList)
                        // Clearing is possible because sendBatch has already built its JSON string
                        // from the list before it returns.
                        batchList.clear()
                        // Update the user id / accesstoken
                        accessToken = event.accessToken
                        userId = event.userId
                        batchList.add(event.eventModel)
                    }
                }

                // The loop only sends a run when the user changes, so the last run is sent here.
                if (!batchList.isEmpty()) {
                    sendBatch(userId, accessToken, batchList)
                }
            }
        }
    }

    private val flushTask = EventFlusher

    /** This method will send the batch of events into the analytics worker */
    fun sendBatch(userId: String?, accessToken: String?, batch: LinkedList<AnalyticsEventModel>) {
        Timber.d("preparing to send events into worker, batch size: ${batch.size}")

        // Each event becomes an object with event, client_session_id and client_event_time, and
        // extras is added only when non-null.
        val jsonBody = JsonArray(batch.map { event ->
            JsonObject(mutableMapOf<String, JsonElement>().apply {
                put("event", JsonPrimitive(event.event))
                put("client_session_id", JsonPrimitive(event.clientSessionId))
                put("client_event_time", JsonPrimitive(event.clientEventTime))
                event.extras?.let { extras ->
                    put("extras", JsonObject(extras.mapValues { JsonPrimitive(it.value) }))
                }
            })
        }).toString()

        // With APPEND_OR_REPLACE, a batch queues behind any pending analytics work, while failed
        // or cancelled earlier work is dropped and this request starts a new chain.
        val workRequest = OneTimeWorkRequest.Builder(AnalyticsWorker::class.java)
            .setInputData(
                workDataOf(
                    "analytics_event_json_body_field" to jsonBody,
                    "analytics_user_id_field" to userId,
                    "analytics_access_token_field" to accessToken
                )
            )
            .build()

        // Appending work onto any currently executing work with a unique key name.
        WorkManager.getInstance(TunedApplication.getApplicationContext())
            .beginUniqueWork("analytics_worker_unique_id", ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest)
            .enqueue()
    }
}
