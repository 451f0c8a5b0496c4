package app.list.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Being a data class, copy(checked = …) gives a toggled item with id and listId unchanged.
 */
@Entity
data class ListItemEntity(
    @PrimaryKey val id: String,
    val listId: String,
    @ColumnInfo(name = "content") val text: String,
    @ColumnInfo(name = "isChecked") val checked: Boolean
)
