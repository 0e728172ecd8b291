/*
 * Pairs a hit count with a room number and can pass between Android components as a Parcelable
 * through writeToParcel, the Parcel constructor and CREATOR.
 */
package com.sina.ggt.httpprovidermeta.live.data;

import android.os.Parcel;
import android.os.Parcelable;

public class HitCount implements Parcelable {
    private int hit;
    private String roomNo;

    public int getHit() {
        return hit;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setHit(int hit) {
        this.hit = hit;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public HitCount() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes hit first and roomNo second, the same order HitCount(Parcel) reads them; changing
        // one side alone would make roomNo read back wrong.
        dest.writeInt(this.hit);
        dest.writeString(this.roomNo);
    }

    public HitCount(Parcel in) {
        this.hit = in.readInt();
        this.roomNo = in.readString();
    }

    public static final Creator<HitCount> CREATOR = new Creator<HitCount>() {
        @Override
        public HitCount createFromParcel(Parcel source) {
            return new HitCount(source);
        }

        @Override
        public HitCount[] newArray(int size) {
            return new HitCount[size];
        }
    };
}
