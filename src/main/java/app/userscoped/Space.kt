/*
 * Pairs a space's id with the current viewer's id in that space, as resolved by
 * UserScoped.space().
 */
package app.userscoped

data class Space(val spaceId: String, val userId: String)
