package app.list.model;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class InsertItemArrayCallable implements Callable {
    public final ListItemDaoImpl dao;
    public final ListItemEntity[] items;

    public InsertItemArrayCallable(final ListItemDaoImpl listItemDaoImpl, final ListItemEntity[] array) {
        dao = listItemDaoImpl;
        items = array;
    }

    @Override
    public Object call() {
        // endTransaction() runs in finally even if the adapter throws. The transaction is marked
        // successful only after the whole array was passed to insert(items).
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
