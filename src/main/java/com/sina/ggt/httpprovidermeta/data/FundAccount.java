/*
 * Holds a fund account's figures as strings: total assets, cash, market value, used and available
 * amounts, a same-day buy allowance, a control amount, a rate and cumulative profit. It can also
 * flatten them into a Parcel. writeToParcel writes the nine strings in one fixed order, and
 * FundAccount(Parcel) reads them back in that order; the nine-argument constructor takes them in
 * the same order too. Because every field is a String, a mismatch in order would not fail but
 * would quietly swap values.
 */
package com.sina.ggt.httpprovidermeta.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 资金账户
 */
public class FundAccount implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.total_asset_cash);
        dest.writeString(this.total_cash);
        dest.writeString(this.total_mkt_value);
        dest.writeString(this.used_pp);
        dest.writeString(this.avail_pp);
        dest.writeString(this.tplus0);
        dest.writeString(this.wind_control);
        dest.writeString(this.rate);
        dest.writeString(this.total_profit_loss);
    }

    /**
     * 总资产
     */
    private String total_asset_cash;
    /**
     * 现金资产
     */
    private String total_cash;
    /**
     * 总金额
     */
    private String total_mkt_value;
    /**
     * 已用金额
     */
    private String used_pp;
    /**
     * 可用金额
     */
    private String avail_pp;
    /**
     * 日允许买入
     */
    private String tplus0;
    /**
     * 购买的控制金额
     */
    private String wind_control;
    /**
     * 利率
     */
    private String rate;
    /**
     * 累计收益
     */
    private String total_profit_loss;

    /**
     * Leaves every field null. writeString accepts null and readString restores it, so a partly
     * filled account still round-trips.
     */
    public FundAccount() {
    }

    public String getAvail_pp() {
        return avail_pp;
    }

    public String getRate() {
        return rate;
    }

    public String getTotal_asset_cash() {
        return total_asset_cash;
    }

    public String getTotal_cash() {
        return total_cash;
    }

    public String getTotal_mkt_value() {
        return total_mkt_value;
    }

    public String getTotal_profit_loss() {
        return total_profit_loss;
    }

    public String getTplus0() {
        return tplus0;
    }

    public String getUsed_pp() {
        return used_pp;
    }

    public String getWind_control() {
        return wind_control;
    }

    public void setAvail_pp(String avail_pp) {
        this.avail_pp = avail_pp;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setTotal_asset_cash(String total_asset_cash) {
        this.total_asset_cash = total_asset_cash;
    }

    public void setTotal_cash(String total_cash) {
        this.total_cash = total_cash;
    }

    public void setTotal_mkt_value(String total_mkt_value) {
        this.total_mkt_value = total_mkt_value;
    }

    public void setTotal_profit_loss(String total_profit_loss) {
        this.total_profit_loss = total_profit_loss;
    }

    public void setTplus0(String tplus0) {
        this.tplus0 = tplus0;
    }

    public void setUsed_pp(String used_pp) {
        this.used_pp = used_pp;
    }

    public void setWind_control(String wind_control) {
        this.wind_control = wind_control;
    }

    /**
     * Argument order matches the field and parcel order, so new FundAccount(a, b, c, ...) sets
     * total_asset_cash to a, total_cash to b and total_mkt_value to c. With nine adjacent String
     * parameters, the compiler cannot catch a swapped pair.
     */
    public FundAccount(String total_asset_cash, String total_cash, String total_mkt_value, String used_pp, String avail_pp, String tplus0, String wind_control, String rate, String total_profit_loss) {
        this.total_asset_cash = total_asset_cash;
        this.total_cash = total_cash;
        this.total_mkt_value = total_mkt_value;
        this.used_pp = used_pp;
        this.avail_pp = avail_pp;
        this.tplus0 = tplus0;
        this.wind_control = wind_control;
        this.rate = rate;
        this.total_profit_loss = total_profit_loss;
    }

    public FundAccount(Parcel in) {
        this.total_asset_cash = in.readString();
        this.total_cash = in.readString();
        this.total_mkt_value = in.readString();
        this.used_pp = in.readString();
        this.avail_pp = in.readString();
        this.tplus0 = in.readString();
        this.wind_control = in.readString();
        this.rate = in.readString();
        this.total_profit_loss = in.readString();
    }

    /**
     * Used by Parcel to rebuild FundAccount objects and arrays of them.
     */
    public static final Parcelable.Creator<FundAccount> CREATOR = new Parcelable.Creator<FundAccount>() {
        @Override
        public FundAccount createFromParcel(Parcel source) {
            return new FundAccount(source);
        }

        @Override
        public FundAccount[] newArray(int size) {
            return new FundAccount[size];
        }
    };
}
