package app.list.model;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public class InsertItemsCallable implements Callable {
    public final ListItemDaoImpl dao;
    public final List items;

    public InsertItemsCallable(ListItemDaoImpl dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public Object call() {
        // endTransaction() sits in finally, so it runs even when an insert throws. The transaction
        // is marked successful only after every item was handed to the adapter.
        dao.database.beginTransaction();
        try {
            dao.insertAdapter.insert(items);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
