/*
 * Saves a partner nickname and an optional picture. The local feed copy is updated first on the
 * feed's IO dispatcher. With a picture, the upload is then handed to WorkManager as a chained job;
 * without one, the nickname goes directly into a settings mutation. Both paths publish a settings
 * event with the name and URI, and the URI is null on the nickname-only path.
 */
package app.settings

import android.net.Uri
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.feed.repo.updatePartnerInfo
import app.graphql.input.TunedUserSettingsUpdateData
import app.graphql.query.TunedUserSettingsUpdateMutation
import app.graphql.query.Result
import app.graphql.query.await
import app.userscoped.UserScoped
import com.apollographql.apollo.api.Input
import com.facebook.npe.tuned.app.TunedApplication
import com.facebook.npe.tuned.settings.MutatePartnersPictureWorker
import com.facebook.npe.tuned.settings.SettingsActivity
import com.facebook.npe.tuned.userdetails.work.worker.UserDetailWorker
import kotlinx.coroutines.withContext

internal suspend fun SettingsRepository.updatePartnerInfo(
    partnerName: String,
    partnerImage: Uri?
) {
    val feed = UserScoped.getInstance().feed
    withContext(feed.ioDispatcher) {
        feed.updatePartnerInfo(partnerName, partnerImage)
    }
    if (partnerImage != null) {
        val appContext = TunedApplication.applicationContext
        val workManager = WorkManager.getInstance(appContext)
        // APPEND_OR_REPLACE appends this chain to one still pending under the same unique name. It
        // replaces a failed or cancelled chain instead of letting it block the new upload.
        val requestA = OneTimeWorkRequestBuilder<UserDetailWorker>().build()
        // the picture mutation is chained after the user details upload
        val continuation = workManager.beginUniqueWork(
            "unique_work_upload",
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            requestA
        )
        // The picture worker gets the URI as a string because WorkManager input data holds only
        // primitive values and strings.
        val requestB = OneTimeWorkRequestBuilder<MutatePartnersPictureWorker>()
            .setInputData(
                workDataOf(
                    "URI_KEY" to partnerImage.toString(),
                    "NICKNAME_KEY" to partnerName
                )
            ).build()
        continuation.then(requestB).enqueue()
        // This event is published as soon as the work is enqueued, not when the upload finishes,
        // so a later worker failure is not reported here.
        events.send(SettingsRepository.SettingsEvent.TunedUserSettingsUpdateMutationComplete(partnerProfilePictureUri = partnerImage, partnerNickName = partnerName))
    } else {
        val result = apolloClient.mutate(
            TunedUserSettingsUpdateMutation(TunedUserSettingsUpdateData(
                clientMutationId = newClientMutationId(),
                actorId = UserScoped.getInstance().userId,
                partnerNickName = Input.fromNullable(partnerName)
            ))
        ).await()
        // On this path the event is sent only after the server accepted the nickname.
        when (result) {
            is Result.Data -> {
                events.send(SettingsRepository.SettingsEvent.TunedUserSettingsUpdateMutationComplete(partnerProfilePictureUri = partnerImage, partnerNickName = partnerName))
            }
            is Result.Error -> {
                SettingsActivity.showError(SettingsActivity.Error.Generic)
            }
        }
    }
}
