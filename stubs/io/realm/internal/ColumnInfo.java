// Stand-in for Realm Java 4.x/5.x (io.realm), whose matching version no reachable registry serves: only the members this app and its generated proxies use, as an in-process store.
package io.realm.internal;

/**
 * Column indexes of one class's table, looked up by property name in its schema. Generated
 * subclasses keep one index field per property.
 */
public abstract class ColumnInfo {
    private final boolean mutable;

    protected ColumnInfo(int mapSize) {
        this.mutable = true;
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        this.mutable = mutable;
    }

    public boolean isMutable() {
        return mutable;
    }

    /** The column index of the property in that schema. */
    protected final long addColumnDetails(String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        long index = objectSchemaInfo.indexOf(columnName);
        if (index < 0) {
            throw new IllegalArgumentException("Property '" + columnName + "' is not in class '"
                    + objectSchemaInfo.getClassName() + "'");
        }
        return index;
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
