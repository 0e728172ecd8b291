/*
 * Holds an article summary (id, title, picture, stock list string, push time, read flag) behind
 * getters and setters, plus two client-side lists of related stocks, and makes it Parcelable. Only
 * the six private fields go through a parcel, and writeToParcel and the Parcel constructor keep
 * them in the same order.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorneza.data.Stock;
import com.sina.ggt.httpprovidermeta.data.SpecialTopicStock;

import java.util.ArrayList;
import java.util.List;

public class CommonArticleInfo implements Parcelable {
    private String newsId;
    private String title;
    private String newsPicture;
    private String stockList;
    private long pushTime;
    private int haveRead;

    /**
     * Neither list is parceled. Both start empty through these initializers, so an object rebuilt
     * from a parcel has empty lists rather than the sender's contents.
     */
    public  List<SpecialTopicStock> specialTopicStocks = new ArrayList<>();
    public  List<Stock> stocks = new ArrayList<>();

    /**
     * haveRead is stored as an int and passed through unchanged. No value is interpreted here.
     */
    public int getHaveRead() {
        return haveRead;
    }

    public void setHaveRead(int haveRead) {
        this.haveRead = haveRead;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsPicture() {
        return newsPicture;
    }

    public void setNewsPicture(String newsPicture) {
        this.newsPicture = newsPicture;
    }

    public long getPushTime() {
        return pushTime;
    }

    public void setPushTime(long pushTime) {
        this.pushTime = pushTime;
    }

    /**
     * stockList is a single string, separate from the stocks list. Nothing in this class parses it
     * into Stock objects.
     */
    public String getStockList() {
        return stockList;
    }

    public void setStockList(String stockList) {
        this.stockList = stockList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static final Parcelable.Creator<CommonArticleInfo> CREATOR = new Parcelable.Creator<CommonArticleInfo>() {
        @Override
        public CommonArticleInfo createFromParcel(Parcel source) {
            return new CommonArticleInfo(source);
        }

        @Override
        public CommonArticleInfo[] newArray(int size) {
            return new CommonArticleInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.newsId);
        dest.writeString(this.title);
        dest.writeString(this.newsPicture);
        dest.writeString(this.stockList);
        dest.writeLong(this.pushTime);
        dest.writeInt(this.haveRead);
    }

    public CommonArticleInfo() {
    }

    /**
     * Reads the six fields in write order. The field initializers still run first, so the two
     * lists are fresh and empty.
     */
    public CommonArticleInfo(Parcel in) {
        this.newsId = in.readString();
        this.title = in.readString();
        this.newsPicture = in.readString();
        this.stockList = in.readString();
        this.pushTime = in.readLong();
        this.haveRead = in.readInt();
    }
}
