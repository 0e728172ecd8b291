/*
 * Holds one bar of market data: prices, volume and amount, trade time, and many optional display
 * and indicator fields that Gson fills from JSON. copy makes a field-by-field duplicate. fixData
 * and fixDataOfSum fold a newer quote for the same period into this one, widening the high/low
 * range. The object is mutable, and copies share its reference-typed fields rather than cloning
 * them.
 */
package com.nortevio.stock.chartmeta.model;

import com.google.gson.annotations.SerializedName;

import app.chart3.ChartActionType;
import app.chart3.IndexHolder;

import org.joda.time.DateTime;

/**
 * 行情数据.
 */
public class QuoteData {

    public float open;// 开
    public float high;// 高
    public float low;// 低
    public float close;// 收
    public float preClose;// 昨收
    public float hfqClose;//后复权收盘
    public boolean status = true;// 停牌状态
    public double volume;//成交量
    public double amount;//成交额
    public double flowMoney;//流入资金
    public float avg;//均价
    public int fqType;//0 不复权 1 前复权 2后复权
    public String bs;
    public BsType bsType = BsType.Normal; //买卖类型
    /**
     * Gson reads either a "day" or a "date" JSON key into tradeDate.
     */
    @SerializedName(value = "day", alternate = {"date"})
    public DateTime tradeDate;// 交易时间
    public double totalVolume;

    public boolean quotePrice;
    public int billboardValue = -1;
    public int billboardBg = -1;

    public Integer area;  //可见资金
    public Float l1;
    public Float l3;
    public Float l6;
    public Float strong;
    public Float l8;
    public Float vertical;

    public int startIndex = -1;
    public int openIndex = -1;
    public String patternType = "-1";
    public String exRightContent = "";//除权情况
    public float[] xochl;
    public boolean isShowVolume = true;
    public IndexHolder nineTransPositionType = new IndexHolder(0);
    public ChartActionType investmentPositionType = ChartActionType.NONE;
    public int unMismatchFlag;//未匹配的表示 0 买 1卖 -1没有未匹配委托
    public long unMismatchVolume;//未匹配的委托数量
    public DateTime overlayTradeDate;
    public float overlayHigh;
    public float overlayLow;
    public float overlayOpen;
    public float overlayClose;
    public float overlayPreClose;
    public int bullBearBs;
    private int stockStatus;


    public DateTime newTradeTime;

    /**
     * Copies fields one by one, sharing references such as tradeDate, area and l1. xochl,
     * flowMoney, fqType, bsType, nineTransPositionType and newTradeTime are not carried over and
     * take their defaults in the copy.
     */
    public QuoteData copy() {
        QuoteData data = new QuoteData();
        data.open = open;
        data.tradeDate = tradeDate;
        data.status = status;
        data.bs = bs;
        data.bullBearBs = bullBearBs;
        data.high = high;
        data.low = low;
        data.close = close;
        data.preClose = preClose;
        data.hfqClose = hfqClose;
        data.avg = avg;
        data.volume = volume;
        data.amount = amount;
        data.totalVolume = totalVolume;
        data.quotePrice = quotePrice;
        data.billboardValue = billboardValue;
        data.billboardBg = billboardBg;
        data.area = area;
        data.l1 = l1;
        data.l3 = l3;
        data.l6 = l6;
        data.strong = strong;
        data.l8 = l8;
        data.vertical = vertical;
        data.patternType = patternType;
        data.startIndex = startIndex;
        data.openIndex = openIndex;
        data.exRightContent = exRightContent;
        data.unMismatchFlag = unMismatchFlag;
        data.unMismatchVolume = unMismatchVolume;
        data.isShowVolume = isShowVolume;
        data.investmentPositionType = investmentPositionType;
        data.stockStatus = stockStatus;
        data.overlayHigh = overlayHigh;
        data.overlayLow = overlayLow;
        data.overlayOpen = overlayOpen;
        data.overlayClose = overlayClose;
        data.overlayPreClose = overlayPreClose;
        data.overlayTradeDate = overlayTradeDate;
        return data;
    }

    /**
     * Merges an update: high only rises and low only falls. volume, close, hfqClose, avg and bs
     * are replaced, while open and tradeDate stay. For example, high 10 and low 9 merged with high
     * 10.5 and low 9.2 gives high 10.5 and low 9.
     */
    public void fixData(QuoteData data) {
        if (data.high > high) {
            high = data.high;
        }
        if (data.low < low) {
            low = data.low;
        }
        volume = data.volume;
        close = data.close;
        hfqClose = data.hfqClose;
        avg = data.avg;
        bs = data.bs;
    }

    /**
     * Does the same range merge, but volume is added instead of replaced and tradeDate moves to
     * the update's. For example, volume 100 plus 50 gives 150.
     */
    public void fixDataOfSum(QuoteData data) {
        if (data.high > high) {
            high = data.high;
        }
        if (data.low < low) {
            low = data.low;
        }
        volume += data.volume;
        close = data.close;
        hfqClose = data.hfqClose;
        avg = data.avg;
        tradeDate = data.tradeDate;
        bs = data.bs;
    }

    public enum BsType {
        Buy,
        Sell,
        Normal
    }

    public int getStockStatus() {
        return stockStatus;
    }

    public boolean isQuotePrice() {
        return quotePrice;
    }

    public void setQuotePrice(boolean quotePrice) {
        this.quotePrice = quotePrice;
    }

    public void setStockStatus(int stockStatus) {
        this.stockStatus = stockStatus;
    }
}
