package com.facebook.npe.tuned.persistence

import androidx.room.RoomDatabase
import app.list.model.ListItemLike
import app.list.model.ListLike

/**
 * Room supplies the implementations of these abstract DAO getters.
 */
abstract class NortaTecDatabase : RoomDatabase() {
    abstract fun getFeedDao(): ListLike
    abstract fun getFutureDao(): ListItemLike
}
