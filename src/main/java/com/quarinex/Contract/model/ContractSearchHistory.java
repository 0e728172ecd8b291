/*
 * A Realm record of a searched instrument with a caller-supplied long searchTime; because
 * instrumentId is the primary key, there is at most one row per instrument.
 */
package com.quarinex.Contract.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ContractSearchHistory extends RealmObject {

    @PrimaryKey
    private String instrumentId;
    private long searchTime;

    public long getSearchTime() {
        return searchTime;
    }

    public void setSearchTime(long searchTime) {
        this.searchTime = searchTime;
    }

    public String getInstrumentId() {
        return instrumentId;
    }

    public void setInstrumentId(String instrumentId) {
        this.instrumentId = instrumentId;
    }
}
