/*
 * A Realm-stored response in which code and msg carry the status and data holds the per-market
 * ContractList entries.
 */
package com.quarinex.Contract.model;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ContractResult extends RealmObject {
    public int code;
    public String msg;

    private RealmList<ContractList> data;

    public RealmList<ContractList> getData() {
        return data;
    }

    public void setData(RealmList<ContractList> data) {
        this.data = data;
    }
}
