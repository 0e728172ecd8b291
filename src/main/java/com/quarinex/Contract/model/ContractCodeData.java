/*
 * A Realm-stored record of one instrument, keyed by instrumentID, with search strings, a
 * description and a market id. Name, price digits, timezone, trading durations and trading unit
 * are read through the linked ContractStaticData rather than stored here, so those getters depend
 * on staticData having been set.
 */
package com.quarinex.Contract.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ContractCodeData extends RealmObject {

    @PrimaryKey
    private String instrumentID;
    private String pinyin;
    private String jianpin;
    /**
     * This field is public, so it can be assigned directly as well as through setStaticData, and
     * every derived getter below reads it.
     */
    public ContractStaticData staticData;
    private String desc;
    private String marketId;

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


    /**
     * This needs staticData and its trade time to be set, because there is no null fallback here
     * as there is in getDecimalDigits.
     */
    public int getTimezone() {
        return getStaticData().getTradeTime().getTimezone();
    }

    public int getDecimalDigits() {
        if (getStaticData() != null)
            return getStaticData().getPriceDecimalBitNum();
        // With no static data, prices are shown with 2 decimal places.
        return 2;
    }


    public String getInstrumentName() {
        // This returns an empty string instead of null, so callers can display the result without
        // a null check.
        if (getStaticData() == null) {
            return "";
        } else {
            return getStaticData().getInstrumentName();
        }
    }

    public int[] getDuration() {
        return getStaticData().getTradeTime().getFormatDuration();
    }

    public ContractStaticData getStaticData() {
        return staticData;
    }

    public void setStaticData(ContractStaticData staticData) {
        this.staticData = staticData;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getJianpin() {
        return jianpin;
    }

    public void setJianpin(String jianpin) {
        this.jianpin = jianpin;
    }

    public String getInstrumentID() {
        return instrumentID;
    }

    public void setInstrumentID(String instrumentID) {
        this.instrumentID = instrumentID;
    }

    /**
     * 交易单位，未设置时为1
     */
    public int getTradingUnit() {
        // This needs staticData to be non-null; a stored unit of 0 returns 1, while 100 returns
        // 100.
        int unit = getStaticData().getTradingUnit();
        return unit == 0 ? 1 : unit;
    }
}
