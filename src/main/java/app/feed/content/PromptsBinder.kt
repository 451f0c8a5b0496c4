package app.feed.content

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.databinding.PromptsPresentLayoutBinding
import app.feed.item.FeedRow.PromptsRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ItemBinder
import app.graphql.input.AppAction
import app.graphql.query.TunedFeedQuery.PromptCard

object PromptsBinder : ItemBinder {
  /**
   * Filters the row's prompts, hands them to the row's adapter and observes the visibility flag.
   * The root context must be a LifecycleOwner or the cast throws.
   */
  override fun bindWithEvents(rootBinding: ViewDataBinding, data: Any, eventHandler: ContentEventHandler) {
    rootBinding as PromptsPresentLayoutBinding
    val promptsRow = data as PromptsRow
    val list: MutableList<Any> = ArrayList()
    // only prompts whose action is handled on tap are shown
    (promptsRow.prompts as List<PromptCard?>).forEach { item ->
      val isValid = when (item?.cta ?: return@forEach) {
        AppAction.CHALLENGE,
        AppAction.PERSONA,
        AppAction.MUSIC,
        AppAction.MOOD,
        AppAction.TIMELINE_STICKER,
        AppAction.TIMELINE_NOTE,
        AppAction.GREETING_CARD,
        AppAction.SETTINGS,
        AppAction.TIMELINE_NOTE_PHOTO,
        AppAction.TIMELINE_ADD_MOMENT,
        AppAction.PHOTO_ALBUM -> {
          true
        }
        AppAction.UPDATE_TO,
        AppAction.ALBUM_PASSCODE,
        AppAction.PROMPT,
        AppAction.LOCATION_MEMORIES_OFF,
        AppAction.NOISE_CANCELLED_CALL -> {
          false
        }
      }
      if (isValid) {
        list.add(item)
      }
    }
    (rootBinding.mainComponent.adapter as PromptsListAdapter).submitList(list, null)
    promptsRow
        .showPromptsList
        .observe(rootBinding.root.context as LifecycleOwner, PromptsVisibilityObserver(rootBinding))
  }

  /**
   * Removes every observer this context registered on the row's flag, so a reused view stops
   * reacting to the old row.
   */
  override fun rebind(binding: ViewDataBinding, data: Any) {
    binding as PromptsPresentLayoutBinding
    val promptsRow = data as PromptsRow
    promptsRow
        .showPromptsList
        .removeObservers(binding.root.context as LifecycleOwner)
  }
}
