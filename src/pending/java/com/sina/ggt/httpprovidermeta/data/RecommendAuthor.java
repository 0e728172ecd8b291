/*
 * Holds a recommended person or author profile, with images, follow and push state, a follow count
 * and function-type codes, and moves it between components as a Parcelable. The read and write
 * orders match each other, starting with groupCode instead of following the declaration order.
 * room_id is not written, so a copy rebuilt from a Parcel has null there.
 */
package com.sina.ggt.httpprovidermeta.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 推荐人物或者资讯作者类
 */
public class RecommendAuthor implements Parcelable {

  //id
  public String id;

  //作者名字
  public String name;
  //企业简介
  public String description;
  //头像路径
  public String logo;
  //详情图
  public String image;
  //背景图路径
  public String backImage;

  //功能类型 (不建议再使用)
  @Deprecated
  public int[] functionTypeList;
  //关注数量
  public long concernCount;
  //跳转类型
  public String businessType;
  public int[] functions;
  public String code;
  //房间id
  public String room_id;
  //企业介绍
  public String introduction;
  //分组码
  public String groupCode;
  //是否关注
  public int isConcern;
  //状态
  public int status;
  //是否开启推送
  public int isPushMessage;
  //分类
  public String category;

  /**
   * 功能类型
   */
  public static final int FUNCTION_TYPE_ALL = 1;
  public static final int FUNCTION_TYPE_VIDEO = 2;
  public static final int FUNCTION_TYPE_LIVE = 3;
  /**
   * Counts on from LIVE: 3 + 1 = 4. VIEW_POINT is then 5 and PREVIOUS_VIDEO is 6.
   */
  public static final int FUNCTION_TYPE_AUDIO = FUNCTION_TYPE_LIVE + 1;
  public static final int FUNCTION_TYPE_VIEW_POINT = FUNCTION_TYPE_AUDIO + 1;
  public static final int FUNCTION_TYPE_PREVIOUS_VIDEO = FUNCTION_TYPE_VIEW_POINT + 1;
  /**
   * PREVIOUS_VIDEO + 2 makes this 8, so 7 is not used by any of these constants.
   */
  public static final int FUNCTION_NOTICE = FUNCTION_TYPE_PREVIOUS_VIDEO + 2;


  /**
   * Leaves every field at its default: null or 0.
   */
  public RecommendAuthor() {
  }

  /**
   * Must mirror writeToParcel's order exactly: groupCode first and image last, with readInt,
   * readLong or createIntArray used where the writer uses the matching type.
   */
  public RecommendAuthor(Parcel in) {
    groupCode = in.readString();
    id = in.readString();
    introduction = in.readString();
    logo = in.readString();
    name = in.readString();
    description = in.readString();
    status = in.readInt();
    // createIntArray pairs with writeIntArray; a null array that was written reads back as null.
    functionTypeList = in.createIntArray();
    functions = in.createIntArray();
    businessType = in.readString();
    concernCount = in.readLong();
    isConcern = in.readInt();
    isPushMessage = in.readInt();
    backImage = in.readString();
    category = in.readString();
    code = in.readString();
    image = in.readString();
  }

  public boolean isConcerned(){
    // Only exactly 1 counts as followed.
    return isConcern == 1;
  }

  public void setConcern() {
    // Changes only the local flag; concernCount and isPushMessage are left as they are.
    isConcern = 1;
  }

  /**
   * Android finds this static field by name when it rebuilds a RecommendAuthor from a Parcel.
   */
  public static final Creator<RecommendAuthor> CREATOR = new Creator<RecommendAuthor>() {
    @Override
    public RecommendAuthor createFromParcel(Parcel in) {
      return new RecommendAuthor(in);
    }

    @Override
    public RecommendAuthor[] newArray(int size) {
      return new RecommendAuthor[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Any field added here needs a read at the same position in the Parcel constructor.
    dest.writeString(groupCode);
    dest.writeString(id);
    dest.writeString(introduction);
    dest.writeString(logo);
    dest.writeString(name);
    dest.writeString(description);
    dest.writeInt(status);
    dest.writeIntArray(functionTypeList);
    dest.writeIntArray(functions);
    dest.writeString(businessType);
    dest.writeLong(concernCount);
    dest.writeInt(isConcern);
    dest.writeInt(isPushMessage);
    dest.writeString(backImage);
    dest.writeString(category);
    dest.writeString(code);
    dest.writeString(image);
  }
}
