/*
 * Builds Room's database for NortaTecDatabase over the two tables ListEntity and ListItemEntity.
 * createOpenHelper supplies the table creation and drop SQL, which run through RoomOpenHelper. It
 * also forwards create, open and destructive-migration events to any registered callbacks.
 * createInvalidationTracker watches both tables for changes. The two DAO getters lazily make one
 * instance each, shared by all callers. clearAllTables empties both tables in one transaction and
 * then compacts the file.
 */
package com.facebook.npe.tuned.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.list.model.ListDaoImpl;
import app.list.model.ListItemDaoImpl;
import app.list.model.ListItemLike;
import app.list.model.ListLike;

import java.util.HashMap;

/**
 * The implementation Room.databaseBuilder looks up by name for NortaTecDatabase.
 */
public final class NortaTecDatabase_Impl extends NortaTecDatabase {
    /**
     * volatile lets the double-checked lazy getters below publish a fully built DAO to other
     * threads.
     */
    private volatile ListLike listDao;
    private volatile ListItemLike listItemDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) gives the schema version 1. The two strings at the end are the identity
        // hashes RoomOpenHelper checks against the hash stored in the database file.
        final RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `ListEntity` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ListItemEntity` (`id` TEXT NOT NULL, `listId` TEXT NOT NULL, `content` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `ListEntity`");
                db.execSQL("DROP TABLE IF EXISTS `ListItemEntity`");
                // mCallbacks is null when no callbacks were added to the builder, hence the checks
                // here and below.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback c : mCallbacks) {
                        c.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback c : mCallbacks) {
                        c.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored before the invalidation tracker is set up on it, and
                // before callbacks see it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback c : mCallbacks) {
                        c.onOpen(db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9f2c1a6e3b7d4e58a0c4f1d2e3b5a6c7", "2b8e4d1f6a9c3e5b7d0f2a4c6e8b1d3f");
        return configuration.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                        .name(configuration.name)
                        .callback(callback)
                        .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean there are no shadow tables and no views; only the two named tables
        // are tracked.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "ListEntity", "ListItemEntity");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, since the deletes and VACUUM block.
        assertNotMainThread();
        final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share a transaction, so either both tables are emptied or neither is.
            beginTransaction();
            db.execSQL("DELETE FROM `ListEntity`");
            db.execSQL("DELETE FROM `ListItemEntity`");
            setTransactionSuccessful();
        } finally {
            // endTransaction runs even if a delete throws; without setTransactionSuccessful the
            // deletes roll back.
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only once none is open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ListLike getFeedDao() {
        // The first check skips the lock once a DAO exists; the second, inside the lock, stops two
        // threads that both saw null from building two instances.
        if (listDao == null) {
            synchronized (this) {
                if (listDao == null) {
                    listDao = new ListDaoImpl(this);
                }
            }
        }
        return listDao;
    }

    @Override
    public ListItemLike getFutureDao() {
        // Same double-checked pattern as getFeedDao, for the item DAO.
        if (listItemDao == null) {
            synchronized (this) {
                if (listItemDao == null) {
                    listItemDao = new ListItemDaoImpl(this);
                }
            }
        }
        return listItemDao;
    }
}
