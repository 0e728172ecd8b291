/*
 * Carries the risk category page's arguments as a Parcelable. The Parcel constructor reads seven
 * strings and then two ints in exactly the order writeToParcel writes them, and CREATOR is what
 * Android calls to rebuild the object from a Parcel.
 */
package com.soltetec.newstar.module.nordebex.detail.category;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the risk category page needs: the risk category (code, name, type), the stock it belongs
 * to, and the paging of the category's list.
 */
public class NordeBexCatogoryParcel implements Parcelable {

    public String categoryCode;
    public String categoryName;
    public String categoryType;
    public String stockCode;
    public String stockName;
    public String market;
    public String nodeId;
    /**
     * Paging defaults of page 1 and 20 rows only apply to objects built with the no-argument
     * constructor, because the Parcel constructor overwrites both fields.
     */
    public int pageNum = 1;
    public int pageSize = 20;

    public NordeBexCatogoryParcel() {
    }

    /**
     * Fields are read back by position, not by name, so a new field must sit at the same place
     * here and in writeToParcel; otherwise every later value shifts into the wrong field.
     */
    protected NordeBexCatogoryParcel(Parcel in) {
        categoryCode = in.readString();
        categoryName = in.readString();
        categoryType = in.readString();
        stockCode = in.readString();
        stockName = in.readString();
        market = in.readString();
        nodeId = in.readString();
        pageNum = in.readInt();
        pageSize = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeString(categoryCode);
        dest.writeString(categoryName);
        dest.writeString(categoryType);
        dest.writeString(stockCode);
        dest.writeString(stockName);
        dest.writeString(market);
        dest.writeString(nodeId);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
    }

    @Override
    public int describeContents() {
        // Zero means none of the fields hold file descriptors.
        return 0;
    }

    public static final Creator<NordeBexCatogoryParcel> CREATOR = new Creator<NordeBexCatogoryParcel>() {
        @Override
        public NordeBexCatogoryParcel createFromParcel(Parcel in) {
            return new NordeBexCatogoryParcel(in);
        }

        @Override
        public NordeBexCatogoryParcel[] newArray(int size) {
            return new NordeBexCatogoryParcel[size];
        }
    };
}
