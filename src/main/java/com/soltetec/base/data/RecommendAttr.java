/*
 * Parcelable bag of thirteen string attributes for a recommended item, with type-code constants.
 * writeToParcel and the Parcel constructor move the fields in one fixed order, and that order is
 * the only thing tying a written parcel to its read, so the two lists must change together.
 */
package com.soltetec.base.data;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendAttr implements Parcelable {

    /**
     * Kept as strings, so comparisons against them need equals rather than ==.
     */
    public static final String TYPE_VIDEO = "4";
    public static final String TYPE_ARTICLE = "3";
    public static final String VIDEO_TYPE_NORMAL = "1";

    public String dataType;
    public String videoSource;
    public String articleVideo;
    public String videoDuration;
    public String audioSource;
    public String articleAudio;
    public String audioDuration;
    public String circleNewsId;
    public String imageUrl;
    public String bgImageUrl;       // 整版信息流背景图
    public String stock;
    public String stockList;
    public String wenzhangpeitu;

    public RecommendAttr() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings round-trip: writeString records null and readString returns it, so unset
        // attributes stay null after unparcelling.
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

    }

    /**
     * Reads in exactly the write order; inserting a field in one method but not at the same spot
     * in the other shifts every later value into the wrong field.
     */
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

    }

    /**
     * CREATOR is what lets readParcelable in RecommendInfo rebuild attribute through this
     * constructor.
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
