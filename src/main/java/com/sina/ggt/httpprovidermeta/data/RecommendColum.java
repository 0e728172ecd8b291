package com.sina.ggt.httpprovidermeta.data;

/**
 * Not Parcelable, unlike the other Recommend types, so it cannot be put in a Parcel directly.
 */
public class RecommendColum {
  //专栏编号
  public String code;

  //专栏名字
  public String name;
  //图片路径
  public String image;

  //关注数量
  public long concernCount;
  //是否关注
  public int isConcern;
  //是否开启推送
  public int isPushMessage;
}
