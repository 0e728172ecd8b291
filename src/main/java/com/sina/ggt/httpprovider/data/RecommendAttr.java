/*
 * Holds the media and image attributes attached to a recommended item as strings: data type, video
 * and audio sources with covers and durations, and several image fields. It implements Parcelable,
 * and all fourteen instance fields are written and read back in the same order.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendAttr implements Parcelable {
    /**
     * videoSource : 视频URL
     * articleVideo : 视频封面图
     * videoDuration : 视频时长
     * audioSource：音频URL
     * articleAudio：音频封面图
     * audioDuration：音频时长
     */
    public static final String TYPE_VIDEO = "4";
    /**
     * These type codes are String constants, so a comparison with a String field must use equals
     * rather than reference equality.
     */
    public static final String TYPE_ARTICLE = "3";
    public static final String VIDEO_TYPE_NORMAL = "1";


    public String dataType;
    public String videoSource;
    public String articleVideo;
    /**
     * Durations are kept as strings, so no unit or numeric range is checked here.
     */
    public String videoDuration;
    public String audioSource;
    public String articleAudio;
    public String audioDuration;
    public String circleNewsId;


    public String imageUrl;
    public String bgImageUrl;
    public String stock;
    public String stockList;
    public String wenzhangpeitu;
    public String appImageUrlListTwo;    //App文章列表2图显示配图

    public RecommendAttr() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every instance field is written in declaration order, and the Parcel constructor reads them
     * back in that same order. A new field has to be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dataType);
        dest.writeString(this.videoSource);
        dest.writeString(this.articleVideo);
        dest.writeString(this.videoDuration);
        dest.writeString(this.audioSource);
        dest.writeString(this.articleAudio);
        dest.writeString(this.audioDuration);
        dest.writeString(this.circleNewsId);
        dest.writeString(this.imageUrl);
        dest.writeString(this.bgImageUrl);
        dest.writeString(this.stock);
        dest.writeString(this.stockList);
        dest.writeString(this.wenzhangpeitu);
        dest.writeString(this.appImageUrlListTwo);
    }

    public RecommendAttr(Parcel in) {
        this.dataType = in.readString();
        this.videoSource = in.readString();
        this.articleVideo = in.readString();
        this.videoDuration = in.readString();
        this.audioSource = in.readString();
        this.articleAudio = in.readString();
        this.audioDuration = in.readString();
        this.circleNewsId = in.readString();
        this.imageUrl = in.readString();
        this.bgImageUrl = in.readString();
        this.stock = in.readString();
        this.stockList = in.readString();
        this.wenzhangpeitu = in.readString();
        this.appImageUrlListTwo = in.readString();
    }

    /**
     * createFromParcel goes through the Parcel constructor. newArray only allocates an array of
     * the requested size with null slots.
     */
    public static final Parcelable.Creator<RecommendAttr> CREATOR = new Parcelable.Creator<RecommendAttr>() {
        @Override
        public RecommendAttr createFromParcel(Parcel source) {
            return new RecommendAttr(source);
        }

        @Override
        public RecommendAttr[] newArray(int size) {
            return new RecommendAttr[size];
        }
    };
}
