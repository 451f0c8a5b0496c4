/*
 * Sends one checklist GraphQL mutation per WorkManager job. createWorkRequest packs the operation
 * type, list id and optional fields into the job's input Data under fixed keys. doWork reads those
 * keys back, builds the matching mutation with a fresh client mutation id, sends it through the
 * user-scoped Apollo client and records an analytics event for the outcome. A missing required key
 * or an unknown type ends the job as failure before any request is made.
 */
package com.facebook.npe.tuned.main.future.repository

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters

import com.apollographql.apollo.api.Input

import app.analytics.dispatch.AnalyticsDispatcher
import app.nortatec.repository.NortaTecRepository
import app.graphql.query.TunedDeleteChecklistMutation
import app.graphql.query.TunedEditChecklistTitleMutation
import app.graphql.query.UpdateChecklistContentMutation
import app.graphql.query.await
import app.lifecycle.AppLifecycle
import app.userscoped.UserScoped

import kotlinx.coroutines.withContext

import app.graphql.input.DeleteListInput
import app.graphql.input.DeleteListItemOperationParams
import app.graphql.input.EditListData
import app.graphql.input.InsertListItemOperationParams
import app.graphql.input.ListItemAction
import app.graphql.input.MarkListItemCompletionParams
import app.graphql.input.RearrangeListItemsOperationParams
import app.graphql.input.STEditListItemOperationParams
import app.graphql.input.UpdateListContentData

/**
 * params is kept as a property so doWork can read the input Data built by createWorkRequest.
 */
class ListDetailsWorker(
    appContext: Context,
    private val params: WorkerParameters
) : CoroutineWorker(appContext, params) {
    /**
     * Runs on the repository's queue dispatcher, the same one the NortaTec fetch job uses.
     */
    override suspend fun doWork(): Result =
        withContext(NortaTecRepository.queueDispatcher.value) {
            // An absent type and a name that matches no WorkType both become null, because valueOf
            // throws for unknown names; null only turns into failure at the end of the when, after
            // the listId check.
            val mutationType = params.inputData.getString("mutationType")?.let {
                try {
                    WorkType.valueOf(it)
                } catch(t: Throwable) {
                    null
                }
            }
            if (mutationType != null) {
                Log.d("ListDetailsWorker", "MUTATION BEING FIRED IS $mutationType")
            }
            // Every branch needs listId, so without it the job fails even when the type is valid.
            val listId = params.inputData.getString("listId") ?: return@withContext Result.failure()
            // Optional here because RearrangeItems and the list-level types do without it; each
            // item branch checks it itself.
            val listItemId = params.inputData.getString("listItemId")

            // Every branch either yields a mutation or returns failure, so once this when
            // completes a request is always sent.
            val mutation = when(mutationType) {
                WorkType.ListTitle -> {
                    val clientMutationId = NortaTecRepository.newClientMutationId()
                    // A missing title is sent as an empty string rather than failing the job.
                    val title = params.inputData.getString("title") ?: ""
                    val editListInput = EditListData(
                        clientMutationId,
                        listId,
                        title
                    )
                    TunedEditChecklistTitleMutation(editListInput)
                }
                WorkType.DeleteList -> {
                    val clientMutationId = NortaTecRepository.newClientMutationId()
                    val deleteListInput = DeleteListInput(clientMutationId, listId)
                    TunedDeleteChecklistMutation(deleteListInput)
                }
                WorkType.AddListItem -> {
                    val clientMutationId = NortaTecRepository.newClientMutationId()
                    val listItemAction = ListItemAction.INSERT_LIST_ITEM

                    // Inserting needs the client-side item id, which becomes clientUuid; without
                    // it the job fails and nothing is sent.
                    if (listItemId == null) return@withContext Result.failure()

                    val operation = InsertListItemOperationParams(
                        clientUuid = listItemId
                    )
                    val operationOptionalInput = Input.optional(operation)
                    val updateListContentData = UpdateListContentData(
                        clientMutationId,
                        listId,
                        listItemAction,
                        operationOptionalInput
                    )
                    UpdateChecklistContentMutation(updateListContentData)
                }
                WorkType.RearrangeItems -> {
                    // createWorkRequest stores the ids with putStringArray, so they come back as
                    // an Array<String>; any other value, or none, becomes an empty list and the
                    // rearrange is still sent with no ids.
                    @Suppress("UNCHECKED_CAST")
                    val reorderedListByIds = params.inputData.keyValueMap["reorderedListByIds"] as? Array<String>
                    val clientMutationId = NortaTecRepository.newClientMutationId()
                    val listItemAction = ListItemAction.REARRANGE_LIST_ITEMS

                    val operation = RearrangeListItemsOperationParams(
                        clientUuids = (reorderedListByIds ?: emptyArray()).toList()
                    )
                    val operationOptionalInput = Input.optional(operation)
                    val updateListContentData = UpdateListContentData(
                        clientMutationId,
                        listId,
                        listItemAction,
                        rearrangeListItemsData = operationOptionalInput
                    )
                    UpdateChecklistContentMutation(updateListContentData)
                }
                WorkType.MarkListItemComplete -> {
                    val clientMutationId = NortaTecRepository.newClientMutationId()
                    val listItemAction = ListItemAction.MARK_LIST_ITEM_COMPLETION

                    // Read from the raw map so that only a stored Boolean counts; a missing value
                    // marks the item incomplete.
                    val isComplete = params.inputData.keyValueMap["isComplete"] as? Boolean ?: false

                    if (listItemId == null) return@withContext Result.failure()

                    val operation = MarkListItemCompletionParams(
                        isComplete = isComplete,
                        clientUuid = listItemId
                    )
                    val operationOptionalInput = Input.optional(operation)
                    val updateListContentData = UpdateListContentData(
                        clientMutationId,
                        listId,
                        listItemAction,
                        markListItemCompletionData = operationOptionalInput
                    )
                    UpdateChecklistContentMutation(updateListContentData)
                }
                WorkType.UpdateListItemContent  -> {
                    val clientMutationId = NortaTecRepository.newClientMutationId()
                    val listItemAction = ListItemAction.EDIT_LIST_ITEM

                    val newText = params.inputData.getString("listItemText") ?: ""

                    if (listItemId == null) return@withContext Result.failure()

                    val operation = STEditListItemOperationParams(
                        clientUuid = listItemId,
                        newText = newText
                    )
                    val operationOptionalInput = Input.optional(operation)
                    val updateListContentData = UpdateListContentData(
                        clientMutationId,
                        listId,
                        listItemAction,
                        stEditListItemData = operationOptionalInput
                    )
                    UpdateChecklistContentMutation(updateListContentData)
                }
                WorkType.DeleteListItem -> {
                    val clientMutationId = NortaTecRepository.newClientMutationId()
                    val listItemAction = ListItemAction.DELETE_LIST_ITEM

                    if (listItemId == null) return@withContext Result.failure()

                    val operation = DeleteListItemOperationParams(
                        clientUuid = listItemId
                    )
                    val operationOptionalInput = Input.optional(operation)
                    val updateListContentData = UpdateListContentData(
                        clientMutationId,
                        listId,
                        listItemAction,
                        deleteListItemData = operationOptionalInput
                    )
                    UpdateChecklistContentMutation(updateListContentData)
                }
                // Reached for an absent or unrecognised mutationType, as parsed above.
                null -> return@withContext Result.failure()
            }

            // The when is the lambda's value, so it must be exhaustive: Data and Error are the
            // only outcomes, and each records its own analytics event. An Error ends the job as
            // failure, which WorkManager does not retry.
            when(UserScoped.getInstance().apolloClient.mutate(mutation).await()) {
                is app.graphql.query.Result.Data -> {
                    AnalyticsDispatcher.recordEvent("checklist_content_updated")
                    Result.success()
                }
                is app.graphql.query.Result.Error -> {
                    AnalyticsDispatcher.recordEvent("checklist_content_update_failure")
                    Result.failure()
                }
            }
        }

    /**
     * Each constant selects one branch in doWork. Its name is the value stored under mutationType,
     * so renaming a constant makes requests already queued under the old name fail at valueOf.
     */
    enum class WorkType {
        ListTitle, DeleteList, AddListItem, RearrangeItems, MarkListItemComplete, UpdateListItemContent, DeleteListItem
    }

    companion object {
        /**
         * Builds a one-time request for this worker but does not enqueue it. Null arguments are
         * left out of the Data, so doWork sees them as missing. For example, type DeleteListItem
         * with listId "L" and listItemId "I" yields a mutation deleting clientUuid "I" from list
         * "L", while the same call without listItemId makes the job fail.
         */
        fun createWorkRequest(
            type: WorkType,
            listId: String,
            title: String? = null,
            listItemId: String? = null,
            listItemText: String? = null,
            isComplete: Boolean? = null,
            reorderedListByIds: List<String>? = null
        ) =
            OneTimeWorkRequestBuilder<ListDetailsWorker>()
                .setInputData(
                    Data.Builder().apply {
                        putString("mutationType", type.name)
                        putString("listId", listId)
                        title?.let { putString("title", it) }
                        listItemId?.let { putString("listItemId", it) }
                        // Stored as an array because Data holds arrays, not lists; doWork casts it
                        // back to Array<String>.
                        reorderedListByIds?.let { putStringArray("reorderedListByIds", it.toTypedArray()) }
                        isComplete?.let { putBoolean("isComplete", it) }
                        listItemText?.let { putString("listItemText", it) }
                    }.build()
                ).build()
    }
}
