/*
 * A teacher profile with follow counts, live and binding flags, a type and a list of columns, sent
 * between Android components as a Parcelable. writeToParcel and Professor(Parcel) walk the fields
 * in the same order: booleans go as single bytes, the columns as a typed list, and the enum type
 * last as its ordinal. The JSON key sign fills introduce.
 */
package com.sina.ggt.httpprovidermeta.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sina.ggt.httpprovider.data.ColumnInfo;
import com.sina.ggt.httpprovidermeta.data.e.ProfessorType;

import java.util.ArrayList;
import java.util.List;

/**
 * 明师
 */
public class Professor implements Parcelable {
    public int id;
    public String avatar;//头像
    public String name;
    @SerializedName("sign")
    public String introduce;//简介

    public int follow;
    public int followerNum;
    @Deprecated
    public boolean hasFollow;
    public boolean liveStatus;
    public boolean bind;
    public boolean canBind;
    public ProfessorType type;
    public String brief;
    public int order;

    /**
     * Starts as an empty list, but the Parcel constructor replaces it with whatever
     * createTypedArrayList returns, which is null if a null list was written.
     */
    public List<ColumnInfo> columns = new ArrayList<>();

    /**
     * Returns follow plus followerNum; the addition is done in int and then widened to long, so
     * follow 10 and followerNum 5 give 15.
     */
    public long getTotalFans() {
        return follow + followerNum;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.avatar);
        dest.writeString(this.name);
        dest.writeString(this.introduce);
        dest.writeInt(this.follow);
        dest.writeInt(this.followerNum);
        dest.writeByte(this.hasFollow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.liveStatus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.bind ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canBind ? (byte) 1 : (byte) 0);
        dest.writeString(this.brief);
        dest.writeInt(this.order);
        dest.writeTypedList(this.columns);
        // A null type is written as -1, otherwise as its ordinal. Reordering or inserting
        // constants in ProfessorType therefore changes which constant an already written parcel
        // maps back to.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    }

    public Professor() {
    }

    public Professor(Parcel in) {
        this.id = in.readInt();
        this.avatar = in.readString();
        this.name = in.readString();
        this.introduce = in.readString();
        this.follow = in.readInt();
        this.followerNum = in.readInt();
        this.hasFollow = in.readByte() != 0;
        this.liveStatus = in.readByte() != 0;
        this.bind = in.readByte() != 0;
        this.canBind = in.readByte() != 0;
        this.brief = in.readString();
        this.order = in.readInt();
        this.columns = in.createTypedArrayList(ColumnInfo.CREATOR);
        int tmpType = in.readInt();
        // -1 restores null, and any other value indexes values(), so an out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        this.type = tmpType == -1 ? null : ProfessorType.values()[tmpType];
    }

    public static final Creator<Professor> CREATOR = new Creator<Professor>() {
        @Override
        public Professor createFromParcel(Parcel source) {
            return new Professor(source);
        }

        @Override
        public Professor[] newArray(int size) {
            return new Professor[size];
        }
    };
}
