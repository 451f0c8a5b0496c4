package app.future.feed.adapter

import app.feed.item.Milestone
import app.future.feed.adapter.MilestoneUpdate.MileStonesUpdate as FilterListCoroutine

/**
 * Items reach collectors wrapped as a FilterListCoroutine event on eventFlow.
 */
suspend fun NortaTecViewModel.emitItems(items: List<Milestone>){
    eventFlow.emit(FilterListCoroutine(items))
}
