// Stand-in for Realm Java 4.x/5.x (io.realm), whose matching version no reachable registry serves: only the members this app and its generated proxies use, as an in-process store.
package io.realm;

import io.realm.internal.ColumnInfo;

/** The classes of one Realm; gives the proxies their column indexes. */
public class RealmSchema {
    private final Realm realm;

    RealmSchema(Realm realm) {
        this.realm = realm;
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return realm.store.columnInfo(clazz);
    }
}
