/*
 * Declares how a store builds placeholder items from mutation metadata, recognizes them, applies
 * mutations to items, and reads an item's id.
 */
package app.feed.repo

interface OptimisticItemStore<ITEM, MUTATION_METADATA> {

  fun createOptimisticItem(id: String, mutationMetadata: MUTATION_METADATA): ITEM

  fun isOptimistic(item: ITEM): Boolean

  fun applyMutation(item: ITEM, optimistic: Boolean, mutationMetadata: MUTATION_METADATA): ITEM

  fun getItemId(item: ITEM): String
}
