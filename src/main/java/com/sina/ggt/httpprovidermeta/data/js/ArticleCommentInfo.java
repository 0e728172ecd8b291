/*
 * Holds an article's links, text, counters and int flags in public fields that are filled
 * directly.
 */
package com.sina.ggt.httpprovidermeta.data.js;

public class ArticleCommentInfo {

    public String imageUrl;
    public long commentCount;
    public long supportCount;
    public String introduction;
    public String circleNewsId;
    public int shareType;
    /**
     * This is an int here, whereas SupportInfo stores isSupport as a boolean.
     */
    public int isSupport;
    public String newsId;
    public String path;
    public String title;
    public String url;
    public int isShowComment;



}
