/*
 * Holds one banner or popup configuration: a display window and limits, a guide type and link,
 * creatives in ideasList, labels and a bound data bean. It is Parcelable so it can be passed
 * between Android components. Several getters combine a top-level field with the first element of
 * ideasList. getBangImageUrl, getIdCode and getBusinessLabel prefer the top-level value and fall
 * back to the list or array. getImageUrl and getBangWebUrl read only the first creative. The
 * boolean helpers classify the banner either by comparing guideType with imported VasterGuideType
 * codes or by substring tests on the link. All three parcel methods share one field order, so a
 * new field must go in the same position in each.
 */
package com.soltetec.basemeta.banner.data.vaster;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.soltetec.base.banner.data.vaster.VasterGuideType;

/**
 * banner数据
 **/

public class VasterBannerData implements Parcelable {
    public List<Integer> showPermissions;

    public List<String> adviserLabelCodes;

    public long showTime;
    public String skipTime;



    /**
     * 活动类型
     */
    public String activityType;

    /**
     * 开始时间
     */
    public long beginTime;

    /**
     * 活动结束时间
     */
    public long endTime;

    public String stateSeries;

    public String title;

    public String shareDescription;

    /**
     * Kept private and reached through setLink, getLink and getOriginalLink; both getters
     * currently return the same stored value.
     */
    private String link;
    public String image;

    public String detailImage;

    /**
     * 是否需要登录
     */
    public int needLogin;

    /**
     * 隐藏 / 显示 状态
     */
    public String hiddenStatus;

    /**
     * 每日显示次数
     */
    public int oneDayLimit;

    /**
     * 单次显示限制
     */
    public int oneTimeLimit;

    /**
     * 每日展示次数
     */
    public int currentCountInDay;

    /**
     * 指引类型
     */
    public String guideType;

    public VasterBannerData() {
    }

    /**
     * 第一次是否开启弹窗
     */
    public String firstPopup;

    /**
     * 仅限第一天弹出一次
     */
    public String firstDayPopup;

    public String newsUrlType;
    public BannerGuideContent guideContent;

    /**
     * buttonImage : 按钮图地址
     */
    public String buttonImage;

    public int sort;

    public String updateUser;
    public int id;
    public long updateTime;

    /**
     * 活动状态
     */
    public String activityStatus;

    public String position; //位置
    public String ideasCode;
    public String[] businessLabels;
    public String businessLabel;

    public BannerBindDataBean bindDataBean; //数据关联绑定

    public String userType;

    //弹窗频率
    public String popupFrequency;

    public List<BannerIdeas> ideasList;

    public String eventType;


    /**
     * hasImage is true if either image or the first creative's photoUrl is non-empty. So when
     * image is empty, this branch can only be reached with a non-empty ideasList, and get(0) is in
     * range. Example: image "" and ideas[0] with photoUrl "p" and bangUrl "b" gives "b". The
     * result may still be null if bangUrl is unset.
     */
    public String getBangImageUrl() {
        if (hasImage()) {
            if (!TextUtils.isEmpty(image)) {
                return image;
            } else {
                return ideasList.get(0).bangUrl;
            }
        } else {
            return "";
        }
    }

    /**
     * Ignores the top-level image field. With image "x" and no creatives, hasImage is true but the
     * list check fails, so the result is "".
     */
    public String getImageUrl() {
        if (hasImage() && ideasList != null && !ideasList.isEmpty()) {
            return ideasList.get(0).photoUrl;
        } else {
            return "";
        }
    }

    public String getBangWebUrl() {
        // isWeb has already checked that the first creative exists, has a non-empty pageUrl and
        // has ideasType "3".
        if (isWeb()) {
            return ideasList.get(0).pageUrl;
        } else {
            return "";
        }
    }

    /**
     * Falls back to the first creative only when ideasCode is null or empty. With ideasCode "" and
     * no creatives, it returns "" unchanged; with ideasCode null, it returns null.
     */
    public String getIdCode() {
        String idCode = ideasCode;
        if (TextUtils.isEmpty(ideasCode)) {
            if (ideasList != null && !ideasList.isEmpty()) {
                idCode = ideasList.get(0).ideasCode;
            }
        }
        return idCode;
    }

    /**
     * Labels of the first creative (ideasList), or "" when there is none.
     */
    public String getLabelsStr() {
        return (ideasList == null || ideasList.isEmpty()) ? "" : ideasList.get(0).getIdeasLabelsStr();
    }

    /**
     * Same fallback pattern: businessLabel first, then businessLabels[0]. With both unset, it
     * returns the original businessLabel, which may be null.
     */
    public String getBusinessLabel() {
        String label = businessLabel;
        if (TextUtils.isEmpty(label)) {
            if (businessLabels != null && businessLabels.length > 0) {
                label = businessLabels[0];
            }
        }
        return label;
    }

    /**
     * 判断是不是展示页面
     *
     * @return 是否
     */
    public boolean isWeb() {
        // Requires all of the following: a non-empty list, a non-empty pageUrl on the first
        // creative, and ideasType exactly "3".
        return ideasList != null && !ideasList.isEmpty() && !TextUtils.isEmpty(ideasList.get(0).pageUrl) && "3".equals(ideasList.get(0).ideasType);
    }

    public boolean hasImage() {
        boolean idea = ideasList != null && !ideasList.isEmpty() && !TextUtils.isEmpty(ideasList.get(0).photoUrl);
        boolean bango = !TextUtils.isEmpty(image);
        return idea || bango;
    }

    /**
     * Concatenates the banner id with the first creative's id as strings. For example, id 12 and
     * creative id "7" give "12" + "7" = "127", and a null creative id gives "12null".
     */
    public String getKey() {
        String key = String.valueOf(this.id);
        if (ideasList != null && !ideasList.isEmpty()) {
            BannerIdeas ideas = ideasList.get(0);
            key += ideas.id;
        }
        return key;
    }

    public void readFromParcel(Parcel in) {
        this.activityType = in.readString();
        this.image = in.readString();
        this.beginTime = in.readLong();
        this.endTime = in.readLong();
        this.showTime = in.readLong();
        this.oneDayLimit = in.readInt();
        this.currentCountInDay = in.readInt();
        this.oneTimeLimit = in.readInt();
        this.stateSeries = in.readString();
        this.title = in.readString();
        this.shareDescription = in.readString();
        this.link = in.readString();
        this.detailImage = in.readString();
        this.hiddenStatus = in.readString();
        this.guideType = in.readString();
        this.firstPopup = in.readString();
        this.guideContent = in.readParcelable(BannerGuideContent.class.getClassLoader());
        this.buttonImage = in.readString();
        // readList appends into an existing list, so a fresh ArrayList has to be created before
        // reading.
        this.showPermissions = new ArrayList<Integer>();
        in.readList(this.showPermissions, Integer.class.getClassLoader());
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
        this.skipTime = in.readString();
        this.newsUrlType = in.readString();
        this.ideasCode = in.readString();
        this.businessLabel = in.readString();
        // Pairs with writeTypedList and builds each element through BannerIdeas.CREATOR; a list
        // written as null is read back as null.
        this.ideasList = in.createTypedArrayList(BannerIdeas.CREATOR);
        this.businessLabels = in.createStringArray();
        // Nested parcelables such as guideContent and bindDataBean are read with their own class
        // loader and may come back as null if null was written.
        this.bindDataBean = in.readParcelable(BannerBindDataBean.class.getClassLoader());
        this.firstDayPopup = in.readString();
        this.eventType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityType);
        dest.writeString(this.image);
        dest.writeLong(this.beginTime);
        dest.writeLong(this.endTime);
        dest.writeLong(this.showTime);
        dest.writeInt(this.oneDayLimit);
        dest.writeInt(this.currentCountInDay);
        dest.writeInt(this.oneTimeLimit);
        dest.writeString(this.stateSeries);
        dest.writeString(this.title);
        dest.writeString(this.shareDescription);
        dest.writeString(this.link);
        dest.writeString(this.detailImage);
        dest.writeString(this.hiddenStatus);
        dest.writeString(this.guideType);
        dest.writeString(this.firstPopup);
        dest.writeParcelable(this.guideContent, flags);
        dest.writeString(this.buttonImage);
        dest.writeList(this.showPermissions);
        dest.writeInt(this.sort);
        dest.writeString(this.updateUser);
        dest.writeString(this.position);
        dest.writeStringList(this.adviserLabelCodes);
        dest.writeInt(this.id);
        dest.writeLong(this.updateTime);
        dest.writeString(this.activityStatus);
        dest.writeString(this.userType);
        dest.writeString(this.popupFrequency);
        dest.writeInt(this.needLogin);
        dest.writeString(this.skipTime);
        dest.writeString(this.newsUrlType);
        dest.writeString(this.ideasCode);
        dest.writeString(this.businessLabel);
        dest.writeTypedList(this.ideasList);
        dest.writeStringArray(this.businessLabels);
        dest.writeParcelable(this.bindDataBean, flags);
        dest.writeString(this.firstDayPopup);
        dest.writeString(this.eventType);
    }

    /**
     * Duplicates readFromParcel line for line; the two must change in step with writeToParcel.
     */
    public VasterBannerData(Parcel in) {
        this.activityType = in.readString();
        this.image = in.readString();
        this.beginTime = in.readLong();
        this.endTime = in.readLong();
        this.showTime = in.readLong();
        this.oneDayLimit = in.readInt();
        this.currentCountInDay = in.readInt();
        this.oneTimeLimit = in.readInt();
        this.stateSeries = in.readString();
        this.title = in.readString();
        this.shareDescription = in.readString();
        this.link = in.readString();
        this.detailImage = in.readString();
        this.hiddenStatus = in.readString();
        this.guideType = in.readString();
        this.firstPopup = in.readString();
        this.guideContent = in.readParcelable(BannerGuideContent.class.getClassLoader());
        this.buttonImage = in.readString();
        this.showPermissions = new ArrayList<Integer>();
        in.readList(this.showPermissions, Integer.class.getClassLoader());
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
        this.skipTime = in.readString();
        this.newsUrlType = in.readString();
        this.ideasCode = in.readString();
        this.businessLabel = in.readString();
        this.ideasList = in.createTypedArrayList(BannerIdeas.CREATOR);
        this.businessLabels = in.createStringArray();
        this.bindDataBean = in.readParcelable(BannerBindDataBean.class.getClassLoader());
        this.firstDayPopup = in.readString();
        this.eventType = in.readString();
    }

    public static final Creator<VasterBannerData> CREATOR = new Creator<VasterBannerData>() {
        @Override
        public VasterBannerData createFromParcel(Parcel source) {
            return new VasterBannerData(source);
        }

        @Override
        public VasterBannerData[] newArray(int size) {
            return new VasterBannerData[size];
        }
    };

    /**
     * 是否首次弹出
     *
     * @return true 展示
     */
    public boolean showPopInFirst() {
        // True only for the exact string "1"; null or any other value counts as no first-time
        // popup.
        return "1".equals(firstPopup);
    }

    /**
     * 当前广告是否需要跳过
     */

    public boolean isSkipAd() {
        // True only when skipTime is exactly "0". Note that getSkipTimeInt also returns 0 for
        // empty or unparseable text such as "abc", while this method returns false for those.
        return !TextUtils.isEmpty(skipTime) && "0".equals(skipTime);
    }

    /**
     * A null guideType always counts as unconfigured. "0" or "NULL" count only when the link is
     * also empty, so guideType "0" with a non-empty link returns false. Any other guideType
     * returns false.
     */
    public boolean noConfig() {
        return guideType == null
                || (("0".equals(guideType) || "NULL".equals(guideType))
                && TextUtils.isEmpty(link));
    }

    public boolean isOfficial() {
        // Accepts either the imported constant's code or the literal constant name in any letter
        // case, so "official_account_notify" also matches.
        return VasterGuideType.OFFICIAL_ACCOUNT_NOTIFY.guideType.equals(guideType) ||
                "OFFICIAL_ACCOUNT_NOTIFY".equalsIgnoreCase(guideType);
    }

    public boolean isMiniProgram() {
        return VasterGuideType.MINIGRAMP.guideType.equals(guideType);
    }

    public boolean isNative() {
        return VasterGuideType.NATIVE.guideType.equals(guideType);
    }

    public boolean isMiniprogramLink() {
        // Because && binds tighter than ||, this reads as (link non-empty and contains
        // "miniprogram") or isPromotion(). A link containing only "weixin" therefore also returns
        // true.
        return !TextUtils.isEmpty(link) && link.contains("miniprogram") || isPromotion();
    }

    public boolean isAdPop() {
        // Like the other link checks, this is a case-sensitive substring test anywhere in the
        // link, query included.
        return !TextUtils.isEmpty(link) && link.contains("adPopup");
    }

    public boolean isIntroduction() {
        return !TextUtils.isEmpty(link) && link.contains("indexIntroduction");
    }

    public boolean isPromotion() {
        return !TextUtils.isEmpty(link) && link.contains("weixin");
    }

    public boolean needLogin() {
        return needLogin == 1;
    }

    public boolean isFirstDayPopup() {
        return Objects.equals(firstDayPopup, "1");
    }

    public int getSkipTimeInt() {
        // Integer.parseInt does not trim, so "5" gives 5, "-3" gives -3, but " 5" or "5s" throw
        // NumberFormatException and fall back to 0.
        if (TextUtils.isEmpty(skipTime)) {
            return 0;
        }
        int skip = 0;
        try {
            skip = Integer.parseInt(skipTime);
        } catch (NumberFormatException ex) {
            skip = 0;
        }
        return skip;
    }

    public URI appendUri(String uri, String appendQuery) throws URISyntaxException {
        URI oldUri = new URI(uri);

        String newQuery = oldUri.getQuery();
        if (newQuery == null) {
            newQuery = appendQuery;
        } else {
            newQuery += "&" + appendQuery;
        }

        return new URI(oldUri.getScheme(), oldUri.getAuthority(),
                oldUri.getPath(), newQuery, oldUri.getFragment());
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * @return 获取原始的链接
     */
    public String getOriginalLink() {
        return link;
    }

    /**
     * 获取 link 中的参数 特殊参数处理
     *
     * @param key 参数 key
     * @return value
     */
    public String getParamsFromLink(String key) {
        // Returns "" when the key is empty or the link is null. Otherwise it returns the decoded
        // query value from Android's Uri, which is null when the key is absent.
        if (!TextUtils.isEmpty(key) && getLink() != null) {
            Uri uri = Uri.parse(getLink());
            if (uri != null) {
                return uri.getQueryParameter(key);
            }
        }
        return "";
    }

    public String getLink() {
        return link;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
