/*
 * A Realm record grouping the instruments of one market under its marketId primary key, so there
 * is at most one list per market; ContractResult carries a list of these.
 */
package com.quarinex.Contract.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ContractList extends RealmObject {

    @PrimaryKey
    private String marketId;
    private String desc;
    /**
     * Each element is a ContractCodeData whose own marketId field is kept separately from this
     * list's key.
     */
    private RealmList<ContractCodeData> instruments;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getMarketId() {
        return marketId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public RealmList<ContractCodeData> getInstruments() {
        return instruments;
    }

    public void setInstruments(RealmList<ContractCodeData> instruments) {
        this.instruments = instruments;
    }
}
