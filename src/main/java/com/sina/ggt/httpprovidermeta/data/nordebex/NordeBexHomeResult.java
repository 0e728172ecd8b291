/*
 * Gson decodes the home response into a permission block, a list of hot stocks and an optional
 * count. StockHot also implements Parcelable so it can pass through Android Parcels, which means
 * its writeToParcel method and its Parcel constructor must move the same fields in the same order.
 * Blacklist and Stock are plain Gson targets.
 */
package com.sina.ggt.httpprovidermeta.data.nordebex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NordeBexHomeResult {

    public int code;
    public String msg;
    @SerializedName("result")
    public Result result;


    public static class Result {

        @SerializedName("permission")
        public Permission permission;
        @SerializedName("stockHot")
        public List<StockHot> stockHot;
        /**
         * This is a primitive int, so it reads 0 when the key is absent.
         */
        public int optionalCount;

    }

    public static class StockHot implements Parcelable {

        public String code;
        public String market;
        public String exchange;
        public String name;
        public String ei;
        public com.lorneza.data.Stock stock;

        /**
         * This constructor is needed because declaring the Parcel constructor removes Java's
         * implicit no-argument one.
         */
        public StockHot() {
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes ei, exchange, market, code, name and then stock. The Parcel constructor reads in
         * exactly this order, so reordering either side shifts values between fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ei);
            dest.writeString(this.exchange);
            dest.writeString(this.market);
            dest.writeString(this.code);
            dest.writeString(this.name);
            dest.writeParcelable(this.stock, flags);
        }

        public StockHot(Parcel in) {
            this.ei = in.readString();
            this.exchange = in.readString();
            this.market = in.readString();
            this.code = in.readString();
            this.name = in.readString();
            // Stock's class loader lets the nested Parcelable's class resolve when it is read
            // back.
            this.stock = in.readParcelable(com.lorneza.data.Stock.class.getClassLoader());
        }

        /**
         * Android looks up this static CREATOR field by name when unparcelling a StockHot.
         */
        public static final Creator<StockHot> CREATOR = new Creator<StockHot>() {
            @Override
            public StockHot createFromParcel(Parcel source) {
                return new StockHot(source);
            }

            @Override
            public StockHot[] newArray(int size) {
                return new StockHot[size];
            }
        };
    }

    /**
     * NordeBexNewestResult also uses this class for its list entries.
     */
    public static class Blacklist {

        public String categoryCode;
        public long updateTime;
        public String listTitle;
        @SerializedName("stock")
        public Stock stock;
        public String content;
        public String listImage;

    }

    /**
     * NordeBexOptionalResult also uses this class for its list entries.
     */
    public static class Stock {

        public String code;
        public String market;
        public int riskCount;
        public String exchange;
        public String ei;
        public String name;
        public double price;
        public double profit;

    }
}
