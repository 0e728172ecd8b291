package com.nortevio.ngt.quotation.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 沪深行情快照：名称、代码、市场，最新价、昨收、涨跌额、涨跌幅和交易状态，以及热股列表附带的入选价、入选日期、
 * 资金净额等字段。
 */
public class Quotation implements Parcelable {

    /**
     * Trading state of the security.
     */
    public enum STATE {
        NORMAL,
        NO_DATA,
        /** Not listed yet. */
        NO_IN_MARKET,
        /** Delisted. */
        EXIT_MARKET,
        SUSPENSION_1H,
        SUSPENSION_HALF_DAY,
        SUSPENSION_1D,
        SUSPENSION_ND,
        STOP
    }

    public String name;
    /** Code without market, e.g. "600000". */
    public String code;
    /** Lower-case market, e.g. "sh" or "sz". */
    public String market;
    public String exchange;

    /** Latest price; 0 when there is no trade. */
    public float now;
    /** Previous close. */
    public float close;
    /** Change against the previous close. */
    public float upDown;
    /** Change in percent, e.g. 1.25 for +1.25%. */
    public double upDownPercent;
    public STATE state;

    public String date;
    public String time;

    public boolean isTop;
    /** Whether the stock is in one of the user's watch lists. */
    public boolean isAdd;
    public String ei;
    /** Price and date at which a hot-stock list picked the stock. */
    public String selectPrice;
    public String selectDate;
    /** Net inflow amount and net inflow ratio, as text. */
    public String je;
    public String jzb;

    public Quotation() {
    }

    /**
     * Market followed by code, e.g. "sh600000"; the key quotes are matched by.
     */
    public String getMarketCode() {
        return (market == null ? "" : market) + (code == null ? "" : code);
    }

    /**
     * Overwrites every field of this quotation with the other one's.
     */
    public void copy(Quotation other) {
        if (other == null) {
            return;
        }
        name = other.name;
        code = other.code;
        market = other.market;
        exchange = other.exchange;
        now = other.now;
        close = other.close;
        upDown = other.upDown;
        upDownPercent = other.upDownPercent;
        state = other.state;
        date = other.date;
        time = other.time;
        isTop = other.isTop;
        isAdd = other.isAdd;
        ei = other.ei;
        selectPrice = other.selectPrice;
        selectDate = other.selectDate;
        je = other.je;
        jzb = other.jzb;
    }

    protected Quotation(Parcel in) {
        name = in.readString();
        code = in.readString();
        market = in.readString();
        exchange = in.readString();
        now = in.readFloat();
        close = in.readFloat();
        upDown = in.readFloat();
        upDownPercent = in.readDouble();
        int stateIndex = in.readInt();
        state = stateIndex < 0 ? null : STATE.values()[stateIndex];
        date = in.readString();
        time = in.readString();
        isTop = in.readByte() != 0;
        isAdd = in.readByte() != 0;
        ei = in.readString();
        selectPrice = in.readString();
        selectDate = in.readString();
        je = in.readString();
        jzb = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(market);
        dest.writeString(exchange);
        dest.writeFloat(now);
        dest.writeFloat(close);
        dest.writeFloat(upDown);
        dest.writeDouble(upDownPercent);
        dest.writeInt(state == null ? -1 : state.ordinal());
        dest.writeString(date);
        dest.writeString(time);
        dest.writeByte((byte) (isTop ? 1 : 0));
        dest.writeByte((byte) (isAdd ? 1 : 0));
        dest.writeString(ei);
        dest.writeString(selectPrice);
        dest.writeString(selectDate);
        dest.writeString(je);
        dest.writeString(jzb);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Quotation> CREATOR = new Creator<Quotation>() {
        @Override
        public Quotation createFromParcel(Parcel in) {
            return new Quotation(in);
        }

        @Override
        public Quotation[] newArray(int size) {
            return new Quotation[size];
        }
    };
}
