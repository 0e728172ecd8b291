/*
 * Keeps one K-line bar as an ActiveAndroid row in tab_va_us_kline_data, attached to its
 * VAKLineInfo via the _info column, and converts between that row and QuoteData. copy serves both
 * fromQuoteData, for new rows, and updateData, for existing ones, while toQuoteData builds a fresh
 * QuoteData from the stored fields. The trade date lives as epoch milliseconds, with 0 marking no
 * date.
 */
package com.nortevio.stock.vachart.db.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.nortevio.stock.vachart.model.QuoteData;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

@Table(name = "tab_va_us_kline_data")
public class VAUSKLineData extends Model {

    /**
     * The instrument this bar belongs to; VAKLineInfo.getUSDatas matches on this column plus
     * _fq_type.
     */
    @Column(name = "_info")
    public VAKLineInfo info;

    @Column(name = "_trade_date")
    public long tradeDate;

    @Column(name = "_open")
    public float open;

    @Column(name = "_high")
    public float high;

    @Column(name = "_low")
    public float low;

    @Column(name = "_hfq_close")
    public float hfqClose;

    @Column(name = "_close")
    public float close;

    @Column(name = "_status")
    public boolean status;

    @Column(name = "_avg")
    public float avg;

    @Column(name = "_volume")
    public double volume;

    /**
     * Used with _info as the getUSDatas filter, so series of different fqType for one instrument
     * do not mix.
     */
    @Column(name = "_fq_type")
    public int fqType;

    @Column(name = "_bs")
    public String bs;

    private static void copy(VAUSKLineData dest, QuoteData src){
        dest.open = src.open;
        // Null is written as 0, the same value toQuoteData treats as no date.
        if(src.tradeDate != null){
            dest.tradeDate = src.tradeDate.getMillis();
        }else{
            dest.tradeDate = 0;
        }
        dest.high = src.high;
        dest.low = src.low;
        dest.hfqClose = src.hfqClose;
        dest.close = src.close;
        dest.status = src.status;
        dest.avg = src.avg;
        dest.fqType = src.fqType;
        dest.volume = src.volume;
        dest.bs = src.bs;
    }

    public static VAUSKLineData fromQuoteData(QuoteData quoteData){
        if(quoteData != null) {
            VAUSKLineData data = new VAUSKLineData();
            copy(data, quoteData);
            return data;
        }else{
            return null;
        }
    }

    /**
     * A null list yields null. Order is preserved, so rows from getUSDatas come out by ascending
     * trade date.
     */
    public static ArrayList<QuoteData> toQuoteDatas(List<VAUSKLineData> datas){
        if(datas != null){
            ArrayList<QuoteData> quoteDatas = new ArrayList<>();
            for(VAUSKLineData data : datas){
                quoteDatas.add(data.toQuoteData());
            }
            return quoteDatas;
        }else{
            return null;
        }
    }

    public QuoteData toQuoteData(){
        QuoteData quoteData = new QuoteData();
        quoteData.open = this.open;
        // Zero stays null, so a date exactly at epoch millisecond 0 does not survive a round trip.
        // Joda applies the default time zone.
        if(this.tradeDate != 0){
            quoteData.tradeDate = new DateTime(this.tradeDate);
        }
        quoteData.high = this.high;
        quoteData.low = this.low;
        quoteData.close = this.close;
        quoteData.hfqClose = this.hfqClose;
        quoteData.status = this.status;
        quoteData.avg = this.avg;
        quoteData.fqType = this.fqType;
        quoteData.volume = this.volume;
        quoteData.bs = this.bs;
        return quoteData;
    }

    /**
     * Does nothing for null. The row must be saved separately for the update to persist.
     */
    public void updateData(QuoteData quoteData){
        if(quoteData == null){
            return;
        }
        copy(this, quoteData);
    }
}
