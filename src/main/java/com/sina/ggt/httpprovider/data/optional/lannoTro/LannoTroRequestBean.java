/*
 * Paged request payload with finance type, strategy level and an array of stocks under the
 * singular name stock.
 */
package com.sina.ggt.httpprovider.data.optional.lannoTro;

public class LannoTroRequestBean {

    public int pageNo;
    public int pageSize;
    public int financeType;
    public int strategyLevel;
    public LannoTroStockBean[] stock;
}
