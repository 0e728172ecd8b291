// Stand-in for uCrop 2.x as forked by PictureSelector (com.yalantis.ucrop), not served by a reachable registry: only the members this app calls.
package com.yalantis.ucrop.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** One image to crop and, once cropped, where the result is and which part was kept. */
public class CutInfo implements Serializable, Parcelable {

    private long id;
    private String path;
    private String cutPath;
    private String androidQToPath;
    private int offsetX;
    private int offsetY;
    private int imageWidth;
    private int imageHeight;
    private boolean isCut;
    private String mimeType;
    private float resultAspectRatio;
    private long duration;
    private String realPath;
    private String sandboxPath;

    public CutInfo() {
    }

    public CutInfo(String path, boolean isCut) {
        this.path = path;
        this.isCut = isCut;
    }

    protected CutInfo(Parcel in) {
        id = in.readLong();
        path = in.readString();
        cutPath = in.readString();
        androidQToPath = in.readString();
        offsetX = in.readInt();
        offsetY = in.readInt();
        imageWidth = in.readInt();
        imageHeight = in.readInt();
        isCut = in.readByte() != 0;
        mimeType = in.readString();
        resultAspectRatio = in.readFloat();
        duration = in.readLong();
        realPath = in.readString();
        sandboxPath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeString(cutPath);
        dest.writeString(androidQToPath);
        dest.writeInt(offsetX);
        dest.writeInt(offsetY);
        dest.writeInt(imageWidth);
        dest.writeInt(imageHeight);
        dest.writeByte((byte) (isCut ? 1 : 0));
        dest.writeString(mimeType);
        dest.writeFloat(resultAspectRatio);
        dest.writeLong(duration);
        dest.writeString(realPath);
        dest.writeString(sandboxPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CutInfo> CREATOR = new Creator<CutInfo>() {
        @Override
        public CutInfo createFromParcel(Parcel in) {
            return new CutInfo(in);
        }

        @Override
        public CutInfo[] newArray(int size) {
            return new CutInfo[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getAndroidQToPath() {
        return androidQToPath;
    }

    public void setAndroidQToPath(String androidQToPath) {
        this.androidQToPath = androidQToPath;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public boolean isCut() {
        return isCut;
    }

    public void setCut(boolean cut) {
        isCut = cut;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public float getResultAspectRatio() {
        return resultAspectRatio;
    }

    public void setResultAspectRatio(float resultAspectRatio) {
        this.resultAspectRatio = resultAspectRatio;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getSandboxPath() {
        return sandboxPath;
    }

    public void setSandboxPath(String sandboxPath) {
        this.sandboxPath = sandboxPath;
    }
}
