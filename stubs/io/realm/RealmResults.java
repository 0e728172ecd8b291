// Stand-in for Realm Java 4.x/5.x (io.realm), whose matching version no reachable registry serves: only the members this app and its generated proxies use, as an in-process store.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** The objects a query found, in the order they were stored (a snapshot taken when the query ran). */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> items;

    RealmResults(Realm realm, List<E> items) {
        this.realm = realm;
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    /** Deletes every object in the results from the Realm (in a write transaction). */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        boolean any = false;
        for (E e : items) {
            if (RealmObject.isValid(e)) {
                realm.deleteObject(e);
                any = true;
            }
        }
        items.clear();
        return any;
    }
}
