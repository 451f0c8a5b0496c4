/*
 * Room table row for a list, keyed by its string id.
 */
package app.list.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ListEntity(@PrimaryKey val id: String, val title: String)
