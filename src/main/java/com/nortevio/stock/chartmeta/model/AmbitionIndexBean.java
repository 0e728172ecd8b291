/*
 * Quote row for one stock: market, code, trade date and time, close, change and two limit strings,
 * plus a flag set locally.
 */
package com.nortevio.stock.chartmeta.model;

public class AmbitionIndexBean {

    public String id;
    public String market;
    public long tradeDate;
    public long tradeTime;
    public String stockCode;
    public String close;
    public String stockName;
    public String chg;
    public String limit1;
    public String limit2;

    /**
     * Not part of the public data fields; stays false until setHaveTalsaNor is called.
     */
    private boolean haveTalsaNor = false;

    public boolean getHaveTalsaNor() {
        return haveTalsaNor;
    }

    public void setHaveTalsaNor(boolean haveData) {
        this.haveTalsaNor = haveData;
    }
}
