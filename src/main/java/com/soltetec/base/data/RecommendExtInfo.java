/*
 * Parcelable wrapper holding one BannerData; the only constructor reads it from a Parcel, and
 * CREATOR uses it.
 */
package com.soltetec.base.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltetec.base.banner.data.BannerData;

/**
 * 信息流广告实体
 */
public class RecommendExtInfo implements Parcelable {
    public BannerData newsAD;

    public RecommendExtInfo(Parcel in) {
        // BannerData's class loader is passed so the nested Parcelable can be found; a null newsAD
        // is written as null and read back as null.
        newsAD = in.readParcelable(BannerData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.newsAD, flags);
    }

    public static final Parcelable.Creator<RecommendExtInfo> CREATOR = new Parcelable.Creator<RecommendExtInfo>() {
        @Override
        public RecommendExtInfo createFromParcel(Parcel source) {
            return new RecommendExtInfo(source);
        }

        @Override
        public RecommendExtInfo[] newArray(int size) {
            return new RecommendExtInfo[size];
        }
    };
}
