/*
 * Holds one news item for a hot-topic detail view: title, ID, source site, linked theme, weighted
 * heat score and publish time.
 */
package com.sina.ggt.httpprovidermeta.data.quote.hottopic;

public class HotTopicDetailNewsInfo {

    public String newsTitle;        // "新闻标题
    public String newsId;        //  "新闻ID（非公告ID）
    public String newsPulishSite;
    public String themeId;
    public float score;        //  热度 加大占比后的值（可以自己实现）
    public long publishTime;


}
