/*
 * Holds one banner entry from the server, with its images, text, link, timing window, targeting
 * lists and flags, and lets Android pass it between components as a Parcelable. isNative,
 * noConfig, isNeedLogin and isOfficial read guideType, link and needLogin to classify the entry.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, because
 * a parcel carries values only and no field names. CREATOR sends every unparcel through that
 * constructor.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.soltetec.base.banner.data.GuideType;

import java.util.List;

public class BannerData implements Parcelable {
    public int id;
    public long updateTime;
    public String activityType;
    public String image;
    public long beginTime;
    public long endTime;
    public String title;
    public String shareDescription;
    public String link;
    public String detailImage;
    public String hiddenStatus;
    public String titleHiddenStatus;
    public String tag;
    public String guideType;
    public String guideContent;
    public String buttonImage;
    public List<Integer> showPermissions;
    public List<Integer> applicationIds;
    public int sort;
    public String updateUser;
    public String position;
    public List<String> adviserLabelCodes;
    public List<Integer> channels;
    public String activityStatus;
    public String userType;
    public String popupFrequency;
    public int needLogin;
    public int skipTime;
    public String appVersion;
    public String versionType;
    public String bangImage;
    public String shareImage;

    public boolean whetherShow;
    public String createAt;
    public int payStatus;

    /**
     * True only when guideType equals the string held by the NATIVE constant. The constant is the
     * receiver of equals, so a null guideType gives false rather than throwing.
     */
    public boolean isNative() {
        return GuideType.NATIVE.guideType.equals(guideType);
    }

    /**
     * Counts as unconfigured only when both hold: guideType is null or the literal string "NULL",
     * and link is null or empty. A banner with guideType "NULL" but a non-empty link still counts
     * as configured.
     */
    public boolean noConfig() {
        return (guideType == null || "NULL".equals(guideType)) && TextUtils.isEmpty(link);
    }

    /**
     * needLogin is an int flag and only the value 1 means login is required, so 0, 2 or -1 all
     * read as not required.
     */
    public boolean isNeedLogin() {
        return 1 == needLogin;
    }

    /**
     * Same null-tolerant comparison as isNative, against the OFFICIAL_ACCOUNT_NOTIFY constant's
     * string.
     */
    public boolean isOfficial() {
        return GuideType.OFFICIAL_ACCOUNT_NOTIFY.guideType.equals(guideType);
    }

    public BannerData() {
    }

    /**
     * Required by the Parcelable contract. createFromParcel delegates to the Parcel constructor,
     * so a field read added there is picked up here without changes.
     */
    public static final Parcelable.Creator<BannerData> CREATOR = new Parcelable.Creator<BannerData>() {
        @Override
        public BannerData createFromParcel(Parcel source) {
            return new BannerData(source);
        }

        @Override
        public BannerData[] newArray(int size) {
            return new BannerData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one to one, so
     * inserting or moving a write without the matching read shifts every later value.
     * showPermissions, applicationIds, channels, whetherShow and createAt are not written, so a
     * copy rebuilt from a parcel has them null or false.
     */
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
        dest.writeString(titleHiddenStatus);
        dest.writeString(tag);
        dest.writeString(guideType);
        dest.writeString(guideContent);
        dest.writeString(buttonImage);
        dest.writeInt(sort);
        dest.writeString(updateUser);
        dest.writeString(position);
        // writeStringList pairs with createStringArrayList in the constructor. A null list goes
        // out as null and comes back as null.
        dest.writeStringList(adviserLabelCodes);
        dest.writeInt(id);
        dest.writeLong(updateTime);
        dest.writeString(activityStatus);
        dest.writeString(userType);
        dest.writeString(popupFrequency);
        dest.writeInt(needLogin);
        dest.writeInt(skipTime);
        dest.writeInt(payStatus);
        dest.writeString(appVersion);
        dest.writeString(versionType);
        dest.writeString(bangImage);
        dest.writeString(shareImage);
    }

    /**
     * Reads in exactly the write order above. For example, id is read right after
     * adviserLabelCodes because writeToParcel placed it there, not where it is declared.
     */
    public BannerData(Parcel in) {
        this.activityType = in.readString();
        this.image = in.readString();
        this.beginTime = in.readLong();
        this.endTime = in.readLong();
        this.title = in.readString();
        this.shareDescription = in.readString();
        this.link = in.readString();
        this.detailImage = in.readString();
        this.hiddenStatus = in.readString();
        this.titleHiddenStatus = in.readString();
        this.tag = in.readString();
        this.guideType = in.readString();
        this.guideContent = in.readString();
        this.buttonImage = in.readString();
        this.sort = in.readInt();
        this.updateUser = in.readString();
        this.position = in.readString();
        this.adviserLabelCodes = in.createStringArrayList();
        this.id = in.readInt();
        this.updateTime = in.readLong();
        this.activityStatus = in.readString();
        this.userType = in.readString();
        this.popupFrequency = in.readString();
        this.needLogin = in.readInt();
        this.skipTime = in.readInt();
        this.payStatus = in.readInt();
        this.appVersion = in.readString();
        this.versionType = in.readString();
        this.bangImage = in.readString();
        this.shareImage = in.readString();
    }

    /**
     * The parameter order differs from the field order: tag comes before titleHiddenStatus, and id
     * and updateTime come after channels, so positional callers must follow this signature.
     * whetherShow and createAt are not set here.
     */
    public BannerData(String activityType, String image, long beginTime, long endTime, String title, String shareDescription, String link, String detailImage, String hiddenStatus, String tag, String titleHiddenStatus, String guideType, String guideContent, String buttonImage, List<Integer> showPermissions, List<Integer> applicationIds, int sort, String updateUser, String position, List<String> adviserLabelCodes, List<Integer> channels, int id, long updateTime, String activityStatus, String userType, String popupFrequency, int needLogin, int skipTime, int payStatus, String appVersion, String versionType, String bangImage, String shareImage) {
        this.activityType = activityType;
        this.image = image;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.title = title;
        this.shareDescription = shareDescription;
        this.link = link;
        this.detailImage = detailImage;
        this.hiddenStatus = hiddenStatus;
        this.tag = tag;
        this.titleHiddenStatus = titleHiddenStatus;
        this.guideType = guideType;
        this.guideContent = guideContent;
        this.buttonImage = buttonImage;
        this.showPermissions = showPermissions;
        this.applicationIds = applicationIds;
        this.sort = sort;
        this.updateUser = updateUser;
        this.position = position;
        this.adviserLabelCodes = adviserLabelCodes;
        this.channels = channels;
        this.id = id;
        this.updateTime = updateTime;
        this.activityStatus = activityStatus;
        this.userType = userType;
        this.popupFrequency = popupFrequency;
        this.needLogin = needLogin;
        this.skipTime = skipTime;
        this.payStatus = payStatus;
        this.appVersion = appVersion;
        this.versionType = versionType;
        this.bangImage = bangImage;
        this.shareImage = shareImage;
    }
}
