/*
 * Describes one creative attached to a banner: identifiers, a title, share text, image, ranking,
 * cover and video URLs, a label array, a type, a status and a page URL. getIdeasLabelsStr flattens
 * the labels into one comma-separated string for display. The Parcel constructor and
 * readFromParcel read fields in the order writeToParcel writes them. That order differs from the
 * declaration order: the labels sit between shareDescription and ideasType.
 */
package com.soltetec.basemeta.banner.data.vaster;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerIdeas implements Parcelable {
    public String id;
    public String ideasCode;
    public String title;
    public String shareDescription;
    public String photoUrl;
    public String bangUrl; // 榜图 URL
    public String coverPhotoUrl; //封面图url
    //视频地址
    public String videoUrl;
    public String[] ideasLabels;
    public String ideasType;
    public String status;

    public String pageUrl;

    /**
     * 获取标签的 String 值，以逗号分隔
     *
     * @return 标签
     */
    public String getIdeasLabelsStr() {
        // The builder inserts a comma only between elements. For ["a","b","c"], the separators go
        // after indices 0 and 1, giving "a,b,c". A null array returns early with "", and an empty
        // array skips the loop and also yields "". A null element is appended as the text "null".
        StringBuilder builder = new StringBuilder();
        if (ideasLabels == null) {
            return "";
        }
        for (int i = 0; i < ideasLabels.length; i++) {
            builder.append(ideasLabels[i]);
            if (i < ideasLabels.length - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }



    public BannerIdeas() {
    }

    /**
     * Mirrors the Parcel constructor field by field. Both must change together with writeToParcel,
     * or later reads shift onto the wrong fields.
     */
    public void readFromParcel(Parcel in) {
        this.id = in.readString();
        this.ideasCode = in.readString();
        this.title = in.readString();
        this.shareDescription = in.readString();
        // createStringArray pairs with writeStringArray, so a null array written by writeToParcel
        // comes back as null rather than as an empty array.
        this.ideasLabels = in.createStringArray();
        this.ideasType = in.readString();
        this.photoUrl = in.readString();
        this.bangUrl = in.readString();
        this.videoUrl = in.readString();
        this.coverPhotoUrl = in.readString();
        this.status = in.readString();
    }



    /**
     * Sets the parcel layout that both readers rely on; the label array is written fifth, right
     * after shareDescription.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.ideasCode);
        dest.writeString(this.title);
        dest.writeString(this.shareDescription);
        dest.writeStringArray(this.ideasLabels);
        dest.writeString(this.ideasType);
        dest.writeString(this.photoUrl);
        dest.writeString(this.bangUrl);
        dest.writeString(this.videoUrl);
        dest.writeString(this.coverPhotoUrl);
        dest.writeString(this.status);
    }

    public BannerIdeas(Parcel in) {
        this.id = in.readString();
        this.ideasCode = in.readString();
        this.title = in.readString();
        this.shareDescription = in.readString();
        this.ideasLabels = in.createStringArray();
        this.ideasType = in.readString();
        this.photoUrl = in.readString();
        this.bangUrl = in.readString();
        this.videoUrl = in.readString();
        this.coverPhotoUrl = in.readString();
        this.status = in.readString();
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

    @Override
    public int describeContents() {
        return 0;
    }
}
