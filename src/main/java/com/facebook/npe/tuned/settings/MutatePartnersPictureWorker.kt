/*
 * Runs as a background job that uploads a picture and then saves it, with an optional nickname,
 * through a settings mutation. doWork drives the flow: it reads both values from the input data,
 * passes the URI through getResizedPhoto, and hands the result to uploadImage. The uploaded photo
 * handle then goes into the mutation. Every failure along the way ends the job with failure, never
 * retry, so a failed run is not repeated by this code.
 */
package com.facebook.npe.tuned.settings

import android.app.Application
import android.net.Uri
import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.download.image.ImageDownloadHelper
import app.graphql.input.TunedUserSettingsUpdateData
import app.graphql.query.Result as MutationResult
import app.graphql.query.TunedUserSettingsUpdateMutation
import app.graphql.query.await
import app.upload.content.ContentUriRequestBody
import app.upload.content.MediaUploadData
import app.upload.service.MediaUploadRepository
import app.userscoped.UserScoped
import com.apollographql.apollo.api.Input
import com.facebook.npe.tuned.upload.model.MediaUploadResult
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This class handles background work for updating partner pictures in the user settings.
 *
 * It utilizes the `CoroutineWorker` to perform asynchronous tasks, ensuring that the operations
 * do not block the main thread and can efficiently handle uploading images and updating user settings
 * using the provided parameters.
 */
class MutatePartnersPictureWorker(appContext: Application, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    /**
     * The whole job, including the mutation, runs on the IO dispatcher.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val apolloClient = UserScoped.getInstance().apolloClient

        val nickName = inputData.getString("NICKNAME_KEY")
        // A missing URI fails at once; a missing nickname is allowed and stays null.
        val imageUri = inputData.getString("URI_KEY")?.toUri() ?: return@withContext Result.failure()
        // An exception from resizing or uploading, or a null upload result, is caught here and
        // turned into failure.
        val uploadResponse = runCatching {
            val resizedUri = getResizedPhoto(imageUri)
            uploadImage(resizedUri)
        }.getOrNull() ?: return@withContext Result.failure()

        // A fresh random clientMutationId is made on each run.
        val mutation = TunedUserSettingsUpdateMutation(
            TunedUserSettingsUpdateData(
                clientMutationId = UUID.randomUUID().toString(),
                actorId = UserScoped.getInstance().userId,
                partnerNickName = Input.fromNullable(nickName),
                partnerPictureFileHandle = Input.fromNullable(uploadResponse.photoUri)
            )
        )
        // Data means the settings were saved; Error ends the job as failure.
        when (apolloClient.mutate(mutation).await()) {
            is MutationResult.Data -> Result.success()
            is MutationResult.Error -> Result.failure()
        }
    }

    suspend fun getResizedPhoto(
        uri: Uri,
    ): Uri {
        // If the download helper returns null, the original URI is kept, so the upload still goes
        // ahead without resizing.
        val resizedPhoto = ImageDownloadHelper.downloadImage(
            uri, applicationContext, 2000, 2000
        )?.let { response ->
            response.fileUri
        } ?: uri
        return resizedPhoto
    }

    suspend fun uploadImage(
        imageUri: Uri,
    ): MediaUploadResult? {
        val repository = MediaUploadRepository()
        val authToken = UserScoped.getInstance().authToken
        val requestBody = ContentUriRequestBody(
            applicationContext.contentResolver, imageUri, null
        )
        // Each upload gets its own random ID.
        val param = MediaUploadData(
            authToken, requestBody, MediaUploadData.fromUri(
                imageUri, applicationContext.contentResolver, false
            ), UUID.randomUUID().toString()
        )
        // A null result here makes doWork fail.
        return repository.upload(param)
    }
}
