/*
 * Keeps items in memory, keyed by the helper's id, so placeholders for pending mutations can sit
 * alongside server items; put and putAll replace any entry with the same id.
 */
package app.feed.repo

open class OptimisticCache<ITEM, MUTATION_METADATA>(val helper: OptimisticItemStore<ITEM, MUTATION_METADATA>) {
    protected val items: HashMap<String, ITEM> = HashMap()

    public fun put(item: ITEM) {
        this.items.put(this.helper.getItemId(item) as String, item)
    }

    public fun getAll(): List<ITEM> {
        // The map is a HashMap, so the order of the returned list is unspecified.
        return this.items.toList().map { it.second }
    }

    public fun getAllByIds(idsToFetch: Set<String>): List<ITEM> {
        return if (idsToFetch.isEmpty()) emptyList() else {
            val items: MutableList<ITEM> = ArrayList<ITEM>()

            // The result follows the set's iteration order, and ids that are not cached are
            // skipped.
            for (id in idsToFetch) {
                val item: ITEM? = this.items.get(id)
                if (item != null) {
                    items.add(item)
                }
            }

            items as List<ITEM>
        }
    }

    public fun upsert(id: String, mutationMetadata: MUTATION_METADATA) {
        // This is built on every call but kept only when nothing is cached under id; otherwise the
        // cached item is marked pending and this one is dropped.
        val optimisticItem = this.helper.createOptimisticItem(id, mutationMetadata) as ITEM
        val itemInMap: ITEM? = (this.items as Map<String, ITEM?>).get(id) as ITEM?
        if (itemInMap == null) {
            this.items.put(id, optimisticItem)
        } else {
            this.items.put(id, this.helper.applyMutation(itemInMap as ITEM, true, mutationMetadata) as ITEM)
        }
    }

    public fun remove(id: String) {
        this.items.remove(id)
    }

    public fun putAll(newItems: List<ITEM>): HashSet<String> {
        val itemIds: HashSet<String> = HashSet<String>()

        for (newItem in newItems) {
            this.items.put(this.helper.getItemId(newItem) as String, newItem)
            itemIds.add(this.helper.getItemId(newItem) as String)
        }

        return itemIds
    }

}
