/*
 * Describes one banner or advertising entry as plain public fields, with small predicates that
 * interpret its string and integer flags. guideType is matched against GuideType values, a
 * titleHiddenStatus of HIDDEN hides the title, and a needLogin of 1 requires login. Instances move
 * between components as Parcelables: the Parcel constructor reads values in exactly the order
 * writeToParcel writes them, and CREATOR links the two.
 */
package com.soltetec.base.banner.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class BannerData implements Parcelable{

    public String activityType;
    public String image;
    public long beginTime;
    public long endTime;
    public String title;
    public String shareDescription;
    public String link;
    public String detailImage;
    public String hiddenStatus;
    public String guideType;
    public String guideContent;
    public String buttonImage;
    public List<Integer> showPermissions;
    public int sort;
    public String updateUser;
    public String position;
    public List<String> adviserLabelCodes;
    public int id;
    public long updateTime;
    public String activityStatus;
    public String userType;
    public String popupFrequency;
    public int needLogin;
    public int skipTime;
    public List<Integer> applicationIds;
    public String newsId;
    public String titleHiddenStatus;
    public List<Integer> channels;
    public boolean fromCache = false;
    public String tag;

    /**
     * 是否不展示广告Title
     */
    public boolean getTitleHiddenStatus() {
        // Calls equals on the constant so a null titleHiddenStatus yields false instead of
        // throwing.
        return "HIDDEN".equals(titleHiddenStatus);
    }

    /**
     * 是否有封面
     */
    public boolean hasImage() {
        return !TextUtils.isEmpty(image);
    }

    /**
     * 是否为App内跳转
     */
    public boolean isNative() {
        // A null guideType yields false, because equals is called on the enum's string.
        return GuideType.NATIVE.guideType.equals(guideType);
    }

    /**
     * 是否未配置跳转方式
     */
    public boolean isNullGuide() {
        // Treats null, empty and the literal text NULL in any letter case as no guide; for example
        // both "null" and "Null" return true.
        return TextUtils.isEmpty(guideType) || guideType.equalsIgnoreCase("NULL");
    }

    /**
     * 是否为官方公众号
     */
    public boolean isOfficial() {
        return GuideType.OFFICIAL_ACCOUNT_NOTIFY.guideType.equals(guideType);
    }

    /**
     * 是否需要登录后再跳转
     */
    public boolean needLogin() {
        // Only the value 1 counts; 0, negative or any other number means no login is needed.
        return needLogin == 1;
    }

    public BannerData() {
    }

    /**
     * Reads values in the same order and with the same types as writeToParcel, so changing one
     * side without the other shifts every later value. adviserLabelCodes comes back as a new list,
     * or null if null was written.
     */
    public BannerData(Parcel in) {
        activityType = in.readString();
        image = in.readString();
        beginTime = in.readLong();
        endTime = in.readLong();
        title = in.readString();
        shareDescription = in.readString();
        link = in.readString();
        detailImage = in.readString();
        hiddenStatus = in.readString();
        guideType = in.readString();
        guideContent = in.readString();
        buttonImage = in.readString();
        sort = in.readInt();
        updateUser = in.readString();
        position = in.readString();
        adviserLabelCodes = in.createStringArrayList();
        id = in.readInt();
        updateTime = in.readLong();
        activityStatus = in.readString();
        userType = in.readString();
        popupFrequency = in.readString();
        needLogin = in.readInt();
        skipTime = in.readInt();
        newsId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activityType);
        dest.writeString(image);
        dest.writeLong(beginTime);
        dest.writeLong(endTime);
        dest.writeString(title);
        dest.writeString(shareDescription);
        dest.writeString(link);
        dest.writeString(detailImage);
        dest.writeString(hiddenStatus);
        dest.writeString(guideType);
        dest.writeString(guideContent);
        dest.writeString(buttonImage);
        dest.writeInt(sort);
        dest.writeString(updateUser);
        dest.writeString(position);
        dest.writeStringList(adviserLabelCodes);
        dest.writeInt(id);
        dest.writeLong(updateTime);
        dest.writeString(activityStatus);
        dest.writeString(userType);
        dest.writeString(popupFrequency);
        dest.writeInt(needLogin);
        dest.writeInt(skipTime);
        dest.writeString(newsId);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Lets the platform rebuild BannerData from a Parcel and size arrays of it.
     */
    public static final Creator<BannerData> CREATOR = new Creator<BannerData>() {
        @Override
        public BannerData createFromParcel(Parcel in) {
            return new BannerData(in);
        }

        @Override
        public BannerData[] newArray(int size) {
            return new BannerData[size];
        }
    };
}
