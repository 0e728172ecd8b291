/*
 * Holds the guide content attached to a banner: an image address, a phone number, a mini-program
 * link, a title, body text and an integer mini-program type. It moves these values through an
 * Android Parcel. writeToParcel, the Parcel constructor and readFromParcel all use the same order:
 * five strings, then the int. CREATOR builds instances through the Parcel constructor.
 */
package com.soltetec.basemeta.banner.data.vaster;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerGuideContent implements Parcelable {

    /**
     * photoUrl : 图片地址
     */
    public String photoUrl;

    /**
     * phone : 号码
     */
    public String phone;

    /**
     * link : 小程序链接
     */
    public String link;

    /**
     * 标题
     */
    public String title;

    /**
     * 内容
     */
    public String content;

    //微信小程序类型
    public int miniProgramType;



    public BannerGuideContent() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, so adding or moving a field
     * means changing all three parcel methods together.
     */
    public BannerGuideContent(Parcel in) {
        this.photoUrl = in.readString();
        this.phone = in.readString();
        this.link = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.miniProgramType = in.readInt();
    }

    /**
     * Overwrites every field of an existing instance from the parcel, using the same order as the
     * constructor.
     */
    public void readFromParcel(Parcel in) {
        this.photoUrl = in.readString();
        this.phone = in.readString();
        this.link = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.miniProgramType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.photoUrl);
        dest.writeString(this.phone);
        dest.writeString(this.link);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeInt(this.miniProgramType);
    }

    public static final Creator<BannerGuideContent> CREATOR = new Creator<BannerGuideContent>() {
        @Override
        public BannerGuideContent createFromParcel(Parcel in) {
            return new BannerGuideContent(in);
        }

        @Override
        public BannerGuideContent[] newArray(int size) {
            return new BannerGuideContent[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields are file descriptors or other special parcel
        // objects.
        return 0;
    }
}
