/*
 * Carries a video's list of playback entries together with its base metadata, and moves both
 * between Android components as a Parcelable. The outer object writes the entry list first and the
 * nested VideoBase second, and the Parcel constructor reads them back in that same order.
 * VideoBase in turn writes its eight string fields and then the thumbnail list in a fixed
 * sequence, which its own Parcel constructor reads back in the same order.
 */
package com.sina.ggt.httpprovidermeta.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.sina.ggt.ytxplayer.data.Defination;

import java.util.List;

public class DefinationData implements Parcelable {
    /**
     * Written with writeTypedList and read with createTypedArrayList(Defination.CREATOR), so each
     * element must be a Defination. A null list comes back as null after the round trip, not as an
     * empty list.
     */
    private List<Defination> playInfoList;
    private VideoBase videoBase;

    public List<Defination> getPlayInfoList() {
        return playInfoList;
    }

    public VideoBase getVideoBase() {
        return videoBase;
    }

    public void setPlayInfoList(List<Defination> playInfoList) {
        this.playInfoList = playInfoList;
    }

    public void setVideoBase(VideoBase videoBase) {
        this.videoBase = videoBase;
    }


    public DefinationData() {
    }

    /**
     * Holds the base metadata of one video; every value, including the duration, is kept as the
     * string received, so no numeric parsing happens here.
     */
    public static class VideoBase implements Parcelable {
        private String outputType; //播放类型
        private String coverURL;//视频封面地址
        private String duration;//视频时长
        private String status;//视频所处状态
        private String title;//视频标题
        private String videoId;//vid
        private String mediaType;//视频种类
        private String transcodeMode;
        private List<String> thumbnailList;//缩略图

        public VideoBase() {
        }

        public String getCoverURL() {
            return coverURL;
        }

        public String getDuration() {
            return duration;
        }

        public String getMediaType() {
            return mediaType;
        }

        public String getOutputType() {
            return outputType;
        }

        public String getStatus() {
            return status;
        }

        public List<String> getThumbnailList() {
            return thumbnailList;
        }

        public String getTitle() {
            return title;
        }

        public String getTranscodeMode() {
            return transcodeMode;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setCoverURL(String coverURL) {
            this.coverURL = coverURL;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public void setOutputType(String outputType) {
            this.outputType = outputType;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setThumbnailList(List<String> thumbnailList) {
            this.thumbnailList = thumbnailList;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTranscodeMode(String transcodeMode) {
            this.transcodeMode = transcodeMode;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.outputType);
            dest.writeString(this.coverURL);
            dest.writeString(this.duration);
            dest.writeString(this.status);
            dest.writeString(this.title);
            dest.writeString(this.videoId);
            dest.writeString(this.mediaType);
            dest.writeString(this.transcodeMode);
            // writeStringList writes a length prefix, so a null list and an empty list stay
            // distinct when createStringArrayList reads them back.
            dest.writeStringList(this.thumbnailList);
        }

        /**
         * Rebuilds a VideoBase by reading the nine values in exactly the order writeToParcel wrote
         * them, so the two methods must be changed together.
         */
        public VideoBase(Parcel in) {
            this.outputType = in.readString();
            this.coverURL = in.readString();
            this.duration = in.readString();
            this.status = in.readString();
            this.title = in.readString();
            this.videoId = in.readString();
            this.mediaType = in.readString();
            this.transcodeMode = in.readString();
            this.thumbnailList = in.createStringArrayList();
        }

        /**
         * Lets readParcelable in DefinationData(Parcel) build VideoBase instances; newArray only
         * allocates an empty array of the given size.
         */
        public static final Parcelable.Creator<VideoBase> CREATOR = new Parcelable.Creator<VideoBase>() {
            @Override
            public VideoBase createFromParcel(Parcel source) {
                return new VideoBase(source);
            }

            @Override
            public VideoBase[] newArray(int size) {
                return new VideoBase[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.playInfoList);
        // writeParcelable records the class name before the fields, which is why the reading side
        // passes VideoBase's class loader to locate the CREATOR.
        dest.writeParcelable(this.videoBase, flags);
    }

    public DefinationData(Parcel in) {
        this.playInfoList = in.createTypedArrayList(Defination.CREATOR);
        this.videoBase = in.readParcelable(VideoBase.class.getClassLoader());
    }

    public static final Parcelable.Creator<DefinationData> CREATOR = new Parcelable.Creator<DefinationData>() {
        @Override
        public DefinationData createFromParcel(Parcel source) {
            return new DefinationData(source);
        }

        @Override
        public DefinationData[] newArray(int size) {
            return new DefinationData[size];
        }
    };
}
