/*
 * Describes one playable rendition of a video: size, URL, bitrate, duration, format, frame rate
 * and a quality code, plus a check flag for the selection in the UI. The quality code is stored as
 * it is set, and getDefinition turns it into a display label through defination. Instances pass
 * between Android components as a Parcelable, and writeToParcel and the Parcel constructor share
 * one field order.
 */
package com.sina.ggt.ytxplayer.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Defination implements Parcelable {

    private boolean isCheck;
    private int width;
    private int height;
    private long size;
    private String playURL;
    private String bitrate;
    private String definition;
    private String duration;
    private String format;
    private String fps;

    /**
     * Maps a quality code to its label. OD, FD, LD, SD and HD get Chinese names, 2K and 4K are
     * returned as given, and any other string falls to the 标清 default. Each equals call starts
     * from the constant, so a null input reaches the default instead of throwing; for example,
     * both null and "XYZ" give 标清.
     */
    public String defination(String str) {
        if ("OD".equals(str)) {
            return "原画";
        } else if ("FD".equals(str)) {
            return "流畅";
        } else if ("LD".equals(str)) {
            return "标清";
        } else if ("SD".equals(str)) {
            return "高清";
        } else if ("HD".equals(str)) {
            return "超清";
        } else if ("2K".equals(str)) {
            return str;
        } else if ("4K".equals(str)) {
            return str;
        }
        //默认选择标清
        return "标清";
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getPlayURL() {
        return playURL;
    }

    public void setPlayURL(String playURL) {
        this.playURL = playURL;
    }

    public String getBitrate() {
        return bitrate;
    }

    public void setBitrate(String bitrate) {
        this.bitrate = bitrate;
    }

    /**
     * Returns the display label, not the stored code, so a code of HD yields 超清; the raw code is
     * written out only in writeToParcel.
     */
    public String getDefinition() {
        return defination(definition);
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getFps() {
        return fps;
    }

    public void setFps(String fps) {
        this.fps = fps;
    }

    public Defination() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in Defination(Parcel), so adding or moving a
        // field needs the same change in both places.
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.size);
        dest.writeString(this.playURL);
        dest.writeString(this.bitrate);
        dest.writeString(this.definition);
        dest.writeString(this.duration);
        dest.writeString(this.format);
        dest.writeString(this.fps);
    }

    public Defination(Parcel in) {
        // The boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        this.isCheck = in.readByte() != 0;
        this.width = in.readInt();
        this.height = in.readInt();
        this.size = in.readLong();
        this.playURL = in.readString();
        this.bitrate = in.readString();
        this.definition = in.readString();
        this.duration = in.readString();
        this.format = in.readString();
        this.fps = in.readString();
    }

    /**
     * Lets Android rebuild Defination objects and arrays from a Parcel.
     */
    public static final Creator<Defination> CREATOR = new Creator<Defination>() {
        @Override
        public Defination createFromParcel(Parcel source) {
            return new Defination(source);
        }

        @Override
        public Defination[] newArray(int size) {
            return new Defination[size];
        }
    };
}
