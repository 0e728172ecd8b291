/*
 * Realm model for one contract, keyed by its instrument and carrying its market id. The public
 * getters and setters go through the realmGet$ and realmSet$ methods, so a Realm-managed proxy
 * subclass can override them and use the stored row instead of the fields.
 */
package com.quarinex.Contract.model;

import io.realm.RealmObject;
import io.realm.SimpleContractInfoRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class SimpleContractInfo extends RealmObject implements SimpleContractInfoRealmProxyInterface {

    //合约
    @PrimaryKey
    private String instrument;

    // 品种 ID
    private String marketId;

    /**
     * When the instance is a Realm proxy, its object context is injected first; a plain instance
     * skips this step.
     */
    public SimpleContractInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getInstrument() {
        return realmGet$instrument();
    }

    public String getMarketId() {
        return realmGet$marketId();
    }

    public void setInstrument(String instrument) {
        realmSet$instrument(instrument);
    }

    public void setMarketId(String marketId) {
        realmSet$marketId(marketId);
    }

    @Override
    public String realmGet$instrument() {
        return instrument;
    }

    @Override
    public String realmGet$marketId() {
        return marketId;
    }

    @Override
    public void realmSet$instrument(String instrument) {
        this.instrument = instrument;
    }

    @Override
    public void realmSet$marketId(String marketId) {
        this.marketId = marketId;
    }
}
