/*
 * Stores one bar of chart price data as a row of an ActiveAndroid table and converts it to and
 * from the QuoteData model. fromQuoteData and updateData both go through copy, so new and
 * refreshed rows fill the same columns, while toQuoteData and toQuoteDatas read them back. Each
 * row is tied to a KLineInfo through info, and KLineInfo.getHKDatas selects rows by that link
 * together with fqType.
 */
package com.nortevio.stock.chartmeta.db.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.nortevio.stock.chartmeta.model.QuoteData;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

@Table(name = "tab_hk_kline_data_meta")
public class HKKLineData extends Model{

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
     * Saved as a reference to a KLineInfo row; neither copy nor toQuoteData touches it, so
     * updateData keeps an existing row linked to its owner.
     */
    @Column(name = "_info")
    public KLineInfo info;

    public HKKLineData(){}

    private static void copy(HKKLineData hkkLineData, QuoteData quoteData) {
        hkkLineData.open = quoteData.open;
        // A missing date is stored as 0, which toQuoteData reads back as no date.
        if(quoteData.tradeDate != null){
            hkkLineData.tradeDate = quoteData.tradeDate.getMillis();
        }else{
            hkkLineData.tradeDate = 0;
        }
        hkkLineData.high = quoteData.high;
        hkkLineData.low = quoteData.low;
        hkkLineData.hfqClose = quoteData.hfqClose;
        hkkLineData.close = quoteData.close;
        hkkLineData.status = quoteData.status;
        hkkLineData.avg = quoteData.avg;
        hkkLineData.volume = quoteData.volume;
        hkkLineData.fqType = quoteData.fqType;
        hkkLineData.bs = quoteData.bs;
    }

    public static HKKLineData fromQuoteData(QuoteData quoteData) {
        if (quoteData != null) {
            HKKLineData hkkLineData = new HKKLineData();
            copy(hkkLineData, quoteData);
            return hkkLineData;
        }
        return null;
    }

    /**
     * Converts in list order, so rows fetched sorted by trade date stay sorted; a null list gives
     * null and an empty list gives an empty result.
     */
    public static ArrayList<QuoteData> toQuoteDatas(List<HKKLineData> hkkLineDatas) {
        if (hkkLineDatas != null) {
            ArrayList<QuoteData> quoteDatas = new ArrayList<>();
            for (HKKLineData hkkLineData : hkkLineDatas) {
                quoteDatas.add(hkkLineData.toQuoteData());
            }
            return quoteDatas;
        }
        return null;
    }

    public QuoteData toQuoteData(){
        QuoteData quoteData = new QuoteData();
        quoteData.open = open;
        // 0 stands for no date, so tradeDate is left unassigned; a date at exactly epoch
        // millisecond 0 also comes back without one.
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
     * A null quote leaves every column as it was instead of clearing the row.
     */
    public void updateData(QuoteData quoteData) {
        if (quoteData == null) {
            return;
        }
        copy(this, quoteData);
    }
}
