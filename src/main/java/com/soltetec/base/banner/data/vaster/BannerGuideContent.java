/*
 * Holds the content attached to a banner's guide action (photo URL, phone, link, title and text)
 * and carries it through a Parcel.
 */
package com.soltetec.base.banner.data.vaster;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerGuideContent implements Parcelable {
    public String photoUrl;
    public String phone;
    public String link;
    public String title;
    public String content;
    public int miniProgramType;

    /**
     * Refills an existing instance in the same read order as the Parcel constructor; both must
     * follow writeToParcel exactly, with miniProgramType last as an int.
     */
    public void readFromParcel(Parcel in) {
        photoUrl = in.readString();
        phone = in.readString();
        link = in.readString();
        title = in.readString();
        content = in.readString();
        miniProgramType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(photoUrl);
        dest.writeString(phone);
        dest.writeString(link);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeInt(miniProgramType);
    }

    public BannerGuideContent(Parcel in) {
        photoUrl = in.readString();
        phone = in.readString();
        link = in.readString();
        title = in.readString();
        content = in.readString();
        miniProgramType = in.readInt();
    }

    public BannerGuideContent() {
    }

    /**
     * Rebuilds instances through the Parcel constructor rather than through readFromParcel.
     */
    public static final Creator<BannerGuideContent> CREATOR = new Creator<BannerGuideContent>() {
        @Override
        public BannerGuideContent createFromParcel(Parcel source) {
            return new BannerGuideContent(source);
        }

        @Override
        public BannerGuideContent[] newArray(int size) {
            return new BannerGuideContent[size];
        }
    };
}
