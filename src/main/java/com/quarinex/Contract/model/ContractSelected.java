/*
 * A Realm record holding only an instrumentID, and since that is the primary key each instrument
 * appears at most once among stored rows.
 */
package com.quarinex.Contract.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ContractSelected extends RealmObject {
    @PrimaryKey
    private String instrumentID;

    public String getInstrumentID() {
        return instrumentID;
    }

    public void setInstrumentID(String instrumentID) {
        this.instrumentID = instrumentID;
    }
}
