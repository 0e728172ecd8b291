/*
 * A recommended research report entry with a type, organisation name, report id and report URL,
 * passed between Android components as a Parcelable. The Parcel constructor and writeToParcel must
 * keep the four strings in the same order (type, orgName, reportId, s3url). A swap would still
 * parse but would mix up the values.
 */
package com.sina.ggt.httpprovidermeta.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 推荐列表中，某一类型 的股票
 * 汇总
 */
public class RecommendStock implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    /*
    String 券商名称
 * */
    public String type;

    /**
     * chinabank  中信建投证券
     * caiyuan  国金证券
     * xingye   兴业证券
     * china  中信证券
     * beijing  北京证券
     * em eastmoney 东方财富
     * wanguo  万国证券
     */
    public String orgName;


    /*
     * String
     * report_id
     * */
    public String reportId;
    /*
     *String
     *一份研报对应的url
     * */
    public String s3url;


    /**
     * The class declares no no-argument constructor, so code here creates instances only through
     * this constructor via CREATOR.
     */
    public RecommendStock(Parcel in) {
        type = in.readString();
        orgName = in.readString();
        reportId = in.readString();
        s3url = in.readString();
    }

    public static final Creator<RecommendStock> CREATOR = new Creator<RecommendStock>() {
        @Override
        public RecommendStock createFromParcel(Parcel in) {
            return new RecommendStock(in);
        }

        @Override
        public RecommendStock[] newArray(int size) {
            return new RecommendStock[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(orgName);
        dest.writeString(reportId);
        dest.writeString(s3url);
    }

}
