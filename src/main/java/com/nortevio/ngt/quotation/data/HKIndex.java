/*
 * Sends one Hong Kong index quote across Parcel boundaries. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, and CREATOR calls that constructor so
 * Android can rebuild single instances and arrays.
 */
package com.nortevio.ngt.quotation.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * 港股指数行情：名称、代码、市场，最新价、昨收、开盘、最高、最低、成交量、成交额和行情时间。
 */
public class HKIndex implements Parcelable {

    public String name;
    public String code;
    public String market;
    public String exchange;

    /** Latest price. */
    public double price;
    public double preClose;
    public double open;
    public double high;
    public double low;
    public double volume;
    /** Turnover amount. */
    public double cje;
    /** Time of the quote; null until a quote arrived. */
    public DateTime date;

    public HKIndex() {
    }

    /**
     * Reads must follow writeToParcel field for field; changing one order without the other shifts
     * every later value.
     */
    protected HKIndex(Parcel in) {
        name = in.readString();
        code = in.readString();
        market = in.readString();
        exchange = in.readString();
        price = in.readDouble();
        preClose = in.readDouble();
        open = in.readDouble();
        high = in.readDouble();
        low = in.readDouble();
        volume = in.readDouble();
        cje = in.readDouble();
        // Long.MIN_VALUE marks a missing date and reads back as null, while 0 would become the
        // 1970 epoch.
        long millis = in.readLong();
        // Only the instant survives; the new DateTime takes the default time zone, not the
        // writer's zone.
        date = millis == Long.MIN_VALUE ? null : new DateTime(millis);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(market);
        dest.writeString(exchange);
        dest.writeDouble(price);
        dest.writeDouble(preClose);
        dest.writeDouble(open);
        dest.writeDouble(high);
        dest.writeDouble(low);
        dest.writeDouble(volume);
        dest.writeDouble(cje);
        // A null date is written as Long.MIN_VALUE, the marker the Parcel constructor checks for.
        dest.writeLong(date == null ? Long.MIN_VALUE : date.getMillis());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are needed.
        return 0;
    }

    public static final Creator<HKIndex> CREATOR = new Creator<HKIndex>() {
        @Override
        public HKIndex createFromParcel(Parcel in) {
            return new HKIndex(in);
        }

        @Override
        public HKIndex[] newArray(int size) {
            return new HKIndex[size];
        }
    };
}
