/*
 * Holds the attributes of a recommended item: a type code, video and audio sources, addresses and
 * durations, a linked news id, images and stock text. It parcels all thirteen instance fields as
 * strings. The type constants are text values, in the same form as the String dataType field.
 */
package com.sina.ggt.httpprovidermeta.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 推荐类型属性
 */
public class RecommendAttr implements Parcelable {

  //普通视频
  public static final String VIDEO_TYPE_NORMAL = "1";

  //一级类型：文章
  public static final String TYPE_ARTICLE = "3";
  public static final String TYPE_VIDEO = "4";
  //一级类型
  public String dataType;

  public String videoSource;

  //视频地址
  public String articleVideo;
  //视频时长
  public String videoDuration;

  //声音源
  public String audioSource;
  //音频地址
  public String articleAudio;
  //音频时长
  public String audioDuration;
  //文章id
  public String circleNewsId;
  //封面图链接
  public String imageUrl;

  public String bgImageUrl;
  public String stock;
  public String stockList;
  //文章配图
  public String wenzhangpeitu;

  /**
   * Leaves every field null.
   */
  public RecommendAttr() {
  }

  /**
   * Reads the thirteen strings in the order writeToParcel writes them. A new field must go at the
   * same position in both, or every later string shifts into the wrong field.
   */
  public RecommendAttr(Parcel in) {
    dataType = in.readString();
    videoSource = in.readString();
    articleVideo = in.readString();
    videoDuration = in.readString();
    audioSource = in.readString();
    articleAudio = in.readString();
    audioDuration = in.readString();
    circleNewsId = in.readString();
    imageUrl = in.readString();
    bgImageUrl = in.readString();
    stock = in.readString();
    stockList = in.readString();
    wenzhangpeitu = in.readString();
  }

  /**
   * Android finds this static field by name when it rebuilds a RecommendAttr from a Parcel.
   */
  public static final Creator<RecommendAttr> CREATOR = new Creator<RecommendAttr>() {
    @Override
    public RecommendAttr createFromParcel(Parcel in) {
      return new RecommendAttr(in);
    }

    @Override
    public RecommendAttr[] newArray(int size) {
      return new RecommendAttr[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Only Strings are written, so flags has no effect; keep this order matched with the Parcel
    // constructor.
    dest.writeString(dataType);
    dest.writeString(videoSource);
    dest.writeString(articleVideo);
    dest.writeString(videoDuration);
    dest.writeString(audioSource);
    dest.writeString(articleAudio);
    dest.writeString(audioDuration);
    dest.writeString(circleNewsId);
    dest.writeString(imageUrl);
    dest.writeString(bgImageUrl);
    dest.writeString(stock);
    dest.writeString(stockList);
    dest.writeString(wenzhangpeitu);
  }
}
