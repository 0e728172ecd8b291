/*
 * Carries a PageRoute and a map of string extras across Android Parcels; writeToParcel and the
 * Parcel constructor must write and read the same two values in the same order.
 */
package com.soltetec.base.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class NuggetNavigationMessage implements Parcelable {

    public PageRoute type;

    public HashMap<String, String> extras;

    public NuggetNavigationMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The route is stored by ordinal, with -1 for null, so both ends need the same PageRoute
        // declaration order; reordering constants maps old parcels to different routes.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeSerializable(this.extras);
    }

    public NuggetNavigationMessage(Parcel in) {
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : PageRoute.values()[tmpType];
        this.extras = (HashMap<String, String>) in.readSerializable();
    }

    public static final Creator<NuggetNavigationMessage> CREATOR = new Creator<NuggetNavigationMessage>() {
        @Override
        public NuggetNavigationMessage createFromParcel(Parcel source) {
            return new NuggetNavigationMessage(source);
        }

        @Override
        public NuggetNavigationMessage[] newArray(int size) {
            return new NuggetNavigationMessage[size];
        }
    };
}
