// Stand-in for Realm Java 4.x/5.x (io.realm), whose matching version no reachable registry serves: only the members this app and its generated proxies use, as an in-process store.
package io.realm.internal;

/** Row creation. */
public final class OsObject {
    private OsObject() {
    }

    /** Adds a row with default values to the table and returns its index. */
    public static long createRow(Table table) {
        return table.addEmptyRow();
    }
}
