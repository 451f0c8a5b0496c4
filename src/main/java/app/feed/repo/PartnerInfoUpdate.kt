package app.feed.repo

import android.net.Uri
import app.feed.item.StatusDetail
import app.paging.Resource

suspend fun FeedPostRepository.updatePartnerInfo(partnerName: String, partnerImage: Uri?) {
    // Acts only when the latest state entry is Content holding a StatusDetail. Any other latest
    // entry, or an empty state, changes nothing.
    state.value.lastOrNull()?.let { if (it is Resource.Content<*>) it else null }
        ?.let { it.value as StatusDetail? }
        ?.let { status ->
            lastStatus = status
            state.emit(
                Resource.Content(
                    status.copy(
                        partnerName = partnerName,
                        partnerProfilePicture = partnerImage ?: status.partnerProfilePicture
                    )
                )
            )
        }
}
