/*
 * Room data-access object for ListItemEntity rows. Every write goes through CoroutinesRoom.execute
 * with inTransaction true: inserts use an INSERT OR REPLACE adapter, while updates and deletes
 * reuse SharedSQLiteStatements through StatementCallable. Reads run a query and turn the cursor
 * into entities with readItems. The database and the prepared statements are shared by all calls
 * on one instance.
 */
package app.list.model;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ListItemDaoImpl implements ListItemLike {
    public final RoomDatabase database;
    /**
     * Public so that InsertItemsCallable and InsertItemArrayCallable can run it inside their own
     * transactions.
     */
    public final EntityInsertionAdapter<ListItemEntity> insertAdapter;
    /**
     * Each SharedSQLiteStatement reuses one compiled statement while it is free, and compiles a
     * fresh one if it is already in use.
     */
    public final SharedSQLiteStatement updateCheckedStatement;
    public final SharedSQLiteStatement updateTextStatement;
    public final SharedSQLiteStatement deleteStatement;

    public ListItemDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<ListItemEntity>(database) {
            @Override
            public String createQuery() {
                // On a unique-key conflict the old row is deleted and a new one is inserted,
                // giving it a new, usually higher rowid. If items A, B, C hold rowids 1, 2, 3,
                // reinserting A gives it rowid 4, so selectItemsOf then returns B, C, A.
                return "INSERT OR REPLACE INTO `ListItemEntity` (`id`,`listId`,`content`,`isChecked`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ListItemEntity entity) {
                // Null text fields are bound as SQL NULL, so bindString only ever receives
                // non-null values.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getListId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getListId());
                }
                if (entity.getText() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getText());
                }
                // The boolean is stored as 1 or 0. readItems reads any nonzero value back as true.
                statement.bindLong(4, entity.getChecked() ? 1 : 0);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.updateCheckedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the checked flag and placeholder 2 is the item id, matching the
                // bind order below.
                return "UPDATE ListItemEntity SET isChecked = ? WHERE id = ?";
            }
        };
        this.updateTextStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE ListItemEntity SET content = ? WHERE id = ?";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM ListItemEntity WHERE id = ?";
            }
        };
    }

    @Override
    public Object insertItems(List<ListItemEntity> items, Continuation<? super Unit> continuation) {
        // With inTransaction true, Room runs the callable on its transaction dispatcher. The
        // Object result is the suspend-function return: either the result or the
        // coroutine-suspended marker.
        return CoroutinesRoom.execute(database, true, new InsertItemsCallable(this, items), continuation);
    }

    @Override
    public Object insertItems(ListItemEntity[] items, Continuation<? super Unit> continuation) {
        // Same as the list form but takes an array; the callable passes it to the adapter whole.
        return CoroutinesRoom.execute(database, true, new InsertItemArrayCallable(this, items), continuation);
    }

    @Override
    public Object updateCheckedStatement(boolean checked, String itemId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new StatementCallable(updateCheckedStatement) {
            @Override
            void bind(SupportSQLiteStatement statement) {
                // Uses the same 1/0 encoding as the insert adapter.
                statement.bindLong(1, checked ? 1 : 0);
                // There is no null branch here: itemId goes straight to bindString.
                statement.bindString(2, itemId);
            }
        }, continuation);
    }

    @Override
    public Object updateTextStatement(String text, String listItemId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new StatementCallable(updateTextStatement) {
            @Override
            void bind(SupportSQLiteStatement statement) {
                // Unlike the insert adapter, a null text is not turned into SQL NULL here.
                statement.bindString(1, text);
                statement.bindString(2, listItemId);
            }
        }, continuation);
    }

    @Override
    public Object deleteItem(String listItemId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new StatementCallable(deleteStatement) {
            @Override
            void bind(SupportSQLiteStatement statement) {
                // An id with no row deletes nothing and still completes normally, because the
                // affected-row count is not checked.
                statement.bindString(1, listItemId);
            }
        }, continuation);
    }

    @Override
    public Object selectAllListItems(Continuation<? super List<ListItemEntity>> continuation) {
        // Acquired with zero arguments; it is released only in the finally block, after the cursor
        // closes.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ListItemEntity", 0);
        // Lets cancelling the calling coroutine cancel the running query.
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // inTransaction false sends the read to Room's query dispatcher without opening a
        // transaction.
        return CoroutinesRoom.execute(database, false, cancellationSignal, () -> {
            // The cursor is read in place rather than copied into memory.
            final Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                return readItems(cursor);
            } finally {
                cursor.close();
                query.release();
            }
        }, continuation);
    }

    /** Items of one list in the order they were (re)inserted. */
    static List<ListItemEntity> selectItemsOf(RoomDatabase database, String listId) {
        // Synchronous and static: it runs on the caller's thread and needs an open RoomDatabase.
        // Ordering by rowid gives insertion order, as traced at the insert query.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ListItemEntity WHERE listId = ? ORDER BY rowid", 1);
        query.bindString(1, listId);
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return readItems(cursor);
        } finally {
            cursor.close();
            // The cursor is closed before the query goes back to Room's pool, on both success and
            // failure.
            query.release();
        }
    }

    static List<ListItemEntity> readItems(Cursor cursor) {
        // Column indices are resolved once, before any row is read; a missing column throws
        // IllegalArgumentException.
        final int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int listId = CursorUtil.getColumnIndexOrThrow(cursor, "listId");
        final int content = CursorUtil.getColumnIndexOrThrow(cursor, "content");
        final int isChecked = CursorUtil.getColumnIndexOrThrow(cursor, "isChecked");
        // getCount only sizes the list; an empty cursor gives an empty list, never null.
        final List<ListItemEntity> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // Constructor order is id, listId, content, checked, the same columns the insert
            // adapter binds at positions 1 to 4.
            result.add(new ListItemEntity(cursor.getString(id), cursor.getString(listId),
                    cursor.getString(content), cursor.getInt(isChecked) != 0));
        }
        return result;
    }

    /** Runs one shared statement in a transaction, then hands the statement back. */
    abstract class StatementCallable implements Callable<Unit> {
        private final SharedSQLiteStatement shared;

        StatementCallable(SharedSQLiteStatement shared) {
            this.shared = shared;
        }

        /**
         * Implementations bind 1-based parameters in the order of the ? marks in the shared
         * statement's query.
         */
        abstract void bind(SupportSQLiteStatement statement);

        @Override
        public Unit call() {
            // The statement is bound before the transaction starts, and execution happens inside
            // it.
            final SupportSQLiteStatement statement = shared.acquire();
            bind(statement);
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Reached only if executeUpdateDelete did not throw. Otherwise endTransaction
                // rolls the change back.
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
                // Released after endTransaction, in finally, so the statement returns to the
                // shared slot even when execution throws.
                shared.release(statement);
            }
        }
    }
}
