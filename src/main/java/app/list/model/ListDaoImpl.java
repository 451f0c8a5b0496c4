/*
 * Room data access written by hand. Each write runs on Room's coroutine path inside its own
 * transaction, and each read is a Flow that re-runs selectLists. selectLists reads the ListEntity
 * rows, then asks ListItemDaoImpl.selectItemsOf for each list's items within the same transaction.
 * The insert adapter and the two shared statements are built once in the constructor and reused
 * across calls.
 */
package app.list.model;

import android.database.Cursor;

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

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * List data access, built like ListItemDaoImpl. The flows re-run their query whenever either
 * table changes.
 */
public final class ListDaoImpl implements ListLike {
    /**
     * ListItemEntity is watched as well because every ListWithItems carries its items, so an item
     * change has to re-emit the lists.
     */
    private static final String[] TABLES = new String[]{"ListEntity", "ListItemEntity"};

    public final RoomDatabase database;
    public final EntityInsertionAdapter<ListEntity> insertAdapter;
    public final SharedSQLiteStatement updateTitleStatement;
    public final SharedSQLiteStatement deleteStatement;

    public ListDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<ListEntity>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, inserting an id that already exists replaces that row instead
                // of failing.
                return "INSERT OR REPLACE INTO `ListEntity` (`id`,`title`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ListEntity entity) {
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getTitle());
            }
        };
        this.updateTitleStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the new title and placeholder 2 is the list id; updateTitle
                // binds them in that order.
                return "UPDATE ListEntity SET title = ? WHERE id = ?";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM ListEntity WHERE id = ?";
            }
        };
    }

    @Override
    public Object insertList(ListEntity list, Continuation<? super Unit> continuation) {
        // The true flag runs the block on Room's transaction path, and the explicit begin and end
        // make the insert atomic.
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                insertAdapter.insert(list);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object insertAll(List<ListEntity> listItems, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                // All rows go in one transaction: if any insert throws, setTransactionSuccessful
                // is skipped and none of them are kept.
                insertAdapter.insert(listItems);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object updateTitle(String listId, String newText, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            // The shared statement is acquired per call and handed to run, which releases it in
            // its finally block.
            final SupportSQLiteStatement statement = updateTitleStatement.acquire();
            statement.bindString(1, newText);
            statement.bindString(2, listId);
            return run(updateTitleStatement, statement);
        }, continuation);
    }

    @Override
    public Object deleteList(String listId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            final SupportSQLiteStatement statement = deleteStatement.acquire();
            statement.bindString(1, listId);
            return run(deleteStatement, statement);
        }, continuation);
    }

    @Override
    public Flow<List<ListWithItems>> getAllListFlow() {
        // A fresh query is acquired on each re-run because selectLists releases it. Rowid order is
        // the table's storage order, not title or id order.
        return CoroutinesRoom.createFlow(database, true, TABLES, (Callable<List<ListWithItems>>) () ->
                selectLists(RoomSQLiteQuery.acquire("SELECT * FROM ListEntity ORDER BY rowid", 0)));
    }

    @Override
    public Flow<ListWithItems> getListFlow(String listId) {
        return CoroutinesRoom.createFlow(database, true, TABLES, (Callable<ListWithItems>) () -> {
            final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ListEntity WHERE id = ?", 1);
            query.bindString(1, listId);
            final List<ListWithItems> lists = selectLists(query);
            // An id with no row emits null, for example after deleteList removes it.
            return lists.isEmpty() ? null : lists.get(0);
        });
    }

    /**
     * endTransaction comes before release, and both sit in finally, so the statement returns to
     * the shared slot even when the update throws. If setTransactionSuccessful is never reached,
     * the change is rolled back.
     */
    private Unit run(SharedSQLiteStatement shared, SupportSQLiteStatement statement) {
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
            shared.release(statement);
        }
    }

    /** Reads the lists and their items in one transaction, so both come from the same state. */
    private List<ListWithItems> selectLists(RoomSQLiteQuery query) {
        database.beginTransaction();
        try {
            final List<ListEntity> lists = new ArrayList<>();
            final Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                // The column lookups throw if the result lacks id or title, instead of reading a
                // wrong index.
                final int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                while (cursor.moveToNext()) {
                    lists.add(new ListEntity(cursor.getString(id), cursor.getString(title)));
                }
            } finally {
                cursor.close();
                // The query goes back to Room's pool here, so it must not be used after this
                // method.
                query.release();
            }
            final List<ListWithItems> result = new ArrayList<>(lists.size());
            for (ListEntity list : lists) {
                // One item query runs per list, inside this same transaction.
                result.add(new ListWithItems(list, ListItemDaoImpl.selectItemsOf(database, list.getId())));
            }
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
