/*
 * Models one quote movement alert and the stocks it involves, grouped into several typed lists or
 * a single mixed Stocks list, with helpers for display text and membership tests. setStockFlag
 * joins the symbols of Stocks into an "&"-separated string and isStockIn searches that string. So
 * setStockFlag has to run after Stocks is filled and before isStockIn gives meaningful answers.
 * getPlateAbnormal builds a plate label from plateCategory, prodName and state.
 */
package com.sina.ggt.httpprovider.data;

import android.text.TextUtils;

import com.lorneza.data.Stock;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuoteAlarm {
    public boolean display;
    public boolean isSelected;
    //是否只用查看单个item.
    public boolean singleItem = false;

    public String RuleId;
    public String RuleSubType;
    public String typeDirection; //涨跌
    public double netFundFlow;
    /**
     * 事件触发时间
     */

    @SerializedName("datetime")
    public long AlarmTime;
    public Map<String, AlarmStock> stocksMap = new HashMap<>();
    public String stockFlag;


    /**
     * 股票信息
     */
    public List<AlarmStock> achievementStocks;                      // 达成个股
    public List<AlarmStock> marketStocks;                           // 市场
    public List<AlarmStock> popularityStocks;                       // 人气
    public List<AlarmStock> relatedStocks;                          // 相关概念个股


    public List<AlarmStock> Stocks = new ArrayList<>();   //用于混合类型列表

    public String InstrumentName;     //题材股名称
    public String prodCode;
    public String prodName;

    public String state;

    public String plateCategory;
    /**
     * 市场
     */

    @SerializedName("market")
    public String MarketID;
    public List<AlarmStockObject> alarmStockObjectList = new ArrayList<>();

    /**
     * 取得地域板块、行业板块或概念板块上的异动提示中的板块类别以及状态
     */
    public String getPlateAbnormal() {
        String title = "地域";
        // For the three known categories, the suffix word is dropped when prodName already ends
        // with it, so the word is not doubled. For example, XBHS.HY with a prodName ending in 行业
        // gives "" and then state. prodName must be non-null for those categories. An unknown or
        // empty category yields state alone.
        if (!TextUtils.isEmpty(plateCategory)) {
            switch (plateCategory) {
                case "XBHS.DY":
                    title = prodName.endsWith("地域") ? "" : "地域";
                    break;
                case "XBHS.HY":
                    title = prodName.endsWith("行业") ? "" : "行业";
                    break;
                case "XBHS.GN":
                    title = prodName.endsWith("概念") ? "" : "概念";
                    break;
                default:
                    title = "";
                    break;
            }
        } else {
            title = "";
        }
        title += state;
        return title;
    }

    public boolean isStockIn(Stock stock) {
        if (stockFlag == null) {
            return false;
        }

        // Whole-symbol search in the "&"-joined list built by setStockFlag; stock and its
        // symbol must be non-null.
        return ("&" + stockFlag).contains("&" + stock.symbol + "&");
    }


    //列表涨跌
    public boolean isUp() {
        // Only "up", in any letter case, counts. A null or any other direction means not up.
        return "up".equalsIgnoreCase(typeDirection);
    }


    public void setStockFlag() {
        // Returns early when the flag is already non-empty, so later changes to Stocks are not
        // reflected. If Stocks was empty the flag stays "" and the next call rebuilds it. For
        // example, symbols 600000 and 000001 give "600000&000001&", and isStockIn relies on that
        // trailing separator.
        if (!TextUtils.isEmpty(stockFlag)) return;
        stockFlag = "";
        for (int i = 0; i < Stocks.size(); i++) {
            stockFlag += Stocks.get(i).Symbol + "&";
        }
        if (stockFlag == null) {
            stockFlag = "";
        }
    }

    public static class AlarmStockObject {
        public String type;
        public List<AlarmStock> stockList;
    }

    public static class AlarmStock {
        /**
         * 市场
         */
        public String Exchange;
        /**
         * 股票编码
         */
        @SerializedName("symbol")
        public String Symbol;
        /**
         * 名称
         */
        @SerializedName("name")
        public String Name;
        /**
         * 涨跌幅
         */
        @SerializedName("pxChangeRate")
        public double PriceLimit;
        /**
         * 市场简写
         */
        @SerializedName("market")
        public String Market;

        /**
         * 拷贝涨跌幅
         */
        public void copy(AlarmStock alarmStock) {
            // Only PriceLimit is taken over; symbol, name, market and exchange stay as they were.
            this.PriceLimit = alarmStock.PriceLimit;
        }

        public String marketCode() {
            // Plain concatenation: market "sh" and symbol "600000" give "sh600000".
            return Market + Symbol;
        }

        public Stock toStock() {
            Stock stock = new Stock();
            stock.name = this.Name;
            stock.symbol = this.Symbol;
            stock.market = this.Market;
            stock.exchange = this.Exchange;
            return stock;
        }
    }
}
