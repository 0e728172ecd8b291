/*
 * Holds one bar of chart price data as a row of an ActiveAndroid table and converts it to and from
 * QuoteData. fromQuoteData builds a new row and updateData refreshes an existing one, both through
 * the shared copy step; toQuoteData and toQuoteDatas read rows back out. Each bar points at its
 * series through info, and KLineInfo.getUSDatas loads bars by that pointer and fqType.
 */
package com.nortevio.stock.chartmeta.db.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.nortevio.stock.chartmeta.model.QuoteData;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

@Table(name = "tab_us_kline_data_meta")
public class USKLineData extends Model {

    @Column(name = "_status")
    public boolean status;
    @Column(name = "_open")
    public float open;
    @Column(name = "_hfq_close")
    public float hfqClose;
    @Column(name = "_close")
    public float close;
    @Column(name = "_high")
    public float high;
    @Column(name = "_low")
    public float low;
    @Column(name = "_avg")
    public float avg;
    @Column(name = "_trade_date")
    public long tradeDate;
    @Column(name = "_volume")
    public double volume;
    @Column(name = "_bs")
    public String bs;
    @Column(name = "_fq_type")
    public int fqType;

    /**
     * Saved as a reference to a KLineInfo row; the conversion methods never set or read it, so
     * updateData keeps the bar attached to its series.
     */
    @Column(name = "_info")
    public KLineInfo info;

    public USKLineData(){}

    private static void copy(USKLineData usKLineData, QuoteData quoteData) {
        usKLineData.open = quoteData.open;
        // A quote without a date is saved with 0, which toQuoteData treats as no date.
        if(quoteData.tradeDate != null){
            usKLineData.tradeDate = quoteData.tradeDate.getMillis();
        }else{
            usKLineData.tradeDate = 0;
        }
        usKLineData.high = quoteData.high;
        usKLineData.low = quoteData.low;
        usKLineData.hfqClose = quoteData.hfqClose;
        usKLineData.close = quoteData.close;
        usKLineData.status = quoteData.status;
        usKLineData.avg = quoteData.avg;
        usKLineData.fqType = quoteData.fqType;
        usKLineData.volume = quoteData.volume;
        usKLineData.bs = quoteData.bs;
    }

    public static USKLineData fromQuoteData(QuoteData quoteData) {
        if (quoteData != null) {
            USKLineData usKLineData = new USKLineData();
            copy(usKLineData, quoteData);
            return usKLineData;
        }
        return null;
    }

    /**
     * Output order follows input order, so rows loaded by date keep that order; a null list
     * returns null and an empty list returns an empty one.
     */
    public static ArrayList<QuoteData> toQuoteDatas(List<USKLineData> usKLineDatas) {
        if (usKLineDatas != null) {
            ArrayList<QuoteData> quoteDatas = new ArrayList<>();
            for (USKLineData data : usKLineDatas) {
                quoteDatas.add(data.toQuoteData());
            }
            return quoteDatas;
        }
        return null;
    }

    public QuoteData toQuoteData(){
        QuoteData quoteData = new QuoteData();
        quoteData.open = open;
        // A stored 0 leaves the quote's tradeDate unassigned, so a date at exactly epoch
        // millisecond 0 also reads back as none.
        if (this.tradeDate != 0){
            quoteData.tradeDate = new DateTime(this.tradeDate);
        }
        quoteData.high = high;
        quoteData.low = low;
        quoteData.close = close;
        quoteData.hfqClose = hfqClose;
        quoteData.status = status;
        quoteData.avg = avg;
        quoteData.fqType = fqType;
        quoteData.volume = volume;
        quoteData.bs = bs;
        return quoteData;
    }

    /**
     * Returns early on null so the stored values are kept rather than wiped.
     */
    public void updateData(QuoteData quoteData) {
        if (quoteData == null) {
            return;
        }
        copy(this, quoteData);
    }
}
