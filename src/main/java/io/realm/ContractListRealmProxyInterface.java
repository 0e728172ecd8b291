/*
 * Declares getter and setter pairs for a contract list's desc, market ID and its instruments.
 */
package io.realm;

import com.quarinex.Contract.model.ContractCodeData;

public interface ContractListRealmProxyInterface {
    public String realmGet$desc();
    /**
     * Instruments is a RealmList of ContractCodeData records.
     */
    public RealmList<ContractCodeData> realmGet$instruments();
    public String realmGet$marketId();
    public void realmSet$desc(String value);
    public void realmSet$instruments(RealmList<ContractCodeData> value);
    public void realmSet$marketId(String value);
}
