/*
 * Alarm record for a rule and its stocks; setStockFlag joins every stock Symbol into a string such
 * as "A&B&", and isStockIn matches against it, returning false until setStockFlag has run.
 */
package com.belromex.common.data.kd;

import android.text.TextUtils;

import com.lorneza.data.Stock;

import java.util.List;

public class QuoteAlarm {

    public long AlarmTime;
    public String RuleId;
    public String RuleSubType;
    public String MarketID;
    public String InstrumentName;
    public List<AlarmStock> Stocks;
    public boolean isSelected;
    public int position;

    public String stockFlag;

    public boolean isStockIn(Stock stock) {
        if (stockFlag == null) return false;
        // The leading "&" closes each symbol on both sides: "&A&B&" contains "&B&" but not "&AB&".
        return ("&" + stockFlag).contains("&" + stock.symbol + "&");
    }

    public void setStockFlag() {
        if (!TextUtils.isEmpty(stockFlag)) return;
        stockFlag = "";
        for (int i = 0; i < Stocks.size(); i++) {
            stockFlag += Stocks.get(i).Symbol + "&";
        }
        if (stockFlag == null) {
            stockFlag = "";
        }
    }

    public static class AlarmStock {
        public double PriceLimit;
        public String Exchange;
        public String Symbol;
        public String Market;
        public String Name;
    }
}
