/*
 * News article record with nested author, attribute and label beans. Every field is public and
 * mirrored by a getter/setter pair that only reads or assigns it, with no validation, copying or
 * defaults. The nested beans are static, so each can be created and filled on its own and then
 * attached through setAuthor, setAttribute or setLabels. Times are held as long numbers and counts
 * as int or long. Lists and beans are stored by reference, so the caller and this object share the
 * same instance.
 */
package com.belromex.common.data.kd;

import java.util.List;

/**
 * Until a setter or direct assignment fills them, fields keep Java defaults: null for strings,
 * beans and lists, and zero for numbers.
 */
public class StockNews {

    public String id;
    public String source;
    public String title;
    /**
     * updateTime and createTime are longs here, unlike the string times in HomeMessageData; this
     * class does no conversion or unit check on them.
     */
    public long updateTime;
    public long createTime;
    public String createUser;
    public String updateUser;
    /**
     * author is null until set, so code reading author.name must check it first.
     */
    public AuthorBean author;
    public String newsId;
    public String newsType;
    public long showTime;
    /**
     * These int flags and counters keep whatever values they are given, and no range is enforced;
     * an unset one reads as zero, the same as an explicit zero.
     */
    public int showPermission;
    public int pushStatus;
    public int pushPermission;
    public int topNum;
    public int topStatus;
    /**
     * hitCount is a long while the praise counts are int, so only hitCount can hold values above
     * 2147483647.
     */
    public long hitCount;
    /**
     * basePraisesCount and praisesCount are stored separately; nothing here adds or combines them.
     */
    public int basePraisesCount;
    public int praisesCount;
    /**
     * No ordering logic lives in this class; sortTimestamp is only stored and returned.
     */
    public long sortTimestamp;
    public int publishStatus;
    public long publishTime;
    public AttributeBean attribute;
    /**
     * introduction, content and paidContent are plain strings with no length limit or formatting
     * applied here.
     */
    public String introduction;
    public String content;
    public String paidContent;
    /**
     * labels may be null or empty; getLabels returns the stored list itself, so edits made through
     * it change this object.
     */
    public List<LabelsBean> labels;
    public List<String> columnCodes;
    /**
     * recommendedNews has a wildcard element type, so elements can only be read as Object and
     * nothing but null can be added through this reference.
     */
    public List<?> recommendedNews;

    /**
     * Author details, with create and update times and users of its own, separate from the
     * article's fields of the same names.
     */
    public static class AuthorBean {

        public String id;
        public String name;
        public String introduction;
        public String logo;
        public int sortNum;
        public int status;
        public String groupCode;
        public long createTime;
        public long updateTime;
        public String createUser;
        public String updateUser;

        /**
         * Each accessor here reads or assigns one public field; assigning the field directly has
         * the same effect as calling its setter.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getSortNum() {
            return sortNum;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getGroupCode() {
            return groupCode;
        }

        public void setGroupCode(String groupCode) {
            this.groupCode = groupCode;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }

    /**
     * Display and link attributes for an article; the colour, image and URL values are plain
     * strings with no format checks.
     */
    public static class AttributeBean {

        public String aboveColor;
        public String belowColor;
        public String imageUrl;
        public String popupStrategy;
        /**
         * stockCode, stockExchange, stockMarket and stockName have no getter or setter, so they
         * are reached only as public fields.
         */
        public String stockCode;
        public String stockExchange;
        public String stockMarket;
        public String stockName;
        public String url;
        public String bgImageUrl;
        public String articleVoice;
        public String articleVideo;
        public String listImageUrl;
        public String adPositionId;
        public String dataType;
        /**
         * circleNewsId is typed Object, so it can hold any value, and callers must check its
         * runtime type before casting.
         */
        public Object circleNewsId;

        public String getAboveColor() {
            return aboveColor;
        }

        public void setAboveColor(String aboveColor) {
            this.aboveColor = aboveColor;
        }

        public String getBelowColor() {
            return belowColor;
        }

        public void setBelowColor(String belowColor) {
            this.belowColor = belowColor;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getPopupStrategy() {
            return popupStrategy;
        }

        public void setPopupStrategy(String popupStrategy) {
            this.popupStrategy = popupStrategy;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getBgImageUrl() {
            return bgImageUrl;
        }

        public void setBgImageUrl(String bgImageUrl) {
            this.bgImageUrl = bgImageUrl;
        }

        public String getListImageUrl() {
            return listImageUrl;
        }

        public void setListImageUrl(String listImageUrl) {
            this.listImageUrl = listImageUrl;
        }

        public String getAdPositionId() {
            return adPositionId;
        }

        public void setAdPositionId(String adPositionId) {
            this.adPositionId = adPositionId;
        }

        public String getDataType() {
            return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public String getArticleVoice() {
            return articleVoice;
        }

        public void setArticleVoice(String articleVoice) {
            this.articleVoice = articleVoice;
        }

        public String getArticleVideo() {
            return articleVideo;
        }

        public void setArticleVideo(String articleVideo) {
            this.articleVideo = articleVideo;
        }

        /**
         * Returns the raw Object; casting it to the wrong type throws ClassCastException.
         */
        public Object getCircleNewsId() {
            return circleNewsId;
        }

        public void setCircleNewsId(Object circleNewsId) {
            this.circleNewsId = circleNewsId;
        }
    }

    /**
     * One label on an article, identified by code and carrying its own name, back colour and image
     * strings.
     */
    public static class LabelsBean {

        public String code;
        public String name;
        public String backColor;
        public String image;
        public String groupCode;
        public long createTime;
        public long updateTime;
        public String createUser;
        public String updateUser;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBackColor() {
            return backColor;
        }

        public void setBackColor(String backColor) {
            this.backColor = backColor;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getGroupCode() {
            return groupCode;
        }

        public void setGroupCode(String groupCode) {
            this.groupCode = groupCode;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }

    /**
     * Top-level accessors: each getter returns the field as stored and each setter overwrites it,
     * accepting null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * Returns the shared nested bean, so changing its fields changes this article's author data.
     */
    public AuthorBean getAuthor() {
        return author;
    }

    public void setAuthor(AuthorBean author) {
        this.author = author;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public long getShowTime() {
        return showTime;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public int getShowPermission() {
        return showPermission;
    }

    public void setShowPermission(int showPermission) {
        this.showPermission = showPermission;
    }

    public int getPushStatus() {
        return pushStatus;
    }

    public void setPushStatus(int pushStatus) {
        this.pushStatus = pushStatus;
    }

    public int getPushPermission() {
        return pushPermission;
    }

    public void setPushPermission(int pushPermission) {
        this.pushPermission = pushPermission;
    }

    public int getTopNum() {
        return topNum;
    }

    public void setTopNum(int topNum) {
        this.topNum = topNum;
    }

    public int getTopStatus() {
        return topStatus;
    }

    public void setTopStatus(int topStatus) {
        this.topStatus = topStatus;
    }

    public long getHitCount() {
        return hitCount;
    }

    public void setHitCount(long hitCount) {
        this.hitCount = hitCount;
    }

    public int getBasePraisesCount() {
        return basePraisesCount;
    }

    public void setBasePraisesCount(int basePraisesCount) {
        this.basePraisesCount = basePraisesCount;
    }

    public int getPraisesCount() {
        return praisesCount;
    }

    public void setPraisesCount(int praisesCount) {
        this.praisesCount = praisesCount;
    }

    public long getSortTimestamp() {
        return sortTimestamp;
    }

    public void setSortTimestamp(long sortTimestamp) {
        this.sortTimestamp = sortTimestamp;
    }

    public int getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(int publishStatus) {
        this.publishStatus = publishStatus;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public AttributeBean getAttribute() {
        return attribute;
    }

    /**
     * Passing null clears the attribute bean, and later getAttribute calls then return null.
     */
    public void setAttribute(AttributeBean attribute) {
        this.attribute = attribute;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPaidContent() {
        return paidContent;
    }

    public void setPaidContent(String paidContent) {
        this.paidContent = paidContent;
    }

    public List<LabelsBean> getLabels() {
        return labels;
    }

    /**
     * Stores the caller's list reference, so later edits by the caller show through getLabels.
     */
    public void setLabels(List<LabelsBean> labels) {
        this.labels = labels;
    }

    public List<String> getColumnCodes() {
        return columnCodes;
    }

    public void setColumnCodes(List<String> columnCodes) {
        this.columnCodes = columnCodes;
    }

    /**
     * Elements come back typed as unknown and must be read as Object.
     */
    public List<?> getRecommendedNews() {
        return recommendedNews;
    }

    public void setRecommendedNews(List<?> recommendedNews) {
        this.recommendedNews = recommendedNews;
    }
}
