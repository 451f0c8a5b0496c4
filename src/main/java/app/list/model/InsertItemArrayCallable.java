package app.list.model;

import java.util.concurrent.Callable;

public class InsertItemArrayCallable implements Callable {
    public final ListItemDaoImpl dao;
    public final ListItemEntity[] items;

    public InsertItemArrayCallable(final ListItemDaoImpl listItemDaoImpl, final ListItemEntity[] array) {
        dao = listItemDaoImpl;
        items = array;
    }

    @Override
    public Object call() {
        // g() runs in finally even if the adapter throws. l() runs only after the whole array was
        // passed to g(items).
        dao.database.c();
        try {
            dao.insertAdapter.g(items);
            dao.database.l();
            return r0.l.a;
        } finally {
            dao.database.g();
        }
    }
}
