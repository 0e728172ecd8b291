/*
 * Describes a stock group: a group id and name, a flag for whether a stock is included, and an
 * alias. All fields are mutable, and the object can be passed between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must use the same field order (int id,
 * string name, one flag byte, string alias) because a parcel is read by position. A new field has
 * to be added at the same place in both.
 */
package com.soltetec.newstar.module.quote.optional.manager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class GroupStockName implements Parcelable {

    private int groupId;
    private String groupName;
    private boolean isInclude;
    private String alias;

    public String getAlias() {
        return alias;
    }

    public GroupStockName() {

    }

    public int getGroupId() {
        return groupId;
    }

    public boolean isInclude() {
        return isInclude;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setInclude(boolean include) {
        isInclude = include;
    }

    public GroupStockName(int groupId, String groupName, boolean isInclude) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.isInclude = isInclude;
    }
    /**
     * With this constructor, isInclude stays false and alias stays null.
     */
    public GroupStockName(int groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public String toString() {
        return "GroupStockName{" +
                "groupId=" + groupId +
                ", groupName='" + groupName + '\'' +
                ", isInclude=" + isInclude +
                ", alias='" + alias + '\'' +
                '}';
    }

    public GroupStockName(Parcel in) {
        this.groupId = in.readInt();
        this.groupName = in.readString();
        // The flag travels as one byte, written as 1 for true and 0 for false. Any nonzero byte
        // reads back as true.
        this.isInclude = in.readByte() != 0;
        this.alias = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(groupId);
        dest.writeString(groupName);
        dest.writeByte((byte) (isInclude ? 1 : 0));
        dest.writeString(alias);
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }


    /**
     * Android finds CREATOR by this field name to rebuild instances. newArray only allocates an
     * array of the given size filled with nulls.
     */
    public static final Creator<GroupStockName> CREATOR = new Creator<GroupStockName>() {
        @Override
        public GroupStockName createFromParcel(Parcel in) {
            return new GroupStockName(in);
        }

        @Override
        public GroupStockName[] newArray(int size) {
            return new GroupStockName[size];
        }
    };
}
