package com.soltetec.base.banner.data.vaster;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VasterBannerData implements Parcelable {
    public String activityType;
    public String image;
    public String detailImage; // 广告详情大图
    public long beginTime;
    public long endTime;
    public long showTime;
    public String title;
    public String shareDescription;
    public String skipTime;
    public String activityStatus;
    /**
     * Private: getLink returns a rewritten form, getOriginalLink returns the stored value, and
     * setLink is the only outside way to change it.
     */
    private String link;
    public String position;
    public String newsUrlType;
    public String stateSeries;
    public String eventType;
    /** "1" marks a first-day popup (see isFirstDayPopup). */
    public String firstDayPopup;
    public int id;
    public String guideType;
    public String hiddenStatus;
    /**
     * 是否需要登录后再跳转，1：是 0：否
     */
    public int needLogin;
    /**
     * 是否首次弹窗，1：是 0：否
     */
    public String firstPopup;
    /**
     * 绑定的帖子列表
     */
    public List<BannerIdeas> ideasList;
    /**
     * 绑定的帖子Code
     */
    public String ideasCode;
    /**
     * 绑定的业务标签
     */
    public String[] businessLabels;
    public BannerBindDataBean bindDataBean;
    /**
     * 绑定的用户类型
     */
    public String userType;
    public String businessLabel;
    public String popupFrequency;
    /**
     * 当前时间内广告展示次数
     */
    public int currentCountInDay;
    /**
     * 广告限制今天展示次数
     */
    public int oneDayLimit;
    /**
     * 同一广告一次登录展示次数
     */
    public int oneTimeLimit;

    public List<Integer> showPermissions;

    public String getIdCode() {
        // Prefers ideasCode; only when it is empty does the first post's code replace it, and with
        // no posts the empty or null ideasCode is returned unchanged.
        return TextUtils.isEmpty(ideasCode) ?
                (ideasList == null || ideasList.isEmpty() ? ideasCode : ideasList.get(0).ideasCode) : ideasCode;
    }

    public String getKey() {
        // id is an int and the post id is a String, so + concatenates: id 12 with post id "ab"
        // gives "12ab", while with no posts the key is just "12".
        return (ideasList == null || ideasList.isEmpty()) ? String.valueOf(id) : (id + ideasList.get(0).id);
    }

    public String getOriginalLink() {
        return link;
    }

    public String getBusinessLabel() {
        // Same fallback as getIdCode: businessLabel if set, otherwise businessLabels[0], otherwise
        // the original empty or null value.
        return TextUtils.isEmpty(businessLabel) ? (businessLabels == null || businessLabels.length <= 0 ? businessLabel : businessLabels[0]) : businessLabel;
    }

    public String getLabelsStr() {
        return (ideasList == null || ideasList.isEmpty()) ? "" : ideasList.get(0).getIdeasLabelsStr();
    }

    public String getLink() {
        String newLink = link;
        if (TextUtils.isEmpty(newLink)) {
            return newLink;
        }
        // Same test as isMiniprogramLink, because link is known to be non-empty here; any other
        // link is returned unchanged.
        boolean issMiniprogramLink = link.contains("miniprogram") || isPromotion();
        if (issMiniprogramLink) {
            // A weixin: link goes unencoded after url= in the wrapper. A link matching the second
            // test is first percent-encoded whole with Uri.encode into a second URL, then wrapped.
            // Any other matching link keeps its own form but still gets the parameters below.
            if (link.startsWith("weixin:")) {
                newLink = "ytx://com.soltetec.jupiter/weixin?url=" + link;
            } else if (link.contains("work.weixin.qq.com/ca")) {
                String tempUrl = "weixin://biz/ww/profile/" + Uri.encode(link);
                newLink = "ytx://com.soltetec.jupiter/weixin?url=" + tempUrl;
            }
            // Example: id code P1 and stateSeries s2 give adid=P1&state=s2, followed by &bindData=
            // and the Gson JSON of getBindData(); a null value is written as the text null.
            String appendStr = "adid" + '=' + getIdCode() + "&" +
                    "state" + '=' + stateSeries;
            String ja = new Gson().toJson(getBindData());
            appendStr = appendStr + "&" +
                    "bindData" + '=' + ja;

            try {
                // appendUri percent-encodes characters that are illegal in a query, such as the
                // JSON quotes and braces in bindData.
                URI uri = appendUri(newLink, appendStr);
                newLink = uri.toString();
            } catch (URISyntaxException e) {
                // On failure the stack trace is printed and newLink stays the wrapped or original
                // link, without the appended parameters.
                e.printStackTrace();
            }
        }
        return newLink;
    }

    private BannerBindDataBean getBindData() {
        // Uses the stored bean when there is one; otherwise builds a new one on every call from
        // the first post's labels, position and getIdCode(), with the other five arguments null.
        BannerBindDataBean bannerBindDataBean = bindDataBean != null ? bindDataBean
                : new BannerBindDataBean(getLabelsStr(), position, getIdCode(), null, null, null,
                null, null);
        return bannerBindDataBean;
    }

    public URI appendUri(String uri, String appendQuery) throws URISyntaxException {
        URI oldUri = new URI(uri);
        // Only the appended part is encoded; the existing query keeps its escapes.
        String encodedAppend = new URI(null, null, null, appendQuery, null).getRawQuery();

        // & and = are legal query characters, so the encoding step leaves them alone and each
        // appended pair stays a separate parameter, joined to the old query by one &.
        String newQuery = oldUri.getRawQuery();
        if (newQuery == null) {
            newQuery = encodedAppend;
        } else {
            newQuery += "&" + encodedAppend;
        }

        StringBuilder sb = new StringBuilder();
        if (oldUri.getScheme() != null) {
            sb.append(oldUri.getScheme()).append(':');
        }
        if (oldUri.getRawAuthority() != null) {
            sb.append("//").append(oldUri.getRawAuthority());
        }
        if (oldUri.getRawPath() != null) {
            sb.append(oldUri.getRawPath());
        }
        sb.append('?').append(newQuery);
        if (oldUri.getRawFragment() != null) {
            sb.append('#').append(oldUri.getRawFragment());
        }
        // Parsing the assembled string again validates it and may throw URISyntaxException, which
        // getLink catches.
        URI newUri = new URI(sb.toString());

        return newUri;
    }

    public String getLinkType() {
        String linkUrl = getLink();
        // Tests the rewritten link in this order: empty gives "-1", any "weixin" gives "2" even if
        // "miniprogram" also appears, then "miniprogram" gives "1", otherwise "0". A wrapped link
        // always contains weixin from the wrapper path.
        return TextUtils.isEmpty(linkUrl) ? "-1" : linkUrl.contains("weixin") ? "2" : linkUrl.contains("miniprogram") ? "1" : "0";
    }

    public boolean isSkipAd() {
        // True only for the exact text "0"; "00", " 0" and null do not count.
        return !TextUtils.isEmpty(skipTime) && "0".equals(skipTime);
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getSkipTimeInt() {
        // Returns 0 for null, empty or unparsable text such as "5s", so 0 also stands for a
        // missing value.
        if (TextUtils.isEmpty(skipTime)) {
            return 0;
        }
        try {
            return Integer.parseInt(skipTime);
        } catch (NumberFormatException e) {
        }
        return 0;
    }

    public String getParamsFromLink(String key) {
        // Reads from the rewritten link, so the appended adid, state and bindData can be queried.
        // Uri.getQueryParameter decodes the value and returns null when the key is absent.
        if (TextUtils.isEmpty(key) || getLink() == null) {
            return "";
        }
        Uri uri = Uri.parse(getLink());
        if (uri != null) {
            return uri.getQueryParameter(key);
        }
        return "";
    }

    public boolean isAdPop() {
        // These substring checks look at the stored link, not the one getLink returns.
        return !TextUtils.isEmpty(link) && link.contains("adPopup");
    }

    public boolean isIntroduction() {
        return !TextUtils.isEmpty(link) && link.contains("indexIntroduction");
    }

    public boolean isFirstDayPopup() {
        return Objects.equals(firstDayPopup, "1");
    }

    public boolean isPromotion() {
        return !TextUtils.isEmpty(link) && link.contains("weixin");
    }

    public boolean isMiniprogramLink() {
        return !TextUtils.isEmpty(link) && (link.contains("miniprogram") || isPromotion());
    }

    /**
     * 是否为小程序跳转类型
     */
    public boolean isMiniProgram() {
        return VasterGuideType.MINIGRAMP.guideType.equals(guideType);
    }

    /**
     * 是否为App内跳转
     */
    public boolean isNative() {
        return VasterGuideType.NATIVE.guideType.equals(guideType);
    }

    /**
     * 是否为官方公众号
     */
    public boolean isOfficial() {
        // Accepts both the code "4" and the constant's name in any letter case.
        return VasterGuideType.OFFICIAL_ACCOUNT_NOTIFY.guideType.equals(guideType) || "OFFICIAL_ACCOUNT_NOTIFY".equalsIgnoreCase(guideType);
    }

    /**
     * 是否需要登录后再跳转
     */
    public boolean needLogin() {
        return needLogin == 1;
    }

    /**
     * 是否有封面
     */
    public boolean hasImage() {
        // True when image is set or the first post has a photoUrl; no image and a post with an
        // empty photoUrl gives false.
        return (ideasList == null || ideasList.isEmpty() || TextUtils.isEmpty(ideasList.get(0).photoUrl)) && TextUtils.isEmpty(image) ? false : true;
    }

    /**
     * 是否配置了外链地址
     */
    public boolean isWeb() {
        // Requires a non-empty pageUrl on the first post and that post's ideasType to equal "3".
        return ideasList == null || ideasList.isEmpty() || TextUtils.isEmpty(ideasList.get(0).pageUrl) ? false : "3".equals(ideasList.get(0).ideasType);
    }

    /**
     * 获取图片的url
     */
    public String getImageUrl() {
        // Returns the first post's photoUrl whenever hasImage holds, so the result can be empty or
        // null when only the top-level image is set.
        return hasImage() && ideasList != null && !ideasList.isEmpty() ? ideasList.get(0).photoUrl : "";
    }

    /**
     * 获取广帮图片的
     */
    public String getBangImageUrl() {
        // Prefers image; when image is empty, hasImage being true guarantees a first post exists,
        // so get(0) is reached only in that case.
        return hasImage() ? (TextUtils.isEmpty(image) ? ideasList.get(0).bangUrl : image) : "";
    }

    /**
     * 获取广帮图片的H5 url
     */
    public String getBangWebUrl() {
        return isWeb() && ideasList != null && !ideasList.isEmpty() && ideasList.get(0) != null && !TextUtils.isEmpty(ideasList.get(0).pageUrl) ? ideasList.get(0).pageUrl : "";
    }


    /**
     * 是否首次才展示弹窗
     */
    public boolean showPopInFirst() {
        return "1".equals(firstPopup);
    }


    public boolean noConfig() {
        // A null guideType always means unconfigured. "0" or "NULL" count only when link is also
        // empty, so "0" with a link gives false, as does any other code.
        if (guideType == null) {
            return true;
        }

        return ("0".equals(guideType) || "NULL".equals(guideType)) && TextUtils.isEmpty(link);
    }

    /**
     * Refills this instance in exactly the order writeToParcel writes, which differs from the
     * declaration order. The Parcel constructor repeats the same sequence, so a new field must
     * take the same position in all three places.
     */
    public void readFromParcel(Parcel in) {
        activityType = in.readString();
        image = in.readString();
        beginTime = in.readLong();
        endTime = in.readLong();
        showTime = in.readLong();
        oneDayLimit = in.readInt();
        currentCountInDay = in.readInt();
        oneTimeLimit = in.readInt();
        stateSeries = in.readString();
        title = in.readString();
        shareDescription = in.readString();
        link = in.readString();
        detailImage = in.readString();
        hiddenStatus = in.readString();
        guideType = in.readString();
        firstPopup = in.readString();
        guideContent = in.readParcelable(BannerGuideContent.class.getClassLoader());
        buttonImage = in.readString();
        showPermissions = new ArrayList<>();
        // showPermissions is replaced by a new list that readList fills, so it is never null after
        // reading.
        in.readList(showPermissions, Integer.class.getClassLoader());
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
        skipTime = in.readString();
        newsUrlType = in.readString();
        ideasCode = in.readString();
        businessLabel = in.readString();
        ideasList = in.createTypedArrayList(BannerIdeas.CREATOR);
        businessLabels = in.createStringArray();
        bindDataBean = in.readParcelable(BannerBindDataBean.class.getClassLoader());
        eventType = in.readString();
        firstDayPopup = in.readString();
    }


    /**
     * Although declared here, these fields are parceled at their own positions, between firstPopup
     * and activityStatus.
     */
    public BannerGuideContent guideContent;
    public String buttonImage;
    public int sort;
    public String updateUser;
    public List<String> adviserLabelCodes;
    public long updateTime;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activityType);
        dest.writeString(image);
        dest.writeLong(beginTime);
        dest.writeLong(endTime);
        dest.writeLong(showTime);
        dest.writeInt(oneDayLimit);
        dest.writeInt(currentCountInDay);
        dest.writeInt(oneTimeLimit);
        dest.writeString(stateSeries);
        dest.writeString(title);
        dest.writeString(shareDescription);
        dest.writeString(link);
        dest.writeString(detailImage);
        dest.writeString(hiddenStatus);
        dest.writeString(guideType);
        dest.writeString(firstPopup);
        // writeParcelable records the class name with the object, which is why both readers pass a
        // class loader.
        dest.writeParcelable(guideContent, flags);
        dest.writeString(buttonImage);

        dest.writeList(showPermissions);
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
        dest.writeString(skipTime);
        dest.writeString(newsUrlType);
        dest.writeString(ideasCode);
        dest.writeString(businessLabel);
        dest.writeTypedList(ideasList);
        dest.writeStringArray(businessLabels);
        dest.writeParcelable(bindDataBean, flags);
        dest.writeString(eventType);
        dest.writeString(firstDayPopup);
    }

    public VasterBannerData(Parcel in) {
        activityType = in.readString();
        image = in.readString();
        beginTime = in.readLong();
        endTime = in.readLong();
        showTime = in.readLong();
        oneDayLimit = in.readInt();
        currentCountInDay = in.readInt();
        oneTimeLimit = in.readInt();
        stateSeries = in.readString();
        title = in.readString();
        shareDescription = in.readString();
        link = in.readString();
        detailImage = in.readString();
        hiddenStatus = in.readString();
        guideType = in.readString();
        firstPopup = in.readString();
        guideContent = in.readParcelable(BannerGuideContent.class.getClassLoader());
        buttonImage = in.readString();
        showPermissions = new ArrayList<>();
        in.readList(showPermissions, Integer.class.getClassLoader());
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
        skipTime = in.readString();
        newsUrlType = in.readString();
        ideasCode = in.readString();
        businessLabel = in.readString();
        ideasList = in.createTypedArrayList(BannerIdeas.CREATOR);
        businessLabels = in.createStringArray();
        bindDataBean = in.readParcelable(BannerBindDataBean.class.getClassLoader());
        eventType = in.readString();
        firstDayPopup = in.readString();
    }

    public VasterBannerData() {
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
}
