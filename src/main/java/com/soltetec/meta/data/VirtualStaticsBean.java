/*
 * Carries an int day and a long time across Android Parcels. writeToParcel writes day then time,
 * and both the Parcel constructor and readFromParcel read them back in that same order, so any
 * change to one of the three must be made to all.
 */
package com.soltetec.meta.data;

import android.os.Parcel;
import android.os.Parcelable;

public class VirtualStaticsBean implements Parcelable {

    public int day;
    public long time;

    public VirtualStaticsBean(int day, long time) {
        this.day = day;
        this.time = time;
    }

    public void readFromParcel(Parcel source) {
        day = source.readInt();
        time = source.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(day);
        dest.writeLong(time);
    }

    public VirtualStaticsBean(Parcel in) {
        this.day = in.readInt();
        this.time = in.readLong();
    }

    /**
     * Parcel rebuilds beans through the Parcel constructor; newArray returns an array of the given
     * size with every slot null.
     */
    public static final Parcelable.Creator<VirtualStaticsBean> CREATOR = new Parcelable.Creator<VirtualStaticsBean>() {
        @Override
        public VirtualStaticsBean createFromParcel(Parcel source) {
            return new VirtualStaticsBean(source);
        }

        @Override
        public VirtualStaticsBean[] newArray(int size) {
            return new VirtualStaticsBean[size];
        }
    };
}
