// Stand-in for Realm Java 4.x/5.x (io.realm), whose matching version no reachable registry serves: only the members this app and its generated proxies use, as an in-process store.
package io.realm.internal;

/** Access to one row of a table. */
public interface Row {
    long getIndex();

    Table getTable();

    boolean isAttached();

    long getLong(long columnIndex);

    void setLong(long columnIndex, long value);

    /** The link list stored in that LIST column of this row. */
    OsList getModelList(long columnIndex);
}
