package com.nortevio.ngt.quotation.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * 美股指数行情：名称、代码、市场，最新价、昨收、开盘、最高、最低、成交量、涨跌额、涨跌幅和行情时间。
 */
public class USIndex implements Parcelable {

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
    /** Change against the previous close. */
    public double upDrop;
    /** Change in percent, e.g. 0.85 for +0.85%. */
    public double upDropPercent;
    /** Time of the quote; null until a quote arrived. */
    public DateTime date;

    public USIndex() {
    }

    protected USIndex(Parcel in) {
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
        upDrop = in.readDouble();
        upDropPercent = in.readDouble();
        long millis = in.readLong();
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
        dest.writeDouble(upDrop);
        dest.writeDouble(upDropPercent);
        dest.writeLong(date == null ? Long.MIN_VALUE : date.getMillis());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<USIndex> CREATOR = new Creator<USIndex>() {
        @Override
        public USIndex createFromParcel(Parcel in) {
            return new USIndex(in);
        }

        @Override
        public USIndex[] newArray(int size) {
            return new USIndex[size];
        }
    };
}
