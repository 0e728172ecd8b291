/*
 * A user entry on a profit or popularity ranking, passed between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel handle the eight fields in one fixed order
 * with matching read and write types, and the boolean travels as a single byte.
 */
package com.sina.ggt.httpprovidermeta.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 盈利榜或者人气榜用户
 */
public class MasterRankListBean implements Parcelable {

    public int rank;

    public long traderId;

    public long uid;

    public int traderType;

    public String nickname;

    public String headPhoto;

    public double profit;

    public boolean hasPermission;

    /**
     * Reads must mirror writeToParcel type for type. Reading traderId with readInt instead of
     * readLong, for example, would shift every following field.
     */
    public MasterRankListBean(Parcel in) {
        rank = in.readInt();
        traderId = in.readLong();
        uid = in.readLong();
        traderType = in.readInt();
        nickname = in.readString();
        headPhoto = in.readString();
        profit = in.readDouble();
        hasPermission = in.readByte() != 0;
    }

    public static final Creator<MasterRankListBean> CREATOR = new Creator<MasterRankListBean>() {
        @Override
        public MasterRankListBean createFromParcel(Parcel in) {
            return new MasterRankListBean(in);
        }

        @Override
        public MasterRankListBean[] newArray(int size) {
            return new MasterRankListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rank);
        dest.writeLong(traderId);
        dest.writeLong(uid);
        dest.writeInt(traderType);
        dest.writeString(nickname);
        dest.writeString(headPhoto);
        dest.writeDouble(profit);
        // hasPermission is written as 1 or 0, and the constructor treats any nonzero byte as true.
        dest.writeByte((byte) (hasPermission ? 1 : 0));
    }
}
