package app.list.model

import kotlinx.coroutines.flow.Flow

/**
 * Data access for the lists; each flow emits again whenever either table changes.
 */
interface ListLike {
    suspend fun insertList(list: ListEntity)
    suspend fun insertAll(listItems: List<ListEntity>)
    suspend fun updateTitle(listId: String, newText: String)
    suspend fun deleteList(listId: String)
    fun getAllListFlow(): Flow<List<ListWithItems>>
    fun getListFlow(listId: String): Flow<ListWithItems?>
}
