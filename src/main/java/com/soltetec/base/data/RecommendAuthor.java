/*
 * Parcelable author record for a recommended item: identity and display strings, a status, two int
 * arrays of function codes, follow counters and flags. Follow state is an int where only 1 means
 * followed, read by isConcerned and set by setConcern; nothing here clears it back. All eighteen
 * fields cross a parcel in one fixed order shared by writeToParcel and the Parcel constructor.
 */
package com.soltetec.base.data;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendAuthor implements Parcelable {


    /**
     * 不限类型
     */
    public static final int FUNCTION_TYPE_ALL = 1;
    /**
     * 视频
     */
    public static final int FUNCTION_TYPE_VIDEO = 2;
    /**
     * 直播
     */
    public static final int FUNCTION_TYPE_LIVE = 3;
    /**
     * 语音
     */
    public static final int FUNCTION_TYPE_AUDIO = 4;
    /**
     * 观点
     */
    public static final int FUNCTION_TYPE_VIEW_POINT = 5;
    /**
     * 往期视频
     */
    public static final int FUNCTION_TYPE_PREVIOUS_VIDEO = 6;

    /**
     * Codes run 1 to 6 and then 8; no constant is defined for 7.
     */
    public static final int FUNCTION_NOTICE = 8;

    /**
     * 组code
     */
    public String groupCode;
    /**
     * 机构id
     */
    public String id;
    /**
     * 机构简介
     */
    public String introduction;
    /**
     * 机构Logo
     */
    public String logo;
    /**
     * 机构名称
     */
    public String name;
    public String description;
    /**
     * 机构状态
     */
    public int status;
    /**
     * 该作者的功能列表，取值见FUNCTION_TYPE_*
     */
    @Deprecated
    public int[] functionTypeList;

    /**
     * Parcelled alongside the deprecated functionTypeList; the two arrays are written and read
     * independently.
     */
    public int[] functions;

    public String businessType;
    public long concernCount;
    public int isConcern;
    public int isPushMessage;
    public String backImage;  //背景图
    public String category;
    public String code;
    public String image;

    public String room_id;

    public RecommendAuthor() {
    }

    public boolean isConcerned() {
        // Any value other than exactly 1, including 0 and negatives, reads as not followed.
        return isConcern == 1;
    }

    public void setConcern() {
        isConcern = 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupCode);
        dest.writeString(this.id);
        dest.writeString(this.introduction);
        dest.writeString(this.logo);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeInt(this.status);
        // writeIntArray records a null array with length -1 and createIntArray turns that back
        // into null, so a missing list round-trips as null rather than empty.
        dest.writeIntArray(this.functionTypeList);
        dest.writeIntArray(this.functions);
        dest.writeString(this.businessType);
        dest.writeLong(this.concernCount);
        dest.writeInt(this.isConcern);
        dest.writeInt(this.isPushMessage);
        dest.writeString(this.backImage);
        dest.writeString(this.category);
        dest.writeString(this.code);
        dest.writeString(this.image);
        dest.writeString(this.room_id);
    }

    /**
     * Reads must mirror writeToParcel field for field; status, isConcern and isPushMessage are
     * ints and concernCount a long, so a mismatched order would read later values from the wrong
     * positions.
     */
    public RecommendAuthor(Parcel in) {
        this.groupCode = in.readString();
        this.id = in.readString();
        this.introduction = in.readString();
        this.logo = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.status = in.readInt();
        this.functionTypeList = in.createIntArray();
        this.functions = in.createIntArray();
        this.businessType = in.readString();
        this.concernCount = in.readLong();
        this.isConcern = in.readInt();
        this.isPushMessage = in.readInt();
        this.backImage = in.readString();
        this.category = in.readString();
        this.code = in.readString();
        this.image = in.readString();
        this.room_id = in.readString();
    }

    public static final Parcelable.Creator<RecommendAuthor> CREATOR = new Parcelable.Creator<RecommendAuthor>() {
        @Override
        public RecommendAuthor createFromParcel(Parcel source) {
            return new RecommendAuthor(source);
        }

        @Override
        public RecommendAuthor[] newArray(int size) {
            return new RecommendAuthor[size];
        }
    };
}
