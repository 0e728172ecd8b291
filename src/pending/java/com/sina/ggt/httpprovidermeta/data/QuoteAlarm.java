/*
 * A condition alert for one or more stocks. setStockFlag builds an ampersand-joined string of the
 * stock symbols once, and isStockIn tests membership against it. setStockFlag must run first;
 * until then isStockIn returns false.
 */
package com.sina.ggt.httpprovidermeta.data;

import android.text.TextUtils;

import com.lorneza.data.Stock;

import java.util.List;

/**
 * 条件预警
 */
public class QuoteAlarm {

    public String MarketID;
    public long AlarmTime;
    public String RuleSubType;
    public String RuleId;
    public String InstrumentName;
    public List<AlarmStock> Stocks;
    public boolean isSelected;
    public String stockFlag;

    public static class AlarmStock {
        public String Name;
        public String Market;
        public String Symbol;
        public String Exchange;
        public double PriceLimit;
    }

    /**
     * 是否存在此stock
     */
    public boolean isStockIn(Stock stock) {
        if (stockFlag == null) {
            return false;
        }
        // Prefixing an & gives every symbol a delimiter on both sides. For stockFlag
        // "600000&000001&", "&000001&" matches, while a partial symbol such as "00001" does not.
        return ("&" + stockFlag).contains("&" + stock.symbol + "&");
    }

    /**
     * 构建一个stock标识flag
     */
    public void setStockFlag() {
        // A non-empty flag is kept as it is, so later changes to Stocks are not reflected in it.
        if (!TextUtils.isEmpty(stockFlag)) {
            return;
        }
        stockFlag = "";
        for (int i = 0; i < Stocks.size(); i++) {
            stockFlag += Stocks.get(i).Symbol + "&";
        }
        if (stockFlag == null) {
            stockFlag = "";
        }
    }

}
