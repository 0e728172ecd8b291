package com.lorneza.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Instrument detail from the HTTP quote service (JSON, read with Gson): share counts, PE, lot size,
 * IPO state, margin and CFD terms. Numbers arrive as text, as the server sends them.
 */
public class StockDetail implements Parcelable {
    public String ei;
    public String sharesOut;
    public String sharesOutTotalFloat;
    /** PE ratio excluding extraordinary items; "--" when there is none. */
    public String peexclxor;
    /** Shares per lot. */
    public String perHand;
    /** 1 for an ETF. */
    public int isEtf;
    /** Contract unit of a future. */
    public String contractUnit;
    /** Margin loan rate, in percent. */
    public String loanRate;
    /** Margin level; "N" when the instrument cannot be financed. */
    public String level;
    /** "1" when the instrument can be traded as a CFD. */
    public String tradeAsCfd;
    public Ipo ipo;
    public Mortgage mortgage;
    public CfdInfo cfdInfo;
    public ShortDetail shortDetail;

    public StockDetail() {
    }

    protected StockDetail(Parcel in) {
        ei = in.readString();
        sharesOut = in.readString();
        sharesOutTotalFloat = in.readString();
        peexclxor = in.readString();
        perHand = in.readString();
        isEtf = in.readInt();
        contractUnit = in.readString();
        loanRate = in.readString();
        level = in.readString();
        tradeAsCfd = in.readString();
        ipo = (Ipo) in.readSerializable();
        mortgage = (Mortgage) in.readSerializable();
        cfdInfo = (CfdInfo) in.readSerializable();
        shortDetail = (ShortDetail) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ei);
        dest.writeString(sharesOut);
        dest.writeString(sharesOutTotalFloat);
        dest.writeString(peexclxor);
        dest.writeString(perHand);
        dest.writeInt(isEtf);
        dest.writeString(contractUnit);
        dest.writeString(loanRate);
        dest.writeString(level);
        dest.writeString(tradeAsCfd);
        dest.writeSerializable(ipo);
        dest.writeSerializable(mortgage);
        dest.writeSerializable(cfdInfo);
        dest.writeSerializable(shortDetail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StockDetail> CREATOR = new Creator<StockDetail>() {
        @Override
        public StockDetail createFromParcel(Parcel source) {
            return new StockDetail(source);
        }

        @Override
        public StockDetail[] newArray(int size) {
            return new StockDetail[size];
        }
    };

    /** IPO state of a newly listed instrument; status is a number in text form. */
    public static class Ipo implements Serializable {
        public String status;
    }

    /** Whether the instrument can be pledged ("1") and at which rate (percent). */
    public static class Mortgage implements Serializable {
        public String is_mortgage;
        public String rate;
    }

    /** CFD terms: leverage, whether short selling is enabled ("1") and its rate. */
    public static class CfdInfo implements Serializable {
        public String leverage_ratio;
        public String enable_empty;
        public String empty_rate;
    }

    /** Short-selling terms of the broker. */
    public static class ShortDetail implements Serializable {
        public String is_ib_trader;
        public String can_short;

        public boolean isIBTrader() {
            return "1".equals(is_ib_trader);
        }

        public boolean canShort() {
            return "1".equals(can_short);
        }
    }
}
