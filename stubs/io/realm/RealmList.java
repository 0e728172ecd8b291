// Stand-in for Realm Java 4.x/5.x (io.realm), whose matching version no reachable registry serves: only the members this app and its generated proxies use, as an in-process store.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

/**
 * A list field of a Realm object. Unmanaged it is an ordinary list. Managed it is either the link
 * list of a proxy's row (elements are read through the Realm) or, for classes without a proxy, the
 * list the Realm stored; adding an unmanaged object to a managed list copies it into the Realm first
 * (in a write transaction).
 */
public class RealmList<E> extends AbstractList<E> {
    private final List<E> items;
    private final Class<E> clazz;
    private final OsList osList;
    private final BaseRealm realm;
    private final Realm plainRealm;

    public RealmList() {
        this.items = new ArrayList<>();
        this.clazz = null;
        this.osList = null;
        this.realm = null;
        this.plainRealm = null;
    }

    /** The managed link list of a proxy's row. */
    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.items = null;
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
        this.plainRealm = null;
    }

    /** A managed list stored with an object of a class without proxy. */
    RealmList(Realm realm) {
        this.items = new ArrayList<>();
        this.clazz = null;
        this.osList = null;
        this.realm = null;
        this.plainRealm = realm;
    }

    public boolean isManaged() {
        return realm != null || plainRealm != null;
    }

    public boolean isValid() {
        if (realm != null) {
            return !realm.isClosed();
        }
        return plainRealm == null || !plainRealm.isClosed();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public E get(int location) {
        if (osList != null) {
            realm.checkIfValid();
            checkIndex(location, size());
            return (E) realm.get((Class) clazz, osList.getTargetRowIndex(location));
        }
        return items.get(location);
    }

    @Override
    public int size() {
        if (osList != null) {
            realm.checkIfValid();
            return (int) osList.size();
        }
        return items.size();
    }

    @Override
    public void add(int location, E element) {
        if (osList != null) {
            realm.checkIfValid();
            checkIndex(location, size() + 1);
            osList.insertRow(location, rowOf(element));
        } else if (plainRealm != null) {
            items.add(location, managed(element));
        } else {
            items.add(location, element);
        }
        modCount++;
    }

    @Override
    public E set(int location, E element) {
        if (osList != null) {
            realm.checkIfValid();
            E old = get(location);
            osList.setRow(location, rowOf(element));
            return old;
        }
        return items.set(location, plainRealm != null ? managed(element) : element);
    }

    @Override
    public E remove(int location) {
        E old;
        if (osList != null) {
            realm.checkIfValid();
            old = get(location);
            osList.remove(location);
        } else {
            old = items.remove(location);
        }
        modCount++;
        return old;
    }

    /** Adds without copying; used while the Realm fills a list it stores. */
    void addManagedElement(E element) {
        items.add(element);
    }

    private static void checkIndex(int location, int limit) {
        if (location < 0 || location >= limit) {
            throw new IndexOutOfBoundsException("Index: " + location + ", size limit: " + limit);
        }
    }

    @SuppressWarnings("unchecked")
    private E managed(E element) {
        if (element instanceof RealmModel && !RealmObject.isManaged((RealmModel) element)) {
            plainRealm.checkIfValid();
            return (E) plainRealm.copyToRealm((RealmModel) element);
        }
        return element;
    }

    private long rowOf(E element) {
        if (element == null) {
            throw new IllegalArgumentException("RealmList does not accept null values");
        }
        RealmModel model = (RealmModel) element;
        if (!RealmObject.isManaged(model)) {
            model = ((Realm) realm).copyToRealm(model);
        }
        if (!(model instanceof RealmObjectProxy)
                || ((RealmObjectProxy) model).realmGet$proxyState().getRealm$realm() != realm) {
            throw new IllegalArgumentException("Element belongs to a different Realm or cannot be linked from this list");
        }
        return ((RealmObjectProxy) model).realmGet$proxyState().getRow$realm().getIndex();
    }
}
