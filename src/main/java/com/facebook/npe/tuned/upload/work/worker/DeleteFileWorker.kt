/*
 * Background job that deletes a local file named by a URI in its input data, and it always reports
 * success. If the URI's scheme contains "file", that file is deleted directly. Otherwise, if its
 * path contains "my_images", the job clears the camera URI and photo file kept on
 * PromptsItemRenderer and deletes the stored photo file instead of the URI's own target.
 */
package com.facebook.npe.tuned.upload.work.worker

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.feed.content.PromptsItemRenderer
import timber.log.Timber

class DeleteFileWorker(appContext: Context, params: WorkerParameters) :
  CoroutineWorker(appContext, params) {
  override suspend fun doWork(): Result {
    // A missing or unparseable value leaves this null, and then neither branch deletes anything.
    val resultContentUri: Uri? =
      this.getInputData()
        .getString("com.facebook.npe.tuned.upload.work.params.result_content_uri")
        ?.let { runCatching { Uri.parse(it) }.getOrNull() }
    // Deletion failures are ignored; the worker always succeeds.
    runCatching {
      val uriScheme = resultContentUri?.scheme

      if (resultContentUri != null && uriScheme != null && uriScheme.contains("file")) {
        Timber.d("Deleting file with uri = $resultContentUri")
        resultContentUri.toFile().delete()
      } else if (resultContentUri != null &&
        resultContentUri.path?.contains("my_images") == true) {
        Timber.d("Deleting photo captured with native camera = $resultContentUri")
        // The file is read before the shared fields are nulled, so it can still be deleted
        // afterwards.
        val photoFile = PromptsItemRenderer.photoFile
        PromptsItemRenderer.cameraUri = null
        PromptsItemRenderer.photoFile = null
        photoFile?.delete()
      }
    }

    return Result.success()
  }
}
