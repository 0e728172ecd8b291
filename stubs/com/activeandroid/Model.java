// Stand-in for ActiveAndroid (com.activeandroid), not served by a reachable registry: only the members this app calls, mapping @Table models to android.database.sqlite tables.
package com.activeandroid;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * Base of the stored classes. {@link #save} inserts the row (the new row id becomes {@link #getId})
 * or, once it has an id, updates it; {@link #delete} removes the row.
 */
public abstract class Model {
    private Long mId;

    public final Long getId() {
        return mId;
    }

    final void setId(Long id) {
        this.mId = id;
    }

    public Long save() {
        TableInfo info = Cache.getTableInfo(getClass());
        SQLiteDatabase db = Cache.openDatabase();
        ContentValues values = info.toValues(this);
        String table = info.getTableName();
        if (mId == null) {
            // A model without @Column fields has no values: name the id column so the insert is "(Id) VALUES (NULL)".
            mId = db.insertOrThrow(table, TableInfo.ID, values);
        } else {
            int updated = db.update(table, values, TableInfo.quote(TableInfo.ID) + "=?", new String[]{mId.toString()});
            if (updated == 0) {
                values.put(TableInfo.ID, mId);
                db.insertOrThrow(table, null, values);
            }
        }
        Cache.notifyChange(info);
        return mId;
    }

    public void delete() {
        if (mId == null) {
            return;
        }
        TableInfo info = Cache.getTableInfo(getClass());
        Cache.openDatabase().delete(info.getTableName(), TableInfo.quote(TableInfo.ID) + "=?", new String[]{mId.toString()});
        Cache.notifyChange(info);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + mId;
    }
}
