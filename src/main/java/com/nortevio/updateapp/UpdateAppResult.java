package com.nortevio.updateapp;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Result of the update check, handed to {@link UpdateActivity} as the "update_result" extra.
 * Field names a/c/d are the ones its callers read.
 */
public class UpdateAppResult implements Parcelable {
    /** 更新说明 (dialog message) */
    public String a;
    /** 下载地址 */
    public String url;
    /** 版本号 (stored by "ignore update") */
    public long c;
    /** 是否强制更新 */
    public boolean d;
    /** 版本名, part of the apk file name */
    public String version;

    public UpdateAppResult() {
    }

    protected UpdateAppResult(Parcel in) {
        a = in.readString();
        url = in.readString();
        c = in.readLong();
        d = in.readByte() != 0;
        version = in.readString();
    }

    public String getUrl() {
        return url;
    }

    /** 是否有可下载的更新 */
    public boolean a() {
        return !TextUtils.isEmpty(url);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(url);
        dest.writeLong(c);
        dest.writeByte((byte) (d ? 1 : 0));
        dest.writeString(version);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UpdateAppResult> CREATOR = new Creator<UpdateAppResult>() {
        @Override
        public UpdateAppResult createFromParcel(Parcel in) {
            return new UpdateAppResult(in);
        }

        @Override
        public UpdateAppResult[] newArray(int size) {
            return new UpdateAppResult[size];
        }
    };
}
