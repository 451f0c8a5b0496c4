/*
 * Binds a prompts row into a horizontal list. It keeps only the prompt cards whose action has a
 * tap handler and submits them to the list's PromptsListAdapter. It then observes the row's
 * showPromptsList flag with a PromptsVisibilityObserver, using the root context as lifecycle
 * owner. rebind removes every observer that owner has on the flag, including the one added here.
 */
package app.feed.content

import androidx.lifecycle.LifecycleOwner
import app.databinding.HorizontalListBinding2
import app.feed.item.FeedRow.PromptsRow
import app.feed.renderer.ContentEventHandler
import app.feed.renderer.ItemBinder
import app.graphql.input.AppAction
import androidx.databinding.ViewDataBinding

object PromptsBinder : ItemBinder<Any, HorizontalListBinding2> {
  override fun bindWithEvents(rootBinding: HorizontalListBinding2, data: Any, eventHandler: ContentEventHandler<Any>) {
    val promptsRow = data as PromptsRow
    val list: MutableList<Any> = ArrayList()
    // only prompts whose action is handled on tap are shown
    promptsRow.prompts.forEach { item ->
      val isValid = when (item?.cta ?: return@forEach) {
        // Null cards and cards with a null cta never reach this check, because return@forEach
        // skips them.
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
        AppAction.UNKNOWN__,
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
    // The root context must be a LifecycleOwner, such as an activity, or the cast throws.
    promptsRow
        .showPromptsList
        .observe(rootBinding.root.context as LifecycleOwner, PromptsVisibilityObserver(rootBinding))
  }

  override fun rebind(binding: HorizontalListBinding2, data: Any) {
    val promptsRow = data as PromptsRow
    promptsRow
        .showPromptsList
        .removeObservers(binding.root.context as LifecycleOwner)
  }
}
