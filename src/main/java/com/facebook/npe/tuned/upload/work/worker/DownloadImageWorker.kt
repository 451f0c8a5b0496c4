/*
 * Background job that downloads the image at the URL in its input data and outputs the local
 * file's URI. If the URL is missing, the job fails at once. If the download fails, it asks
 * WorkManager to retry. On success, the output also carries the space id, optimistic key and user
 * id, copied unchanged from the input.
 */
package com.facebook.npe.tuned.upload.work.worker

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.download.image.ImageDownloadData
import app.download.image.ImageDownloadHelper

class DownloadImageWorker(appContext: Context, params: WorkerParameters) :
  CoroutineWorker(appContext, params) {
  override suspend fun doWork(): Result {
    val inputData = this.getInputData()

    val downloadUrl: String =
      inputData.getString("com.facebook.npe.tuned.upload.work.params.download_url_param_key")
        ?: return Result.failure()

    val remoteImageUri = Uri.parse(downloadUrl)

    val downloadedContentDetail: ImageDownloadData? =
      ImageDownloadHelper.downloadImage(remoteImageUri, applicationContext)

    // A null result means no file was produced; retry rather than failure lets the job run again
    // later.
    return if (downloadedContentDetail == null) {
      Result.retry()
    } else
      Result.success(
        workDataOf(
            "com.facebook.npe.tuned.upload.work.params.result_content_uri" to
              downloadedContentDetail.fileUri.toString(),
            "com.facebook.npe.tuned.userdetails.work.result_space_id" to
              inputData.getString("com.facebook.npe.tuned.userdetails.work.result_space_id"),
            "com.facebook.npe.tuned.upload.work.params.result_optimistic_key" to
              inputData.getString("com.facebook.npe.tuned.upload.work.params.result_optimistic_key"),
            "com.facebook.npe.tuned.userdetails.work.result_user_id" to
              inputData.getString("com.facebook.npe.tuned.userdetails.work.result_user_id")))
  }
}
