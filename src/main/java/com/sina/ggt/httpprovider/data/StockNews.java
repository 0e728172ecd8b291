/*
 * Holds one news record as plain mutable data, with nested author, attribute and label records and
 * no logic of its own. Every field is public, and most also have a getter and a setter that read
 * or assign it directly, so both ways of access share the same state. Nothing is validated or
 * defaulted beyond Java's own rules: references start as null and numbers start as 0. A StockNews
 * refers to one AuthorBean, one AttributeBean and a list of LabelsBean entries, and holds each by
 * reference.
 */
package com.sina.ggt.httpprovider.data;

import java.util.List;

/**
 * description:选股网络数据
 */
public class StockNews {

    /**
     * id and newsId are two separate string identifiers, and nothing in this class links them or
     * checks that they are set.
     */
    public String id;
    public String newsId;
    /**
     * sortTimestamp and the other time fields are stored as long values; this class does no unit
     * conversion or ordering on them.
     */
    public long sortTimestamp;
    /**
     * The int status and permission fields default to 0, so an unset value cannot be told apart
     * from an explicit 0.
     */
    public int showPermission;
    public long showTime;
    /**
     * hitCount is a long while the praise counts are int, so only the praise counts can overflow
     * past Integer.MAX_VALUE (2147483647).
     */
    public long hitCount;
    /**
     * basePraisesCount and praisesCount are kept side by side, and nothing here adds or compares
     * them; any combined figure is computed by callers.
     */
    public int basePraisesCount;
    /**
     * author stays null until it is assigned, and getAuthor does not guard against that, so
     * callers must check before reading its fields.
     */
    public AuthorBean author;
    public String createUser;
    public long createTime;
    public String updateUser;
    public long updateTime;
    public long publishTime;
    public int pushStatus;
    public int pushPermission;
    public String source;
    /**
     * paidContent is held as a String, not a boolean, and its text is stored as given.
     */
    public String paidContent;
    public int topNum;
    public int praisesCount;
    public int topStatus;
    public int publishStatus;
    /**
     * newsType has no getter or setter, unlike its neighbours, so it can be read and written only
     * through the public field.
     */
    public String newsType;
    public String title;
    public String content;
    public String introduction;
    public AttributeBean attribute;
    /**
     * columnCodes, labels and recommendedNews keep whatever list reference is assigned, including
     * null. An empty list and a missing one are therefore different states.
     */
    public List<String> columnCodes;
    public List<LabelsBean> labels;
    /**
     * The wildcard element type means elements can only be read as Object, so callers must cast or
     * check each one.
     */
    public List<?> recommendedNews;

    /**
     * Each getter returns the field as is, with no copy and no null check.
     */
    public String getId() {
        return id;
    }

    public String getNewsId() {
        return newsId;
    }

    public long getSortTimestamp() {
        return sortTimestamp;
    }

    public int getShowPermission() {
        return showPermission;
    }

    public long getShowTime() {
        return showTime;
    }

    public long getHitCount() {
        return hitCount;
    }

    public int getBasePraisesCount() {
        return basePraisesCount;
    }

    public AuthorBean getAuthor() {
        return author;
    }

    public String getCreateUser() {
        return createUser;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getPushStatus() {
        return pushStatus;
    }

    public int getPushPermission() {
        return pushPermission;
    }

    public String getSource() {
        return source;
    }

    public String getPaidContent() {
        return paidContent;
    }

    public int getTopNum() {
        return topNum;
    }

    public int getPraisesCount() {
        return praisesCount;
    }

    public int getTopStatus() {
        return topStatus;
    }

    public int getPublishStatus() {
        return publishStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIntroduction() {
        return introduction;
    }

    public AttributeBean getAttribute() {
        return attribute;
    }

    public List<String> getColumnCodes() {
        return columnCodes;
    }

    /**
     * The list returned here is the stored one, so adding to or removing from it changes this
     * StockNews as well.
     */
    public List<LabelsBean> getLabels() {
        return labels;
    }

    public List<?> getRecommendedNews() {
        return recommendedNews;
    }

    /**
     * Each setter assigns its argument directly, accepting null or any number, and triggers no
     * other update.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setSortTimestamp(long sortTimestamp) {
        this.sortTimestamp = sortTimestamp;
    }

    public void setShowPermission(int showPermission) {
        this.showPermission = showPermission;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public void setHitCount(long hitCount) {
        this.hitCount = hitCount;
    }

    public void setBasePraisesCount(int basePraisesCount) {
        this.basePraisesCount = basePraisesCount;
    }

    public void setAuthor(AuthorBean author) {
        this.author = author;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setPushStatus(int pushStatus) {
        this.pushStatus = pushStatus;
    }

    public void setPushPermission(int pushPermission) {
        this.pushPermission = pushPermission;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setPaidContent(String paidContent) {
        this.paidContent = paidContent;
    }

    public void setTopNum(int topNum) {
        this.topNum = topNum;
    }

    public void setPraisesCount(int praisesCount) {
        this.praisesCount = praisesCount;
    }

    public void setTopStatus(int topStatus) {
        this.topStatus = topStatus;
    }

    public void setPublishStatus(int publishStatus) {
        this.publishStatus = publishStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setAttribute(AttributeBean attribute) {
        this.attribute = attribute;
    }

    /**
     * The caller's list is kept, not copied, so later changes the caller makes to it are visible
     * through getColumnCodes.
     */
    public void setColumnCodes(List<String> columnCodes) {
        this.columnCodes = columnCodes;
    }

    public void setLabels(List<LabelsBean> labels) {
        this.labels = labels;
    }

    public void setRecommendedNews(List<?> recommendedNews) {
        this.recommendedNews = recommendedNews;
    }

    /**
     * Describes the author attached to a news item: identity, display name, introduction and logo,
     * audit fields, and int status and sortNum values, each with a plain getter and setter.
     */
    public static class AuthorBean {

        public String id;
        public String groupCode;
        public String name;
        public String introduction;
        public String logo;
        public String createUser;
        public long createTime;
        public String updateUser;
        public long updateTime;
        /**
         * status and sortNum default to 0, and nothing in this class sorts or filters by them.
         */
        public int status;
        public int sortNum;

        public String getId() {
            return id;
        }

        public String getGroupCode() {
            return groupCode;
        }

        public String getName() {
            return name;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getLogo() {
            return logo;
        }

        public String getCreateUser() {
            return createUser;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public int getStatus() {
            return status;
        }

        public int getSortNum() {
            return sortNum;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setGroupCode(String groupCode) {
            this.groupCode = groupCode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }
    }

    /**
     * Carries display and media attributes for a news item, such as image and link strings, colour
     * strings, a popup strategy and a related stock's code, name, market and exchange.
     */
    public static class AttributeBean {

        public String dataType;
        public String adPositionId;
        public String articleVoice;
        public String articleVideo;
        public String imageUrl;
        public String listImageUrl;
        public String url;
        public String popupStrategy;
        public String bgImageUrl;
        public String belowColor;
        public String aboveColor;
        /**
         * circleNewsId is typed as Object, so it can hold a string, a number or any other value,
         * and readers must check its runtime type.
         */
        public Object circleNewsId;
        /**
         * stockCode, stockName, stockMarket and stockExchange have no accessor methods, so they
         * are used only through the public fields.
         */
        public String stockCode;
        public String stockName;
        public String stockMarket;
        public String stockExchange;

        public String getDataType() {
            return dataType;
        }

        public String getAdPositionId() {
            return adPositionId;
        }

        public String getArticleVoice() {
            return articleVoice;
        }

        public String getArticleVideo() {
            return articleVideo;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getListImageUrl() {
            return listImageUrl;
        }

        public String getUrl() {
            return url;
        }

        public String getPopupStrategy() {
            return popupStrategy;
        }

        public String getBgImageUrl() {
            return bgImageUrl;
        }

        public String getBelowColor() {
            return belowColor;
        }

        public String getAboveColor() {
            return aboveColor;
        }

        public Object getCircleNewsId() {
            return circleNewsId;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public void setAdPositionId(String adPositionId) {
            this.adPositionId = adPositionId;
        }

        public void setArticleVoice(String articleVoice) {
            this.articleVoice = articleVoice;
        }

        public void setArticleVideo(String articleVideo) {
            this.articleVideo = articleVideo;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setListImageUrl(String listImageUrl) {
            this.listImageUrl = listImageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setPopupStrategy(String popupStrategy) {
            this.popupStrategy = popupStrategy;
        }

        public void setBgImageUrl(String bgImageUrl) {
            this.bgImageUrl = bgImageUrl;
        }

        public void setBelowColor(String belowColor) {
            this.belowColor = belowColor;
        }

        public void setAboveColor(String aboveColor) {
            this.aboveColor = aboveColor;
        }

        /**
         * Any object, including null, is accepted and stored without conversion.
         */
        public void setCircleNewsId(Object circleNewsId) {
            this.circleNewsId = circleNewsId;
        }
    }

    /**
     * Describes one label on a news item, with a code, group code, image, background colour, name
     * and audit fields.
     */
    public static class LabelsBean {

        public String code;
        public String groupCode;
        public String image;
        /**
         * backColor is stored as free text, and no colour format is checked or parsed here.
         */
        public String backColor;
        public String name;
        public String createUser;
        public long createTime;
        public String updateUser;
        public long updateTime;

        public String getCode() {
            return code;
        }

        public String getGroupCode() {
            return groupCode;
        }

        public String getImage() {
            return image;
        }

        public String getBackColor() {
            return backColor;
        }

        public String getName() {
            return name;
        }

        public String getCreateUser() {
            return createUser;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setGroupCode(String groupCode) {
            this.groupCode = groupCode;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setBackColor(String backColor) {
            this.backColor = backColor;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        /**
         * As with the other setters, this only assigns the value, and nothing re-sorts or
         * refreshes the labels list that holds this entry.
         */
        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
}
