/*
 * Declares the accessor contract for a contract code record: getter and setter pairs for
 * instrument ID, desc, pinyin, jianpin, market ID and a linked ContractStaticData object.
 */
package io.realm;

import com.quarinex.Contract.model.ContractStaticData;

public interface ContractCodeDataRealmProxyInterface {
    public String realmGet$instrumentID();
    public String realmGet$desc();
    public String realmGet$pinyin();
    public String realmGet$jianpin();
    /**
     * Unlike the string fields, staticData returns a reference to another model object.
     */
    public ContractStaticData realmGet$staticData();
    public void realmSet$instrumentID(String value);
    public void realmSet$desc(String value);
    public void realmSet$pinyin(String value);
    public void realmSet$jianpin(String value);
    public void realmSet$staticData(ContractStaticData value);
    public String realmGet$marketId();
    public void realmSet$marketId(String value);
}
