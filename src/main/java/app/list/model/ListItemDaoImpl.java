package app.list.model;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * List-item data access. Each statement and the insert adapter are built once per instance and
 * reused for every call against the same database.
 */
public final class ListItemDaoImpl implements ListItemLike {
    public final m0.t.i database;
    public final m0.t.e<ListItemEntity> insertAdapter;
    public final m0.t.m updateCheckedStatement;
    public final m0.t.m updateTextStatement;
    public final m0.t.m deleteStatement;

    public ListItemDaoImpl(m0.t.i database) {
        this.database = database;
        this.insertAdapter = new m0.t.e(database) {
            @Override
            public String b() {
                // OR REPLACE means a row that breaks a uniqueness constraint replaces the stored
                // row instead of failing the insert. Inserting an item again therefore overwrites
                // it.
                return "INSERT OR REPLACE INTO `ListItemEntity` (`id`,`listId`,`content`,`isChecked`) VALUES (?,?,?,?)";
            }

            @Override
            public void d(m0.w.a.f.f statement, Object item) {
                // Placeholders are 1-based and follow the column order in the INSERT text. Null
                // strings are bound as SQL NULL explicitly.
                ListItemEntity entity = (ListItemEntity) item;
                if (entity.id == null) {
                    statement.f.bindNull(1);
                } else {
                    statement.f.bindString(1, entity.id);
                }
                if (entity.listId == null) {
                    statement.f.bindNull(2);
                } else {
                    statement.f.bindString(2, entity.listId);
                }
                if (entity.content == null) {
                    statement.f.bindNull(3);
                } else {
                    statement.f.bindString(3, entity.content);
                }
                // The flag is stored as an integer: true binds 1 and false binds 0.
                statement.f.bindLong(4, entity.checked ? 1 : 0);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.updateCheckedStatement = new m0.t.m(database) {
            @Override
            public String b() {
                return "UPDATE ListItemEntity SET isChecked = ? WHERE id = ?";
            }
        };
        this.updateTextStatement = new m0.t.m(database) {
            @Override
            public String b() {
                return "UPDATE ListItemEntity SET content = ? WHERE id = ?";
            }
        };
        this.deleteStatement = new m0.t.m(database) {
            @Override
            public String b() {
                return "DELETE FROM ListItemEntity WHERE id = ?";
            }
        };
    }

    public Object insertItems(List<? extends ListItemEntity> items, r0.p.d<? super r0.l> continuation) {
        // The work runs in InsertItemsCallable, so the whole list goes through the adapter in one
        // call.
        return m0.t.c.b(database, true, new InsertItemsCallable(this, items), continuation);
    }
}
