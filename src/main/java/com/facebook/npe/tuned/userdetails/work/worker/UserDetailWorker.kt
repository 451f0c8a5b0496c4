package com.facebook.npe.tuned.userdetails.work.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.userscoped.UserScoped

/**
 * First step of every upload chain: looks up the current user and space and hands both ids to the
 * steps after it.
 */
class UserDetailWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val space = UserScoped.getInstance().space()
            ?: return if (runAttemptCount < 5) Result.retry() else Result.failure()
        return Result.success(
            workDataOf(
                "com.facebook.npe.tuned.userdetails.work.result_user_id" to space.userId,
                "com.facebook.npe.tuned.userdetails.work.result_space_id" to space.spaceId
            )
        )
    }
}
