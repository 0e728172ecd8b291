/*
 * Describes the author attached to a recommended item, with profile text and images, function
 * codes, follow state and follower count. It is Parcelable so that RecommendInfo can carry it
 * inside its own parcel. isConcerned and setConcern read and set the int follow flag.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendAuthor implements Parcelable {
    /**
     * Function codes run from 1 to 6, with 8 for notices. No constant here uses 7.
     */
    public static final int FUNCTION_TYPE_ALL = 1;
    public static final int FUNCTION_TYPE_VIDEO = 2;
    public static final int FUNCTION_TYPE_LIVE = 3;
    public static final int FUNCTION_TYPE_AUDIO = 4;
    public static final int FUNCTION_TYPE_VIEW_POINT = 5;
    public static final int FUNCTION_TYPE_PREVIOUS_VIDEO = 6;  //往期视频

    public static final int FUNCTION_NOTICE = 8;  //通知

    public String advertiseImage = "";
    public String groupCode;
    public String id;
    public String introduction;
    public String logo;
    public String name;
    public String description;
    public int status;
    @Deprecated
    public int[] functionTypeList;
    public int[] functions; //新的，兼容老的functionTypeList，取值就取functions这个数组
    public String businessType;
    public long concernCount;
    public int isConcern;
    public int isPushMessage;
    public String backImage;
    public String category;
    public String code;
    public String image;
    public String room_id;

    /**
     * Only 1 counts as followed. setConcern sets that value and nothing here clears it, so
     * unfollowing means assigning isConcern directly.
     */
    public boolean isConcerned() {
        return isConcern == 1;
    }

    public void setConcern() {
        isConcern = 1;
    }
    public RecommendAuthor() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * advertiseImage and room_id are not written: after unparceling, advertiseImage falls back to
     * its "" initializer and room_id is null. Both int arrays go through writeIntArray, which
     * keeps a null array distinct from an empty one when createIntArray reads it back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupCode);
        dest.writeString(this.id);
        dest.writeString(this.introduction);
        dest.writeString(this.logo);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeInt(this.status);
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
    }

    /**
     * Reads in write order. For example, status is an int read between description and the two
     * arrays, so moving its write would misread every later field.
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
