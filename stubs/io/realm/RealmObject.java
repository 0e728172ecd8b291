// Stand-in for Realm Java 4.x/5.x (io.realm), whose matching version no reachable registry serves: only the members this app and its generated proxies use, as an in-process store.
package io.realm;

import io.realm.internal.RealmObjectProxy;

/**
 * Base of the stored classes. An object is managed once a Realm holds it: either a generated proxy
 * bound to a table row, or (for classes without a proxy) the instance the Realm created and keeps.
 * Unmanaged objects are plain Java objects.
 */
public abstract class RealmObject implements RealmModel {

    /** The store holding this instance, for classes without a proxy; null while unmanaged. */
    transient RealmStore realm$store;
    transient boolean realm$deleted;

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        if (object instanceof RealmObjectProxy) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null;
        }
        return object instanceof RealmObject && ((RealmObject) object).realm$store != null;
    }

    /** Unmanaged objects are always valid; managed ones until deleted or their Realm is closed. */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            BaseRealm realm = state.getRealm$realm();
            return realm == null || (!realm.isClosed() && state.getRow$realm() != null && state.getRow$realm().isAttached());
        }
        return !(object instanceof RealmObject) || !((RealmObject) object).realm$deleted;
    }

    /** Removes the managed object from its Realm (in a write transaction). */
    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!isManaged(object)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!isValid(object)) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        if (object instanceof RealmObjectProxy) {
            BaseRealm realm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            realm.checkIfValid();
            ((Realm) realm).deleteObject(object);
        } else {
            Realm realm = ((RealmObject) object).realm$store.transactionRealm();
            if (realm == null) {
                throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
            }
            realm.deleteObject(object);
        }
    }
}
