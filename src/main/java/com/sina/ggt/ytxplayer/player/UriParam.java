/*
 * Carries what the player needs to open one media item: its URI, a live flag, an optional name and
 * extension, optional DRM scheme, license URL and key request properties, and an extra Bundle. It
 * is Parcelable so it can be placed in Intents or Bundles. writeToParcel and the Parcel
 * constructor must keep the same field order, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.sina.ggt.ytxplayer.player;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.UUID;

public class UriParam implements Parcelable {

    public boolean isLive;

    /**
     * The URI of the media item to play.
     */
    public String uri;

    /**
     * Optional name for this media item.
     */
    public String name;

    /**
     * Optional. The extension to assume for the media.
     */
    @Nullable public String extension;

    /** Optional drm scheme UUID. */
    @Nullable public UUID drmSchemeUuid;

    /** Optional license url. */
    @Nullable public String drmLicenseUrl;

    /** Optional key request properties for the license. */
    @Nullable public String[] drmKeyRequestProperties;

    /**
     * Free-form extras, written and read last in the parcel.
     */
    public Bundle data;

    public UriParam() {

    }

    /**
     * Builds a non-live item with only the URI set; all other fields stay at their defaults.
     */
    public static UriParam buildSample(String uri) {
        UriParam uriParam = new UriParam();
        uriParam.uri = uri;
        return uriParam;
    }

    public static UriParam buildSample(String uri, boolean isLive) {
        UriParam uriParam = new UriParam();
        uriParam.uri = uri;
        uriParam.isLive = isLive;
        return uriParam;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as one byte, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte(this.isLive ? (byte) 1 : (byte) 0);
        dest.writeString(this.uri);
        dest.writeString(this.name);
        dest.writeString(this.extension);
        // The UUID goes through Java serialization and is cast back on read, so null round-trips
        // as null.
        dest.writeSerializable(this.drmSchemeUuid);
        dest.writeString(this.drmLicenseUrl);
        // A null array is written so that createStringArray returns null on the reading side.
        dest.writeStringArray(this.drmKeyRequestProperties);
        dest.writeBundle(this.data);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one side without the
     * other misreads every field that follows.
     */
    public UriParam(Parcel in) {
        this.isLive = in.readByte() != 0;
        this.uri = in.readString();
        this.name = in.readString();
        this.extension = in.readString();
        this.drmSchemeUuid = (UUID) in.readSerializable();
        this.drmLicenseUrl = in.readString();
        this.drmKeyRequestProperties = in.createStringArray();
        this.data = in.readBundle();
    }

    public static final Parcelable.Creator<UriParam> CREATOR =
            new Parcelable.Creator<UriParam>() {
                @Override
                public UriParam createFromParcel(Parcel source) {
                    return new UriParam(source);
                }

                @Override
                public UriParam[] newArray(int size) {
                    return new UriParam[size];
                }
            };
}
