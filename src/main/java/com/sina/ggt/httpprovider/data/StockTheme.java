/*
 * Models one market theme with an id, name, percent change, ratio, description and stocks text.
 * Gson fills it from JSON keys through SerializedName, and it is passed between Android components
 * as a Parcelable.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 题材数据模型
 */
public class StockTheme implements Parcelable {
    @SerializedName("theme_id")
    public String id;
    @SerializedName("theme_name")
    public String name;
    @SerializedName("pchg")
    public double upDownPercent;
    public double ratio;
    /**
     * "abstract" is a Java keyword and cannot be a field name, so the JSON key is mapped onto
     * desc.
     */
    @SerializedName("abstract")
    public String desc;
    public String stocks;


    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly, or
        // values land in the wrong fields.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeDouble(this.upDownPercent);
        dest.writeDouble(this.ratio);
        dest.writeString(this.desc);
        dest.writeString(this.stocks);

    }

    public StockTheme() {
    }

    public StockTheme(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.upDownPercent = in.readDouble();
        this.ratio = in.readDouble();
        this.desc = in.readString();
        this.stocks = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild StockTheme objects and arrays from a Parcel.
     */
    public static final Creator<StockTheme> CREATOR = new Creator<StockTheme>() {
        @Override
        public StockTheme createFromParcel(Parcel source) {
            return new StockTheme(source);
        }

        @Override
        public StockTheme[] newArray(int size) {
            return new StockTheme[size];
        }
    };
}
