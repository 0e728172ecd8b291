/*
 * Wraps a list of per-stock rule entries, and each entry can turn itself into a Stock.
 */
package com.sina.ggt.httpprovider.data;

import com.lorneza.data.Stock;

import java.util.ArrayList;

public class IndividualStockBeanResult {

    public ArrayList<IndividualStockBean> data;

    public static class IndividualStockBean {

        public long Alarmtime;
        public String Market;
        public String Name;
        public String Result;
        public String RuleType;
        public String Symbol;

        public Stock getStock() {
            Stock stock = new Stock();
            stock.symbol = this.Symbol;
            stock.name = this.Name;
            stock.market = this.Market;
            // Market is matched case-insensitively: "sh" or "SH" sets exchange to SHA and "sz"
            // sets SZA. Any other market leaves exchange unassigned.
            if ("sh".equalsIgnoreCase(stock.market)) {
                stock.exchange = "SHA";
            }
            if ("sz".equalsIgnoreCase(this.Market)) {
                stock.exchange = "SZA";
            }
            return stock;
        }
    }
}
