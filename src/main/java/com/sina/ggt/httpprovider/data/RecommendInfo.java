/*
 * Represents one item in a recommendation feed: text, counts and timestamps, a nested
 * RecommendAttr, RecommendAuthor and RecommendExtInfo, several server lists, and two lists the
 * client fills itself. It is Parcelable. The nested objects are written with writeParcelable and
 * read with their own class loaders, while several fields stay out of the parcel. Small predicates
 * turn int flags into booleans.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorneza.data.Stock;
import com.sina.ggt.httpprovidermeta.data.HightLightFields;
import com.sina.ggt.httpprovidermeta.data.RecommendColum;
import com.sina.ggt.httpprovidermeta.data.RecommendExtInfo;
import com.sina.ggt.httpprovidermeta.data.RecommendLabel;
import com.sina.ggt.httpprovidermeta.data.SpecialTopicStock;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐页面的对象
 */
public class RecommendInfo implements Parcelable {

    public RecommendAttr attribute;
    public RecommendAuthor author;
    public long basePraisesCount;
    public List<String> columnCodes;
    public long hitCount;
    public String newsId;
    public long isSupport;
    public long praisesCount;
    public long reviewCount;
    public long showTime;
    public long sortTimestamp;
    public List<Stock> newsStockList;
    public List<RecommendLabel> labels;
    public long publishTime;
    public String source;
    public String title;
    public String content;
    public String introduction;
    public List<RecommendColum> columnBeans;
    public int topNum;
    public int topStatus;
    public RecommendExtInfo ext;
    public int isShowColumn;
    public boolean hasRead;
    public String sensorType;
    public HightLightFields hightlightFields;                             //高亮字段
    public boolean isLoadedVideoUrl;
    /**
     * fromNative starts as "" rather than null. Because the field is not parceled, a parcel copy
     * also gets "".
     */
    public String fromNative = "";
    public List<String>appImageUrlList;           //文章列表配图
    public String cusImageUrl;
    //以下字段客户端自己添加使用
    public List<SpecialTopicStock> specialTopicStocks = new ArrayList<>();    //保存专题个股
    public List<Stock> stocks = new ArrayList<>();                            //保存个股



    public RecommendInfo() {
    }

    public boolean displayColumn() {
        // Needs both isShowColumn == 1 and at least one column bean. A flag of 1 with a null or
        // empty columnBeans list still returns false.
        if (isShowColumn == 1) {
            if (columnBeans != null && columnBeans.size() > 0) {
                return true;
            }
        }
        return false;
    }

    public boolean isHasRead() {
        return hasRead;
    }

    /**
     * Only topStatus 1 counts as top; topNum is not consulted.
     */
    public boolean isTop() {
        return topStatus == 1;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    /**
     * isSupport is a long compared with the int 1 after widening, so only exactly 1 returns true.
     */
    public boolean supports() {
        return 1 == isSupport;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields go out in a fixed order that the Parcel constructor mirrors. columnBeans,
     * newsStockList, labels, hightlightFields, isLoadedVideoUrl, fromNative and the two client
     * lists are not written, so a rebuilt copy holds null, false or initializer defaults for them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        // The boolean is sent as one byte, 1 or 0, and is read back as true when the byte is
        // nonzero.
        dest.writeByte(this.hasRead ? (byte) 1 : (byte) 0);
        dest.writeString(this.sensorType);
        dest.writeString(this.cusImageUrl);
        dest.writeStringList(this.appImageUrlList);
    }

    public RecommendInfo(Parcel in) {
        // Each nested object is read with its own class's loader so its Parcelable type can be
        // resolved. A null written by writeParcelable comes back as null.
        this.attribute = in.readParcelable(RecommendAttr.class.getClassLoader());
        this.author = in.readParcelable(RecommendAuthor.class.getClassLoader());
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
        this.sensorType = in.readString();
        this.cusImageUrl = in.readString();
        this.appImageUrlList = in.createStringArrayList();
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and inside it RecommendAttr and
     * RecommendAuthor are rebuilt through their own CREATOR fields.
     */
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
