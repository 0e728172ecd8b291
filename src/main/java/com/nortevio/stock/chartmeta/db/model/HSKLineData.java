/*
 * Keeps one bar of chart price data as a row of an ActiveAndroid table and converts it to and from
 * QuoteData. New rows from fromQuoteData and refreshed rows from updateData are both filled by
 * copy, and toQuoteData and toQuoteDatas turn rows back into quotes. The info column ties each bar
 * to a KLineInfo, which getHSDatas uses together with fqType to select the bars of one series.
 */
package com.nortevio.stock.chartmeta.db.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.nortevio.stock.chartmeta.model.QuoteData;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

@Table(name = "tab_hs_kline_data_meta")
public class HSKLineData extends Model{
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
     * Stored as a reference to a KLineInfo row; copy and toQuoteData leave it alone, so refreshing
     * a saved bar does not break its link to its series.
     */
    @Column(name = "_info")
    public KLineInfo info;

    public HSKLineData(){}

    private static void copy(HSKLineData hskLineData, QuoteData quoteData) {
        hskLineData.open = quoteData.open;
        // No date is encoded as 0 millis, the value toQuoteData checks for.
        if(quoteData.tradeDate != null){
            hskLineData.tradeDate = quoteData.tradeDate.getMillis();
        }else{
            hskLineData.tradeDate = 0;
        }
        hskLineData.high = quoteData.high;
        hskLineData.low = quoteData.low;
        hskLineData.hfqClose = quoteData.hfqClose;
        hskLineData.close = quoteData.close;
        hskLineData.status = quoteData.status;
        hskLineData.avg = quoteData.avg;
        hskLineData.volume = quoteData.volume;
        hskLineData.fqType = quoteData.fqType;
        hskLineData.bs = quoteData.bs;
    }

    public static HSKLineData fromQuoteData(QuoteData quoteData) {
        if (quoteData != null) {
            HSKLineData hsKLineData = new HSKLineData();
            copy(hsKLineData, quoteData);
            return hsKLineData;
        }
        return null;
    }

    /**
     * Keeps the input order, so a date-sorted query result stays date-sorted; null in gives null
     * out, and empty in gives an empty list.
     */
    public static ArrayList<QuoteData> toQuoteDatas(List<HSKLineData> hsKLineDatas) {
        if (hsKLineDatas != null) {
            ArrayList<QuoteData> quoteDatas = new ArrayList<>();
            for (HSKLineData hsKLineData : hsKLineDatas) {
                quoteDatas.add(hsKLineData.toQuoteData());
            }
            return quoteDatas;
        }
        return null;
    }

    public QuoteData toQuoteData(){
        QuoteData quoteData = new QuoteData();
        quoteData.open = open;
        // Only a non-zero value becomes a DateTime; a 0 leaves the quote's tradeDate unassigned,
        // including a real date at epoch millisecond 0.
        if (this.tradeDate != 0){
            quoteData.tradeDate = new DateTime(this.tradeDate);
        }
        quoteData.high = high;
        quoteData.low = low;
        quoteData.close = close;
        quoteData.hfqClose = hfqClose;
        quoteData.status = status;
        quoteData.avg = avg;
        quoteData.volume = volume;
        quoteData.fqType = fqType;
        quoteData.bs = bs;
        return quoteData;
    }

    /**
     * Ignores a null quote, so the row keeps its current values.
     */
    public void updateData(QuoteData quoteData) {
        if (quoteData == null) {
            return;
        }
        copy(this, quoteData);
    }
}
