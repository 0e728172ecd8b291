/*
 * Holds a hit count and a room number, and lets Android pass them between components as a
 * Parcelable. The Parcel constructor reads the fields in the order writeToParcel writes them:
 * first the int, then the string.
 */
package com.sina.ggt.httpprovider.live.data;

import android.os.Parcel;
import android.os.Parcelable;

public class HitCount implements Parcelable{
    private int hit;
    private String roomNo;
    public static final Creator<HitCount> CREATOR = new Creator<HitCount>() {
        @Override
        public HitCount createFromParcel(Parcel in) {
            return new HitCount(in);
        }

        @Override
        public HitCount[] newArray(int size) {
            return new HitCount[size];
        }
    };

    public HitCount(){}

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(hit);
        dest.writeString(roomNo);
    }

    /**
     * Reads hit before roomNo to match writeToParcel. If either side changes order, the values are
     * read from the wrong positions.
     */
    public HitCount(Parcel in) {
        hit = in.readInt();
        roomNo = in.readString();
    }

}
