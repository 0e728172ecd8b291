/*
 * Recommended-item record that nests an attribute, an author and an ext Parcelable and carries
 * counters, timestamps, text and list fields. Only part of it crosses a parcel: writeToParcel and
 * the Parcel constructor share one order covering 23 values. columnBeans, hightlightFields,
 * labels, isLoadedVideoUrl and both stock lists are not written, so an unparcelled copy has them
 * at their field defaults.
 */
package com.soltetec.base.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorneza.data.Stock;

import java.util.ArrayList;
import java.util.List;

public class RecommendInfo implements Parcelable {

    public RecommendAttr attribute;
    public String content;
    public String introduction;
    public RecommendAuthor author;
    public long baseHitCount;
    public long basePraisesCount;

    public List<RecommendColum> columnBeans;
    public List<String> columnCodes;
    public long hitCount;
    public HightLightFields hightlightFields;
    public String newsId;
    public long isSupport;
    public long praisesCount;
    public long reviewCount;
    public long showTime;
    public long sortTimestamp;
    // 发布时间
    public long publishTime;
    public String source;
    public String title;

    public List<RecommendLabel> labels;

    public int topNum;
    public int topStatus;
    /**
     * Initialized at declaration, so every constructor, the Parcel one included, starts with empty
     * rather than null stock lists.
     */
    public List<Stock> stocks = new ArrayList<>();
    public List<SpecialTopicStock> specialTopicStocks = new ArrayList<>();

    public RecommendExtInfo ext;

    public int isShowColumn;

    public List<String> appImageUrlList;
    /**
     * Not parcelled, so it reads false again on any copy rebuilt from a parcel.
     */
    public boolean isLoadedVideoUrl; // 是否已加载视频播放地址
    /**
     * 已读状态
     */
    public boolean hasRead;

    public RecommendInfo() {
    }

    public boolean isHasRead() {
        return hasRead;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // attribute, author and ext may be null; writeParcelable stores null and readParcelable
        // returns null for them.
        dest.writeParcelable(this.attribute, flags);
        dest.writeParcelable(this.author, flags);
        dest.writeLong(this.baseHitCount);
        dest.writeLong(this.basePraisesCount);
        // Null string lists round-trip as null: writeStringList records -1 and
        // createStringArrayList returns null for it.
        dest.writeStringList(this.columnCodes);
        dest.writeLong(this.hitCount);
        dest.writeString(this.newsId);
        dest.writeLong(this.isSupport);
        dest.writeLong(this.praisesCount);
        dest.writeLong(this.reviewCount);
        dest.writeLong(this.showTime);
        dest.writeLong(this.sortTimestamp);
        dest.writeLong(this.publishTime);
        dest.writeString(this.source);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.introduction);
        dest.writeInt(this.topNum);
        dest.writeInt(this.topStatus);
        dest.writeParcelable(this.ext, flags);
        dest.writeInt(this.isShowColumn);
        // hasRead travels as one byte, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.hasRead ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.appImageUrlList);
    }


    /**
     * Field order must match writeToParcel exactly, with each nested Parcelable read through its
     * own class's loader.
     */
    public RecommendInfo(Parcel in) {
        this.attribute = in.readParcelable(RecommendAttr.class.getClassLoader());
        this.author = in.readParcelable(RecommendAuthor.class.getClassLoader());
        this.baseHitCount = in.readLong();
        this.basePraisesCount = in.readLong();
        this.columnCodes = in.createStringArrayList();
        this.hitCount = in.readLong();
        this.newsId = in.readString();
        this.isSupport = in.readLong();
        this.praisesCount = in.readLong();
        this.reviewCount = in.readLong();
        this.showTime = in.readLong();
        this.sortTimestamp = in.readLong();
        this.publishTime = in.readLong();
        this.source = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.introduction = in.readString();
        this.topNum = in.readInt();
        this.topStatus = in.readInt();
        this.ext = in.readParcelable(RecommendExtInfo.class.getClassLoader());
        this.isShowColumn = in.readInt();
        this.hasRead = in.readByte() != 0;
        this.appImageUrlList = in.createStringArrayList();
    }

    public static final Creator<RecommendInfo> CREATOR = new Creator<RecommendInfo>() {
        @Override
        public RecommendInfo createFromParcel(Parcel source) {
            return new RecommendInfo(source);
        }

        @Override
        public RecommendInfo[] newArray(int size) {
            return new RecommendInfo[size];
        }
    };
}
