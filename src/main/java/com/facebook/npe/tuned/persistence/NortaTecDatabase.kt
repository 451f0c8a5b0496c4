/*
 * Declares a Room database with tables for list and list-item entities, plus one abstract DAO
 * accessor per table whose implementation Room generates.
 */
package com.facebook.npe.tuned.persistence

import androidx.room.Database
import androidx.room.RoomDatabase
import app.list.model.ListEntity
import app.list.model.ListItemEntity
import app.list.model.ListItemLike
import app.list.model.ListLike

@Database(entities = [ListEntity::class, ListItemEntity::class], version = 1, exportSchema = false)
abstract class NortaTecDatabase : RoomDatabase() {
    abstract fun getFeedDao(): ListLike
    abstract fun getFutureDao(): ListItemLike
}
