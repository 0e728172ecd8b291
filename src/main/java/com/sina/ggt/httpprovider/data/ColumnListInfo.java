/*
 * Carries one column entry (code, image URL, introduction, name) and makes it Parcelable so it can
 * move between Android components. writeToParcel and the Parcel constructor handle the four
 * strings in the same order, and the parcel format depends on that order.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ColumnListInfo implements Parcelable{
    public String code;
    public String imageUrl;
    public String introduction;
    public String name;

    public ColumnListInfo() {
    }

    public static final Parcelable.Creator<ColumnListInfo> CREATOR = new Parcelable.Creator<ColumnListInfo>() {
        @Override
        public ColumnListInfo createFromParcel(Parcel source) {
            return new ColumnListInfo(source);
        }

        @Override
        public ColumnListInfo[] newArray(int size) {
            return new ColumnListInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in the Parcel constructor. Null strings come back as
        // null.
        dest.writeString(this.code);
        dest.writeString(this.imageUrl);
        dest.writeString(this.introduction);
        dest.writeString(this.name);
    }

    public ColumnListInfo(Parcel in) {
        this.code = in.readString();
        this.imageUrl = in.readString();
        this.introduction = in.readString();
        this.name = in.readString();
    }
}
