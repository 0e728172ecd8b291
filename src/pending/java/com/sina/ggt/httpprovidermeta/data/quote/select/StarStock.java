/*
 * Holds one AI-picked stock as filled by Gson, with its name, code, market, profit, score and
 * description, and adds getters, setters and Parcelable support. getMarketCode builds the combined
 * code sent to the server. The Parcel constructor reads the fields in the order writeToParcel
 * writes them.
 */
package com.sina.ggt.httpprovidermeta.data.quote.select;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 主题详情-推荐接口（新）
 * <p>
 * ai选股最新上线数据接口（新）
 * <p>
 * <p>
 * ai选股最新上线数据新接口返回类
 */

public class StarStock implements Parcelable {

    /**
     * The JSON keys stockName and stockCode fill the fields stock and symbol, so symbol holds the
     * code and stock holds the name.
     */
    @SerializedName("stockName")
    public String stock;
    @SerializedName("stockCode")
    public String symbol;
    public String market;
    public double profit;
    public float score;
    public String description;

    public String getDescription() {
        return description;
    }

    public String getMarket() {
        return market;
    }

    /**
     * 获取服务器所需参数的证券代码(market+symbol)
     *
     * @return 证券代码
     */
    public String getMarketCode() {
        // Joins market and symbol with no separator, so market sh with symbol 600000 gives
        // sh600000; a null part appears as the text null.
        return market + symbol;
    }

    public double getProfit() {
        return profit;
    }

    public float getScore() {
        return score;
    }

    public String getStock() {
        return stock;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public StarStock() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses the same order as StarStock(Parcel): three strings, then the double and the float,
        // then description. A mismatch would shift every later read.
        dest.writeString(this.stock);
        dest.writeString(this.symbol);
        dest.writeString(this.market);
        dest.writeDouble(this.profit);
        dest.writeFloat(this.score);
        dest.writeString(this.description);

    }

    public StarStock(Parcel in) {
        this.stock = in.readString();
        this.symbol = in.readString();
        this.market = in.readString();
        this.profit = in.readDouble();
        this.score = in.readFloat();
        this.description = in.readString();
    }

    public static final Creator<StarStock> CREATOR = new Creator<StarStock>() {
        @Override
        public StarStock createFromParcel(Parcel source) {
            return new StarStock(source);
        }

        @Override
        public StarStock[] newArray(int size) {
            return new StarStock[size];
        }
    };
}
