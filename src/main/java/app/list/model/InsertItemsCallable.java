package app.list.model;

import java.util.List;
import java.util.concurrent.Callable;

public class InsertItemsCallable implements Callable {
    public final ListItemDaoImpl dao;
    public final List items;

    public InsertItemsCallable(ListItemDaoImpl dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public Object call() {
        // g() sits in finally, so it runs even when an insert throws. l() is reached only after
        // every item was handed to the adapter.
        dao.database.c();
        try {
            dao.insertAdapter.e(items);
            dao.database.l();
            return r0.l.a;
        } finally {
            dao.database.g();
        }
    }
}
