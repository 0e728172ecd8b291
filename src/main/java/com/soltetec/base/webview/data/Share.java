/*
 * Share payload that Android components can pass to each other as a Parcelable. The constructors
 * chain from (title, content) upward, and unset fields keep their defaults of empty strings, false
 * and zero. writeToParcel and the Parcel constructor must keep the same field order.
 * shareMiniProgram, shareToFriendType, imageWithDowloadCode and isMeta are not written, so they
 * come back at their defaults after a parcel round trip. From maps source strings to constants,
 * and getPlatByTypeInt maps type codes to platform codes.
 */
package com.soltetec.base.webview.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分享实体
 */
public class Share implements Parcelable {

    public boolean immediately;        // 是否直接分享(不调用UI)
    public String title="";
    public String content="";
    public String imageUrl="";
    public String imagePath ="";
    public String url = "";
    public String path = "";

    public int type;                // 1是微信 2是微信朋友圈
    public long time;               //点击分享的时间戳;
    public boolean isMeta;
    /**
     * Private, with a getter and setter; included in the parcel.
     */
    private int contentType;

    /**
     * Read through isMiniProgrameShare; not written to the parcel.
     */
    public boolean shareMiniProgram = false;
    //分享到朋友圈的类型，用来给数据接口传参数
    public int shareToFriendType;
    public String comeFrom = "";
    public boolean isOnlyTitleAndUrl = false;
    public boolean isOnlyTitleAndUrlAndImage = false;
    //价格预警分享是否只有图片
    public boolean isPreview;
    //用于分享时，是否要把下载二维码也一起带上，此项是为了解决图片可下载，但是保存到相册的图片无二维码的问题
    //如果有此项，则在将图片下载到本地时就进行二维码的贴合，而不是在分享时再进行贴合
    public boolean imageWithDowloadCode;

    public boolean isMiniProgrameShare(){
        return shareMiniProgram;
    }

    public enum From {
        NULL(""),
        REALTIME_NEWS("7_mul_24"),
        DIALOG_SHARE("dialog_share"),
        ALL_SHARE("allShare"),
        IMAGE("image");

        private String value;

        From(String value) {
            this.value = value;
        }

        /**
         * Returns NULL rather than null for unknown or null input; for example "image" gives IMAGE
         * and "x" gives NULL.
         */
        public static From getFrom(String value) {
            for (From in : From.values()) {
                if (in.value.equals(value)) {
                    return in;
                }
            }
            return NULL;
        }

    };

    /**
     * Maps 1 to 1, 2 to 2 and every other value to 0; for example, type 3 gives 0.
     */
    public static int getPlatByTypeInt(int type){
        int plat;
        switch (type){
            case 1:
                plat =1;
                break;
            case 2:
                plat =2;
                break;
            default:
                plat =0;
                break;
        }
        return plat;
    }

    /**
     * Returns the same instance so calls can be chained.
     */
    public Share withUrl(String url) {
        this.url = url;
        return this;
    }


    /**
     * Chains through the three-argument and then the two-argument constructor before setting
     * imageUrl.
     */
    public Share(String title, String content, String url, String imageUrl) {
        this(title, content, url);
        this.imageUrl = imageUrl;
    }
    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public Share(String title, String content, String url) {
        this(title, content);
        this.url = url;
    }

    public Share(String title, String content) {
        this.title = title;
        this.content = content;
    }
    public Share(String title, String content, int contentType) {
        this.title = title;
        this.content = content;
        this.contentType = contentType;
    }
    /**
     * The write order here must match the read order in Share(Parcel); each boolean takes one
     * byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.immediately ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.imageUrl);
        dest.writeString(this.url);
        dest.writeInt(this.type);
        dest.writeString(this.path);
        dest.writeString(this.imagePath);
        dest.writeString(this.comeFrom);
        dest.writeLong(this.time);
        dest.writeInt(this.contentType);
        dest.writeByte(this.isOnlyTitleAndUrl ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOnlyTitleAndUrlAndImage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPreview ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads replace the field initializers, so a string written as null comes back null rather
     * than empty.
     */
    public Share(Parcel in) {
        this.immediately = in.readByte() != 0;
        this.title = in.readString();
        this.content = in.readString();
        this.imageUrl = in.readString();
        this.url = in.readString();
        this.type = in.readInt();
        this.path = in.readString();
        this.imagePath = in.readString();
        this.comeFrom = in.readString();
        this.time = in.readLong();
        this.contentType = in.readInt();
        this.isOnlyTitleAndUrl = in.readByte() != 0;
        this.isOnlyTitleAndUrlAndImage = in.readByte() != 0;
        this.isPreview = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final String SHARE_MINI_PROGRAM = "share_mini_program";

    /**
     * The static CREATOR that Parcelable requires, used to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<Share> CREATOR = new Parcelable.Creator<Share>() {
        @Override
        public Share createFromParcel(Parcel source) {
            return new Share(source);
        }

        @Override
        public Share[] newArray(int size) {
            return new Share[size];
        }
    };
}
