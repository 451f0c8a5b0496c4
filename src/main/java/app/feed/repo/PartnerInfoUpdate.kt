package app.feed.repo

import android.net.Uri
import app.feed.item.StatusDetail
import app.paging.Resource

suspend fun FeedPostRepository.updatePartnerInfo(partnerName: String, partnerImage: Uri?) {
    // Acts only when the status header holds content. Any other state changes nothing.
    val current = statusFlow.value as? Resource.Content ?: return
    val status = current.value
    lastStatus = status
    mutableStatus.emit(
        Resource.Content(
            status.copy(
                partnerName = partnerName,
                partnerProfilePicture = partnerImage ?: status.partnerProfilePicture
            )
        )
    )
}
