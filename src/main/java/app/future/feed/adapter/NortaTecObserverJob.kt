package app.future.feed.adapter

import app.feed.item.Milestone

/**
 * Items reach collectors wrapped as an Events.MileStonesUpdate event on eventFlow.
 */
suspend fun NortaTecViewModel.emitItems(items: List<Milestone>){
    eventFlow.emit(Events.MileStonesUpdate(items))
}
