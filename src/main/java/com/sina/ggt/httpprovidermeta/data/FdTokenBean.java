/*
 * Holds a login token, its expiry value, a broker and a trade account, and passes them between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor handle the four
 * fields in the same order (string, int, string, string) and must stay aligned.
 */
package com.sina.ggt.httpprovidermeta.data;

import android.os.Parcel;
import android.os.Parcelable;

public class FdTokenBean implements Parcelable {

    public String loginToken;
    /**
     * Carried as a plain int; nothing here interprets its unit.
     */
    public int login_token_expire;
    public String broker;
    public String trade_account;

    public FdTokenBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.loginToken);
        dest.writeInt(this.login_token_expire);
        dest.writeString(this.broker);
        dest.writeString(this.trade_account);
    }

    public FdTokenBean(Parcel in) {
        this.loginToken = in.readString();
        this.login_token_expire = in.readInt();
        this.broker = in.readString();
        this.trade_account = in.readString();
    }

    public static final Creator<FdTokenBean> CREATOR = new Creator<FdTokenBean>() {
        @Override
        public FdTokenBean createFromParcel(Parcel source) {
            return new FdTokenBean(source);
        }

        @Override
        public FdTokenBean[] newArray(int size) {
            return new FdTokenBean[size];
        }
    };
}
