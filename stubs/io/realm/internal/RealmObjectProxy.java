// Stand-in for Realm Java 4.x/5.x (io.realm), whose matching version no reachable registry serves: only the members this app and its generated proxies use, as an in-process store.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

/**
 * Implemented by the generated proxy classes: objects whose fields live in a row of a Realm table.
 */
public interface RealmObjectProxy extends RealmModel {

    /** Takes the realm, row and column info from BaseRealm.objectContext while the proxy is built. */
    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();

    /** An object copied out of a Realm and the depth at which it was (last) reached. */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
