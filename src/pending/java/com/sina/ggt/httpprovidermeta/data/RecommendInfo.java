/*
 * Carries one recommended article: counters, times, text, author, attribute and extension objects,
 * and display flags. It implements Parcelable by hand. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order. Only some fields are carried. The column beans,
 * labels, highlight fields, both stock lists and isLoadedVideoUrl are not written, so after a
 * round trip they hold their defaults or fresh empty lists.
 */
package com.sina.ggt.httpprovidermeta.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorneza.data.Stock;

import java.util.ArrayList;
import java.util.List;

public class RecommendInfo implements Parcelable {

    public RecommendAttr attribute;
    public RecommendAuthor author;

    public List<RecommendColum> columnBeans;
    public List<RecommendLabel> labels;
    public long basePraisesCount;
    public List<String> columnCodes;
    public long hitCount;
    public String newsId;
    public long isSupport;
    public long praisesCount;
    public long reviewCount;
    public long showTime;
    public long sortTimestamp;
    public long publishTime;
    public String source;
    public String title;
    public String content;
    public String introduction;
    public boolean hasRead;
    public int topNum;
    public int topStatus;

    public HightLightFields hightlightFields;

    public RecommendExtInfo ext;

    public int isShowColumn;

    /**
     * Both stock lists start empty rather than null, so they can be added to right away; they are
     * not parceled.
     */
    public List<SpecialTopicStock> specialTopicStocks = new ArrayList<>();
    public List<Stock> stocks = new ArrayList<>();
    public boolean isLoadedVideoUrl;

    public boolean isHasRead() {
        return hasRead;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    public RecommendInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every write here has a read at the same position in the Parcel constructor. If a field
        // is added, removed or reordered in only one of them, each later value is read wrongly.
        dest.writeParcelable(this.attribute, flags);
        dest.writeParcelable(this.author, flags);
        dest.writeLong(this.basePraisesCount);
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
        // Written last as a single byte, 1 or 0, because the constructor reads it last and maps
        // any nonzero byte back to true.
        dest.writeByte(this.hasRead ? (byte) 1 : (byte) 0);
    }

    public RecommendInfo(Parcel in) {
        // Each nested Parcelable is read with its own class's loader so that its creator can be
        // found while the object is rebuilt.
        this.attribute = in.readParcelable(RecommendAttr.class.getClassLoader());
        this.author = in.readParcelable(RecommendAuthor.class.getClassLoader());
        this.basePraisesCount = in.readLong();
        // Pairs with writeStringList and builds a new ArrayList of the written strings.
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
    }

    /**
     * The Android framework uses CREATOR to rebuild instances and arrays from a Parcel, passing
     * each Parcel to the constructor above.
     */
    public static final Parcelable.Creator<RecommendInfo> CREATOR = new Parcelable.Creator<RecommendInfo>() {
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
