/*
 * Fills a challenge post's layout with the question text and two answer panels built by
 * bindResponse, one for the initiator and one for the recipient. It sets tap handlers that ask the
 * event handler to open an answer, and an answer button that shows only for a recipient who has
 * not answered.
 */
package app.chat.content

import android.view.View
import app.challenge2.ChallengeResponseDetails
import app.databinding.ChallengeContentBinding
import app.databinding.ShimmerBaseBinding
import app.feed.event.FeedEvent
import app.feed.item.FeedRow.FeedPostRow.AttachmentRow.ChallengeContentRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ContentRenderer
import app.feed.renderer.FeedItemType
import com.facebook.npe.tuned.R

/**
 * A challenge post: the question, the initiator's and the recipient's answers, and the answer
 * button for the recipient. Tapping an answer opens its photo or video.
 */
object ChallengeContentRenderer : ContentRenderer<ChallengeContentRow, ShimmerBaseBinding>(R.layout.challenge_content_layout, FeedItemType.CHALLENGE_CONTENT) {
    override fun bind(rootBinding: ShimmerBaseBinding, data: ChallengeContentRow, eventHandler: ContentEventHandler<ChallengeContentRow>) {
        val challenge = data.attachment.fragment
        val recipientResponse = challenge.challenge_recipient_response?.fragments?.challengeResponseDetails
        // This is the same binding object, cast to ChallengeResponseBinding, which
        // DataBinderMapperImpl creates for challenge_content_layout; any other binding class
        // throws ClassCastException here.
        val binding = rootBinding as app.databinding.ChallengeResponseBinding

        rootBinding.firstText.text = challenge.question?.question_text
        bindResponse(
            binding.contentOne,
            challenge.challenge_initiator?.display_name,
            challenge.challenge_initiator_response?.fragments?.challengeResponseDetails
        )
        bindResponse(binding.contentTwo, challenge.challenge_recipient?.display_name, recipientResponse)

        // TertiaryEventFirst opens the viewer's own answer and TertiaryEventSecond the partner's.
        val viewerInitiated = data.feedPost.isPostedByViewer
        val context = rootBinding.root.context
        // On the viewer's own post, the first layout sends TertiaryEventFirst and the second sends
        // TertiaryEventSecond; on a partner's post the two are swapped.
        rootBinding.firstLayout.setOnClickListener {
            eventHandler.onEvent(
                data,
                if (viewerInitiated) FeedEvent.TertiaryEvent.TertiaryEventFirst else FeedEvent.TertiaryEvent.TertiaryEventSecond,
                context
            )
        }
        rootBinding.secondLayout.setOnClickListener {
            eventHandler.onEvent(
                data,
                if (viewerInitiated) FeedEvent.TertiaryEvent.TertiaryEventSecond else FeedEvent.TertiaryEvent.TertiaryEventFirst,
                context
            )
        }

        // For example, when the viewer is the recipient and recipient_response is null, the button
        // shows; a null is_viewer counts as not the viewer.
        val canAnswer = challenge.challenge_recipient?.is_viewer == true && recipientResponse == null
        rootBinding.secondText.visibility = if (canAnswer) View.VISIBLE else View.GONE
        // The listener is set even while the button is GONE; a GONE view gets no taps, so it acts
        // only when the button is shown.
        rootBinding.secondText.setOnClickListener(ChallengeClickListener(eventHandler, data, rootBinding))
    }

    /**
     * Text and picked-user answers show as text, photos as the photo and videos as their
     * thumbnail with the play button; a missing answer shows that it is awaited.
     */
    private fun bindResponse(binding: ChallengeContentBinding, name: String?, response: ChallengeResponseDetails?) {
        binding.detailText.text = name
        // A photo answer's own uri wins; otherwise a video answer's thumbnail uri is used, and any
        // other answer leaves photo null.
        val photo = response?.asChallengePhotoResponse?.uri ?: response?.asChallengeVideoResponse?.thumbnail?.uri
        val text = response?.asChallengeTextResponse?.text
            ?: response?.asChallengeUserResponse?.user_object_response?.name
        // The waiting line shows only when there is no answer at all. An answer of none of the
        // four types shows no text, no photo and no waiting line.
        binding.subtitleText.visibility = if (response == null) View.VISIBLE else View.GONE
        binding.subtitleText.text = "Waiting…"
        binding.titleText.visibility = if (text != null) View.VISIBLE else View.GONE
        binding.titleText.text = text
        binding.avatar.visibility = if (photo != null) View.VISIBLE else View.GONE
        binding.avatar.setImageURI(photo, this)
        binding.icon.visibility =
            if (response?.asChallengeVideoResponse != null) View.VISIBLE else View.GONE
    }
}
