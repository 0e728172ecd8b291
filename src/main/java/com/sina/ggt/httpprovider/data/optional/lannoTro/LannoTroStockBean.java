package com.sina.ggt.httpprovider.data.optional.lannoTro;

/**
 * One watch-list stock as the news, report, fund-flow and abnormal-move requests send it.
 */
public class LannoTroStockBean {
    public String market;
    public String symbol;
}
