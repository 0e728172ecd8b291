/*
 * Holds one chart bar or quote point: prices, volumes and amount, a trade date, and many indicator
 * and marker fields. copy makes a new instance from a chosen subset of fields. fixData and
 * fixDataOfSum fold a later update into an existing bar: both widen high and low and take the
 * latest close, but one replaces volume and the other adds to it.
 */
package com.nortevio.stock.vachart.model;

import app.chart.highlight.PositionAction;
import app.chart.highlight.IntValueHolder;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class QuoteData {

    public enum BsType {
        Buy,
        Sell,
        Normal
    }

    public float open;
    public BsType bsType = BsType.Normal;
    public float high;
    public float low;
    public float close;
    public float preClose;
    // 是否后复权close
    public float hfqClose;
    public boolean status = true;
    public int bullBearBs;

    public String bs;
    public float avg;
    public double volume;
    public double totalVolume;
    public double flowMoney;
    public double amount;
    // 报价
    public boolean quotePrice;
    public int billboardValue = -1;
    public Integer area;

    public Float l1;
    public Float l3;
    public Float l6;
    public Float strong;
    public Float l8;

    public DateTime newTradeTime;

    public float[] xochl;

    public Float vertical;
    //九转的类型
    public String patternType = "-1";
    //九转的开始位置
    public int startIndex = -1;
    public int openIndex = -1;
    //九转的位置类型
    public IntValueHolder nineTransPositionType = new IntValueHolder(0);
    //仓位类型
    public PositionAction investmentPositionType = PositionAction.NONE;

    // 除权除息文本描述
    public String exRightContent = "";
    public boolean isShowVolume = true;
    // 复权类型
    public int fqType;

    public int unMismatchFlag;
    public long unMismatchVolume;

    /**
     * Gson fills this from the JSON key "day", or from "date" when that key is used instead.
     */
    @SerializedName(value = "day", alternate = "date")
    public DateTime tradeDate;

    /**
     * Object-typed fields such as tradeDate, area and the Float indicators share their references
     * with the original. Fields not assigned here, such as bsType, flowMoney, xochl, newTradeTime
     * and fqType, take their declared defaults in the copy, so bsType becomes Normal.
     */
    public QuoteData copy() {
        QuoteData copyQuoteData = new QuoteData();
        copyQuoteData.open = this.open;
        copyQuoteData.tradeDate = this.tradeDate;
        copyQuoteData.bs = this.bs;
        copyQuoteData.bullBearBs = this.bullBearBs;
        copyQuoteData.high = this.high;
        copyQuoteData.low = this.low;
        copyQuoteData.close = this.close;
        copyQuoteData.preClose = this.preClose;
        copyQuoteData.hfqClose = this.hfqClose;
        copyQuoteData.status = this.status;
        copyQuoteData.avg = this.avg;
        copyQuoteData.volume = this.volume;
        copyQuoteData.amount = this.amount;
        copyQuoteData.totalVolume = this.totalVolume;
        copyQuoteData.quotePrice = this.quotePrice;
        copyQuoteData.billboardValue = this.billboardValue;
        copyQuoteData.area = this.area;
        copyQuoteData.l1 = this.l1;
        copyQuoteData.l3 = this.l3;
        copyQuoteData.l6 = this.l6;
        copyQuoteData.strong = this.strong;
        copyQuoteData.l8 = this.l8;
        copyQuoteData.vertical = this.vertical;
        copyQuoteData.patternType = this.patternType;
        copyQuoteData.startIndex = this.startIndex;
        copyQuoteData.openIndex = this.openIndex;
        copyQuoteData.exRightContent = this.exRightContent;
        copyQuoteData.unMismatchFlag = this.unMismatchFlag;
        copyQuoteData.unMismatchVolume = this.unMismatchVolume;
        copyQuoteData.isShowVolume = this.isShowVolume;
        copyQuoteData.investmentPositionType = this.investmentPositionType;
        return copyQuoteData;
    }

    /**
     * High and low only widen: high 10.2 with data.high 10.5 becomes 10.5, and a lower data.high
     * leaves it alone. Volume, close, hfqClose, avg and bs are overwritten, while open and
     * tradeDate are kept.
     */
    public void fixData(QuoteData data) {
        if (data.high > high)
            high = data.high;
        if (data.low < low)
            low = data.low;
        volume = data.volume;
        close = data.close;
        hfqClose = data.hfqClose;
        avg = data.avg;
        bs = data.bs;
    }

    /**
     * Unlike fixData, volume accumulates (1200 plus 300 gives 1500) and tradeDate moves to data's.
     * Repeated calls therefore roll several rows into one bar dated by the last.
     */
    public void fixDataOfSum(QuoteData data){
        if (data.high > high)
            high = data.high;
        if (data.low < low)
            low = data.low;
        volume += data.volume;
        close = data.close;
        hfqClose = data.hfqClose;
        avg = data.avg;
        tradeDate = data.tradeDate;
        bs = data.bs;
    }

    public boolean isQuotePrice() {
        return quotePrice;
    }

    public void setQuotePrice(boolean quotePrice) {
        this.quotePrice = quotePrice;
    }

}
