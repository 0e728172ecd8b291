/*
 * Parcelable model of one star-rated stock pick, read from JSON where the stockName and stockCode
 * keys map to stock and symbol. The Parcel constructor and writeToParcel handle the six fields in
 * the same order (stock, symbol, market, profit, score, description), because a Parcel is read
 * back by position. CREATOR lets Android rebuild single instances and arrays from a Parcel; the
 * getters and setters only read and write the public fields.
 */
package com.sina.ggt.httpprovider.data.quote.select;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StarStock implements Parcelable {
    //股票名称
    @SerializedName("stockName")
    public String stock;
    //股票代码
    @SerializedName("stockCode")
    public String symbol;
    //市场
    public String market;
    //股票涨幅
    public double profit;
    //星级规则得分
    public float score;
    //规则描述
    public String description;

    /**
     * Empty constructor so an instance can be built without a Parcel, for example by a JSON parser
     * or through the setters.
     */
    public StarStock() {

    }

    /**
     * Reads in exactly the order writeToParcel writes; a new field must go at the same position in
     * both methods or every later field is misread.
     */
    public StarStock(Parcel in) {
        stock = in.readString();
        symbol = in.readString();
        market = in.readString();
        profit = in.readDouble();
        score = in.readFloat();
        description = in.readString();
    }

    public static final Creator<StarStock> CREATOR = new Creator<StarStock>() {
        @Override
        public StarStock createFromParcel(Parcel in) {
            return new StarStock(in);
        }

        @Override
        public StarStock[] newArray(int size) {
            return new StarStock[size];
        }
    };

    public String getStock() {
        return stock;
    }

    public String getMarket() {
        return market;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * Joins market and symbol with no separator, e.g. market "sh" and symbol "600000" give
     * "sh600000"; a null part appears as the text null.
     */
    public String getMarketCode() {
        return market + symbol;
    }

    public float getScore() {
        return score;
    }

    public String getDescription() {
        return description;
    }

    public double getProfit() {
        return profit;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stock);
        dest.writeString(symbol);
        dest.writeString(market);
        dest.writeDouble(profit);
        dest.writeFloat(score);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }
}
