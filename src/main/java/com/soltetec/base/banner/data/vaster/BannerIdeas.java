/*
 * Describes one post bound to a banner, with its code, labels, type, and image, video and page
 * URLs, and carries it through a Parcel. getIdeasLabelsStr flattens the label array into one
 * comma-separated string for callers that need text. The Parcel constructor and readFromParcel
 * both read id before ideasCode, matching writeToParcel rather than the order the fields are
 * declared in.
 */
package com.soltetec.base.banner.data.vaster;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerIdeas implements Parcelable {
    public String ideasCode;
    public String id;
    public String title;
    public String shareDescription;
    /**
     * 绑定的业务标签
     */
    public String[] ideasLabels;
    /**
     * 帮内帖子细分类型
     */
    public String ideasType;
    public String photoUrl;
    public String bangUrl;
    public String videoUrl;
    public String coverPhotoUrl;
    public String status;
    /**
     * 外链地址
     */
    public String pageUrl;

    /**
     * Joins labels with commas and no trailing separator: {"a","b","c"} gives "a,b,c", a single
     * label gives just that label, and a null or empty array gives an empty string. A null element
     * is appended as the text null.
     */
    public String getIdeasLabelsStr() {
        StringBuilder sb = new StringBuilder();
        if (ideasLabels == null) {
            return "";
        }
        for (int i = 0; i < ideasLabels.length; i++) {
            sb.append(ideasLabels[i]);
            if (i < ideasLabels.length - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }


    /**
     * Reassigns every field of this instance, including ideasLabels as a fresh array, so all
     * previous values are replaced.
     */
    public void readFromParcel(Parcel in) {
        id = in.readString();
        ideasCode = in.readString();
        title = in.readString();
        shareDescription = in.readString();
        ideasLabels = in.createStringArray();
        ideasType = in.readString();
        photoUrl = in.readString();
        bangUrl = in.readString();
        videoUrl = in.readString();
        coverPhotoUrl = in.readString();
        status = in.readString();
        pageUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(ideasCode);
        dest.writeString(title);
        dest.writeString(shareDescription);
        // Writes the array together with its length, so a null array reads back as null through
        // createStringArray.
        dest.writeStringArray(ideasLabels);
        dest.writeString(ideasType);
        dest.writeString(photoUrl);
        dest.writeString(bangUrl);
        dest.writeString(videoUrl);
        dest.writeString(coverPhotoUrl);
        dest.writeString(status);
        dest.writeString(pageUrl);
    }

    public BannerIdeas(Parcel in) {
        id = in.readString();
        ideasCode = in.readString();
        title = in.readString();
        shareDescription = in.readString();
        ideasLabels = in.createStringArray();
        ideasType = in.readString();
        photoUrl = in.readString();
        bangUrl = in.readString();
        videoUrl = in.readString();
        coverPhotoUrl = in.readString();
        status = in.readString();
        pageUrl = in.readString();
    }

    public BannerIdeas() {
    }

    public static final Creator<BannerIdeas> CREATOR = new Creator<BannerIdeas>() {
        @Override
        public BannerIdeas createFromParcel(Parcel source) {
            return new BannerIdeas(source);
        }

        @Override
        public BannerIdeas[] newArray(int size) {
            return new BannerIdeas[size];
        }
    };
}
