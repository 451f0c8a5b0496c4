/*
 * Immutable snapshot of the data download screen, idle and linkless by default.
 */
package app.settings

import android.net.Uri

data class DownloadDataViewState(
        val isDownloading: Boolean = false,
        val userName: String? = null,
        val downloadLink: Uri? = null
)
