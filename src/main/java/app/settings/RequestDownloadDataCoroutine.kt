/*
 * Fetches the download-your-information link once. It returns null when the query yields no data
 * or when the viewer, user or link is missing, and it raises no error event itself.
 */
package app.settings

import android.net.Uri
import app.graphql.query.Result
import app.graphql.query.TunedDownloadYourInformationQuery
import app.graphql.query.await

class RequestDownloadDataCoroutine(
    private val repository: SettingsRepository
) {

    suspend operator fun invoke(): Uri? {
        val result = repository.apolloClient.query(
            TunedDownloadYourInformationQuery()
        ).await()
        val data = (result as? Result.Data)?.dataContext?.data
        return data?.viewer?.user?.dyiLink
    }
}
