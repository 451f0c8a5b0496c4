/*
 * Runs the NortaTec fetch as a WorkManager job on the repository's queue dispatcher. A true result
 * ends the job as success, and false ends it as failure, which WorkManager does not retry.
 */
package com.facebook.npe.tuned.main.future.repository

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import app.nortatec.repository.NortaTecRepository

import kotlinx.coroutines.withContext

class FetchNortaTecWorker(
    private val nortaTecRepository: NortaTecRepository,
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result =
        withContext(NortaTecRepository.queueDispatcher.value) {
            val result = nortaTecRepository.fetchNortaTec()

            return@withContext if (result) {
                Result.success()
            } else {
                Result.failure()
            }
        }
 }
