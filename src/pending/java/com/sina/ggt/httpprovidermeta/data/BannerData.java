/*
 * Describes one banner or activity entry, with image, timing, navigation, targeting and display
 * fields, and moves it between components as a Parcelable. The Parcel constructor reads values in
 * exactly the order writeToParcel writes them. Any new field must therefore be added at the same
 * position in both, or every later value lands in the wrong field. whetherShow, showPermissions,
 * applicationIds, channels and createAt are not written, so a copy rebuilt from a Parcel has false
 * or null for them. The helper methods read guideType, link and needLogin to choose how a banner
 * navigates.
 */
package com.sina.ggt.httpprovidermeta.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class BannerData implements Parcelable {
  //活动类型
  public String activityType;
  //图片地址
  public String image;
  //开始时间
  public long beginTime;
  //结束时间
  public long endTime;
  //活动标题
  public String title;
  //活动描述 分享是用到
  public String shareDescription;
  //活动链接地址
  public String link;
  //详情图
  public String detailImage;
  //图片展示状态
  public String hiddenStatus;
  //标签
  public String tag;
  //标题展示状态
  public String titleHiddenStatus;
  //跳转类型
  public String guideType;
  //跳转内容
  public String guideContent;
  //跳转按钮图片
  public String buttonImage;
  //是否展示
  public boolean whetherShow;
  //展示权限
  public List<Integer> showPermissions;
  public List<Integer> applicationIds;
  //序号
  public int sort;
  //更新人
  public String updateUser;
  //位置
  public String position;
  //权益码
  public List<String> adviserLabelCodes;
  //渠道
  public List<Integer> channels;
  //id
  public int id;
  //更新时间
  public long updateTime;
  public String createAt;
  public String activityStatus;
  public String userType;
  public String popupFrequency;

  public String versionType;
  public String appVersion;
  /**
   * 是否需要登录  1：需要，0：不需要
   */
  public int needLogin;

  /**
   * 倒计时时间。单位：秒
   */
  public int skipTime;

  /**
   * 付费状态
   */
  public int payStatus;
  //分享图片
  public String shareImage;

  //打榜图片
  public String bangImage;

  /**
   * Leaves every field at its default: null, 0 or false.
   */
  public BannerData() {
  }

  /**
   * Takes values in its own order, which differs from the parcel order. whetherShow and createAt
   * are not parameters and stay at their defaults. Callers must keep the adjacent String pairs
   * appVersion then versionType, and bangImage then shareImage, in this order, because swapping
   * them still compiles.
   */
  public BannerData(String activityType, String image, long beginTime, long endTime, String title, String shareDescription, String link,
                    String detailImage, String hiddenStatus, String tag, String titleHiddenStatus,
                    String guideType, String guideContent, String buttonImage, List<Integer> showPermissions, List<Integer> applicationIds,
                    int sort, String updateUser, String position, List<String> adviserLabelCodes, List<Integer> channels, int id, long updateTime,
                    String activityStatus, String userType, String popupFrequency, int needLogin, int skipTime, int payStatus,
                    String appVersion, String versionType, String bangImage, String shareImage) {
    this.activityType = activityType;
    this.image = image;
    this.beginTime = beginTime;
    this.endTime = endTime;
    this.title = title;
    this.shareDescription = shareDescription;
    this.link = link;
    this.detailImage = detailImage;
    this.hiddenStatus = hiddenStatus;
    this.tag = tag;
    this.titleHiddenStatus = titleHiddenStatus;
    this.guideType = guideType;
    this.guideContent = guideContent;
    this.buttonImage = buttonImage;
    this.showPermissions = showPermissions;
    this.applicationIds = applicationIds;
    this.sort = sort;
    this.updateUser = updateUser;
    this.position = position;
    this.adviserLabelCodes = adviserLabelCodes;
    this.channels = channels;
    this.id = id;
    this.updateTime = updateTime;
    this.activityStatus = activityStatus;
    this.userType = userType;
    this.popupFrequency = popupFrequency;
    this.needLogin = needLogin;
    this.skipTime = skipTime;
    this.payStatus = payStatus;
    this.appVersion = appVersion;
    this.versionType = versionType;
    this.bangImage = bangImage;
    this.shareImage = shareImage;
  }

  /**
   * Must read in the same order and with the same types as writeToParcel: readLong for each long,
   * readInt for each int, and createStringArrayList for the string list.
   */
  public BannerData(Parcel in) {
    activityType = in.readString();
    image = in.readString();
    beginTime = in.readLong();
    endTime = in.readLong();
    title = in.readString();
    shareDescription = in.readString();
    link = in.readString();
    detailImage = in.readString();
    hiddenStatus = in.readString();
    tag = in.readString();
    titleHiddenStatus = in.readString();
    guideType = in.readString();
    guideContent = in.readString();
    buttonImage = in.readString();
    sort = in.readInt();
    updateUser = in.readString();
    position = in.readString();
    // Pairs with writeStringList; a null list that was written reads back as null.
    adviserLabelCodes = in.createStringArrayList();
    id = in.readInt();
    updateTime = in.readLong();
    activityStatus = in.readString();
    userType = in.readString();
    popupFrequency = in.readString();
    needLogin = in.readInt();
    skipTime = in.readInt();
    payStatus = in.readInt();
    appVersion = in.readString();
    versionType = in.readString();
    bangImage = in.readString();
    shareImage = in.readString();
  }

  /**
   * Android finds this static field by name when it rebuilds a BannerData from a Parcel.
   */
  public static final Creator<BannerData> CREATOR = new Creator<BannerData>() {
    @Override
    public BannerData createFromParcel(Parcel in) {
      return new BannerData(in);
    }

    @Override
    public BannerData[] newArray(int size) {
      return new BannerData[size];
    }
  };


  public boolean isNative() {
    // Calling equals on the constant's text keeps a null guideType from throwing; null gives
    // false.
    return GuideType.NATIVE.guideType.equals(guideType);
  }

  public boolean isOfficial() {
    return GuideType.OFFICIAL_ACCOUNT_NOTIFY.guideType.equals(guideType);
  }

  /**
   * 是否需要登录
   *
   * @return true 需要登录
   */
  public boolean isNeedLogin() {
    // Only exactly 1 counts as needing login; 0, 2 or -1 all give false.
    return needLogin == 1;
  }

  /**
   * 无配置信息
   */
  public boolean noConfig() {
    // True only when guideType is null or the literal text "NULL", and link is null or empty. For
    // example, guideType "NULL" with link "" gives true, and guideType "NATIVE" with an empty link
    // gives false.
    return (guideType == null || "NULL".equals(guideType)) && TextUtils.isEmpty(link);
  }

  @Override
  public int describeContents() {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Every value written is a primitive, a String or a string list, so flags has no effect here.
    // Keep this order in step with the Parcel constructor.
    dest.writeString(activityType);
    dest.writeString(image);
    dest.writeLong(beginTime);
    dest.writeLong(endTime);
    dest.writeString(title);
    dest.writeString(shareDescription);
    dest.writeString(link);
    dest.writeString(detailImage);
    dest.writeString(hiddenStatus);
    dest.writeString(tag);
    dest.writeString(titleHiddenStatus);
    dest.writeString(guideType);
    dest.writeString(guideContent);
    dest.writeString(buttonImage);
    dest.writeInt(sort);
    dest.writeString(updateUser);
    dest.writeString(position);
    dest.writeStringList(adviserLabelCodes);
    dest.writeInt(id);
    dest.writeLong(updateTime);
    dest.writeString(activityStatus);
    dest.writeString(userType);
    dest.writeString(popupFrequency);
    dest.writeInt(needLogin);
    dest.writeInt(skipTime);
    dest.writeInt(payStatus);
    dest.writeString(appVersion);
    dest.writeString(versionType);
    dest.writeString(bangImage);
    dest.writeString(shareImage);
  }
}
