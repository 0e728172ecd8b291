/*
 * Wraps one BannerData ad and makes it Parcelable by writing and reading only that single nested
 * parcelable.
 */
package com.sina.ggt.httpprovidermeta.data;

import android.os.Parcel;
import android.os.Parcelable;
import com.sina.ggt.httpprovider.data.BannerData;

public class RecommendExtInfo implements Parcelable {

  /**
   * 一个推荐投放一个广告
   */
  public BannerData newsAD;

  public RecommendExtInfo(Parcel in) {
    // Uses BannerData's class loader so the nested object's CREATOR can be found. This read must
    // mirror writeToParcel, which writes newsAD alone; a null newsAD reads back as null.
    newsAD = in.readParcelable(BannerData.class.getClassLoader());
  }

  public static final Creator<RecommendExtInfo> CREATOR = new Creator<RecommendExtInfo>() {
    @Override
    public RecommendExtInfo createFromParcel(Parcel in) {
      return new RecommendExtInfo(in);
    }

    @Override
    public RecommendExtInfo[] newArray(int size) {
      return new RecommendExtInfo[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(newsAD, flags);
  }
}
