/*
 * Keeps the local database and the server in step for checklists and their items. Each edit is
 * first written to the database, then a ListDetailsWorker request is appended to one named
 * WorkManager chain, so the server sees changes in the same order they were made. The public
 * wrappers at the end hold queueLock across both steps so that concurrent edits cannot swap their
 * queue order. Creating a list and fetching all lists instead call the GraphQL client directly and
 * store the results it returns.
 */
package app.nortatec.repository

import androidx.work.ExistingWorkPolicy.APPEND
import androidx.work.ExistingWorkPolicy.APPEND_OR_REPLACE
import app.list.model.ListItemEntity
import app.list.model.ListEntity
import app.list.model.ListWithItems
import app.graphql.query.DataResponse
import app.graphql.query.FutureQuery
import app.graphql.query.Result
import app.graphql.query.TunedCreateChecklistMutation
import app.graphql.query.await
import app.graphql.input.CreateListData
import app.userscoped.UserScoped
import app.lifecycle.AppLifecycle
import app.analytics.dispatch.AnalyticsDispatcher
import app.challenge2.ChecklistData
import com.apollographql.apollo.api.Input
import com.facebook.npe.tuned.main.future.repository.ListDetailsWorker
import com.facebook.npe.tuned.main.future.repository.ListDetailsWorker.WorkType.AddListItem
import com.facebook.npe.tuned.main.future.repository.ListDetailsWorker.WorkType.DeleteList
import com.facebook.npe.tuned.main.future.repository.ListDetailsWorker.WorkType.DeleteListItem
import com.facebook.npe.tuned.main.future.repository.ListDetailsWorker.WorkType.ListTitle
import com.facebook.npe.tuned.main.future.repository.ListDetailsWorker.WorkType.MarkListItemComplete
import com.facebook.npe.tuned.main.future.repository.ListDetailsWorker.WorkType.RearrangeItems
import com.facebook.npe.tuned.main.future.repository.ListDetailsWorker.WorkType.UpdateListItemContent
import com.facebook.npe.tuned.persistence.NortaTecDatabase
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.Executors
import java.util.UUID
import androidx.work.WorkManager

/**
 * Handles all business logic and source operations (network)
 */
class NortaTecRepository(
    private val workManager: WorkManager,
    val database: NortaTecDatabase,
) {

  companion object {
    /**
     * Created on first use of queueDispatcher; the single thread means any coroutine sent through
     * that dispatcher runs one at a time.
     */
    private val executor by lazy {
      Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }

    /**
     * One thread, so the queued checklist and fetch workers run one at a time.
     */
    val queueDispatcher = lazy { executor }

    /**
     * Held from a change's local write until its request is enqueued, so the requests reach the
     * queue in the order the rows were written (an item's insert before its edits).
     */
    private val queueLock = Mutex()

    /**
     * Each call returns a new random UUID string, so ids made on the device do not clash with each
     * other.
     */
    @JvmStatic
    fun newUuid(): String = UUID.randomUUID().toString()

    /**
     * Draws a fresh UUID just as newUuid does, so no two mutations share a client mutation id.
     */
    fun newClientMutationId(): String = newUuid()
  }

  /**
   * Takes queueLock itself rather than through a wrapper. The list row is removed before the
   * request is queued, so the UI drops the list at once while the server delete waits its turn in
   * the chain.
   */
  suspend fun deleteList(listId: String) = queueLock.withLock {
    database.getFeedDao().deleteList(listId = listId)
    workManager.beginUniqueWork(
      "FUTURE_FEED_UNIQUE_WORK_QUEUE_KEY",
      APPEND,
      ListDetailsWorker.createWorkRequest(type = DeleteList, listId = listId),
    ).enqueue()
  }

  /**
   * Holds no lock, so its place in the queue relative to other edits depends on the caller holding
   * queueLock, as removeListItem does.
   */
  suspend fun deleteListItem(
    listId: String,
    listItemId: String,
  ) {
    database.getFutureDao().deleteItem(listItemId = listItemId)
    workManager.beginUniqueWork(
      "FUTURE_FEED_UNIQUE_WORK_QUEUE_KEY",
      APPEND,
      ListDetailsWorker.createWorkRequest(
        type = DeleteListItem,
        listId = listId,
        listItemId = listItemId,
      ),
    ).enqueue()
  }

  /**
   * The item id is made on the device and used both as the local key and in the request, so a
   * later fetch can match the item through its client_uuid.
   */
  suspend fun addNewListItem(listId: String) {
    val newItemId = newUuid()
    // Insert in database
    database.getFutureDao().insertItems(
      ListItemEntity(
        id = newItemId,
        listId = listId,
        text = "",
        checked = false,
      ),
    )
    // The request is queued only after the insert, so any edit to this item is queued after its
    // creation.
    workManager.beginUniqueWork(
      "FUTURE_FEED_UNIQUE_WORK_QUEUE_KEY",
      APPEND,
      ListDetailsWorker.createWorkRequest(
        type = AddListItem,
        listId = listId,
        listItemId = newItemId,
      ),
    ).enqueue()

  }

  /**
   * The new checked state is written locally before the request, so the UI shows it even while the
   * request is still waiting in the chain.
   */
  suspend fun markListItemComplete(
    listId: String,
    listItemId: String,
    checked: Boolean
  ) {
    // Update in database
    database.getFutureDao().updateCheckedStatement(
      checked = checked,
      itemId = listItemId,
    )

    workManager.beginUniqueWork(
      "FUTURE_FEED_UNIQUE_WORK_QUEUE_KEY",
      APPEND,
      ListDetailsWorker.createWorkRequest(
        type = MarkListItemComplete,
        listId = listId,
        listItemId = listItemId,
        isComplete = checked,
      ),
    ).enqueue()
  }

  /**
   * Unlike the other edits, this waits for the server. It returns the new list's server id, or
   * null if the response is not a data result or carries no id, and in that case nothing is stored
   * locally.
   */
  suspend fun createNewList(): String? {
    // Create new list
    val newListInput =
      CreateListData(
        clientMutationId = newUuid(),
        title = Input.optional("New")
      )

    // Create using apollo
    val newListQuery =
      TunedCreateChecklistMutation(
        data = newListInput
      )

    // Execute in network
    var createdList: ChecklistData? = null
    // cast yields null for any non-data result, so let is skipped and createdList stays null; run
    // still runs on that null and then returns null.
    return UserScoped.getInstance().apolloClient.mutate(
      newListQuery
    ).await().cast<Result.Data<DataResponse<TunedCreateChecklistMutation.Data>>>()?.let {
      // A missing part anywhere along this chain leaves createdList null.
      createdList = it.dataContext.data.createList?.list?.fragments?.checklistData
    }.run {
      // A list that has an id but no title is stored with an empty title.
      createdList?.id?.also {
        // Write into our database
        database.getFeedDao()
          .insertList(
            ListEntity(
              title = createdList?.title
                .orEmpty(),
              id = it,
            )
          )
      }
    }
  }

  /**
   * Emits the list with its items on every change, or null once the list is gone.
   */
  fun observeList(listId: String): Flow<ListWithItems?> = database.getFeedDao().getListFlow(listId)

  /**
   * Re-inserts the existing item rows unchanged, in the order given by reorderedIds. For example,
   * reorderedIds [b, a] writes row b and then row a.
   */
  suspend fun updateListItemOrder(
    listId: String,
    reorderedIds: List<String>
  ) {
    // Capture prev state, grouped by item id
    val realListMap =
      database.getFutureDao()
        .selectAllListItems()
        .groupBy { it.id }

    // Rewrite the item
    val resultItems =
      reorderedIds.map {
        // groupBy turns each id into a list of rows, and first() takes the earliest row for that
        // id. An id with no row aborts the whole reorder before anything is written or queued.
        realListMap[it]
          ?.first()
          ?: throw IllegalStateException(
            "Somehow the id is lost .. major error"
          )
      }

    // Insert into db
    database.getFutureDao()
      .insertItems(items = resultItems)

    // Start task
    workManager.beginUniqueWork(
      "FUTURE_FEED_UNIQUE_WORK_QUEUE_KEY",
      APPEND,
      ListDetailsWorker.createWorkRequest(
        type = RearrangeItems,
        listId = listId,
        reorderedListByIds = reorderedIds,
      ),
    ).enqueue()
  }

  /**
   * Only delegates, so both names behave the same.
   */
  suspend fun fetchNortaTec(): Boolean = fetchFreshNortaTec()

  /**
   * Returns true for any data result, even one with no lists, and false otherwise. Local rows are
   * only added or replaced, never deleted here.
   */
  suspend fun fetchFreshNortaTec(): Boolean {

    // Record the update event
    AnalyticsDispatcher.recordEvent(
      "future_updated",
    )

    // The analytics event above has already been sent, so it is recorded even when this request
    // fails.
    return UserScoped.getInstance().apolloClient.query(
      FutureQuery()
    ).await()
      .cast<Result.Data<DataResponse<FutureQuery.Data>>>()
      ?.run {
        // Clean entities
        val newListEntities = arrayListOf<ListEntity>()
        // Lists are stored before items, so every item is written after its list row.
        val newEntries = arrayListOf<ListItemEntity>()
        dataContext.data
          ?.viewer
          ?.space
          ?.lists
          ?.nodes
          ?.map { it.fragments.checklistData }
          ?.forEach {
            // A list without an id or a title is skipped together with all of its items.
            val listId = it.id ?: return@forEach
            val title = it.title ?: return@forEach
            // Add into list
            newListEntities += ListEntity(id = listId, title = title)

            // Fill with items
            for (listItem in it.list_items?.nodes.orEmpty()) {
              // The device-made client_uuid is the local id, so items without one are skipped.
              val id = listItem.client_uuid ?: continue
              // A missing text becomes an empty string, and a missing completed flag becomes
              // false.
              newEntries +=
                ListItemEntity(
                  text = listItem.text.orEmpty(),
                  checked = listItem.completed ?: false,
                  listId = listId,
                  id = id,
                )
            }
          }

        // Start writing into database
        database.getFeedDao()
          .insertAll(listItems = newListEntities)

        // Insert items
        database.getFutureDao()
          .insertItems(items = newEntries)
      }?.let { true } ?: false
  }

  /**
   * APPEND_OR_REPLACE, unlike plain APPEND, starts a new chain when the current one has failed or
   * been cancelled, rather than marking this request failed along with it.
   */
  suspend fun updateListItemText(
    listId: String,
    listItemId: String,
    text: String
  ) {
    // Update in database
    database.getFutureDao().updateTextStatement(
      text = text,
      listItemId = listItemId,
    )

    // Add a request to update the item content
    workManager.beginUniqueWork(
      "FUTURE_FEED_UNIQUE_WORK_QUEUE_KEY",
      APPEND_OR_REPLACE,
      ListDetailsWorker.createWorkRequest(
        type = UpdateListItemContent,
        listId = listId,
        listItemId = listItemId,
        listItemText = text,
      ),
    ).enqueue()
  }

  /**
   * The title is updated locally first, and the server update then waits its turn in the shared
   * chain.
   */
  suspend fun updateListTitle(
    listId: String,
    newText: String
  ) {
    // Update in database
    database.getFeedDao().updateTitle(
      listId = listId,
      newText = newText,
    )

    // Add a request to update the list title
    workManager.beginUniqueWork(
      "FUTURE_FEED_UNIQUE_WORK_QUEUE_KEY",
      APPEND,
      ListDetailsWorker.createWorkRequest(
        type = ListTitle,
        listId = listId,
        title = newText,
      ),
    ).enqueue()
  }

  /**
   * Delegates to createNewList without taking queueLock, because it queues no work.
   */
  suspend fun createList(): String? = createNewList()

  /**
   * This and the wrappers below hold queueLock from the local write through the enqueue, so
   * requests are queued in the same order as their writes.
   */
  suspend fun addListItem(id: String) = queueLock.withLock { addNewListItem(listId = id) }

  suspend fun setTitle(listId: String, newText: String) = queueLock.withLock { updateListTitle(listId, newText) }

  suspend fun setListItemText(listId: String, listItemId: String, text: String) =
    queueLock.withLock { updateListItemText(listId, listItemId, text) }

  suspend fun removeListItem(listId: String, listItemId: String) = queueLock.withLock { deleteListItem(listId, listItemId) }

  suspend fun updateItemCompletion(listId: String, listItemId: String, checked: Boolean) =
    queueLock.withLock { markListItemComplete(listId, listItemId, checked) }

  suspend fun updateListOrder(listId: String, reorderedIds: List<String>) =
    queueLock.withLock { updateListItemOrder(listId, reorderedIds) }
}

/**
 * A safe cast that returns null on a mismatch. Because of type erasure, only the outer class (for
 * example Result.Data) is checked, not its type arguments.
 */
private inline fun <reified T> Any?.cast(): T? = this as? T
