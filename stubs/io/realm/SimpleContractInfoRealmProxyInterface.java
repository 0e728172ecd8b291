// Stand-in for Realm Java 4.x/5.x (io.realm), whose matching version no reachable registry serves: only the members this app and its generated proxies use, as an in-process store.
package io.realm;

/** Field accessors of SimpleContractInfo that a proxy overrides to read and write its row. */
public interface SimpleContractInfoRealmProxyInterface {
    public String realmGet$instrument();

    public void realmSet$instrument(String value);

    public String realmGet$marketId();

    public void realmSet$marketId(String value);
}
