/*
 * Carries a like state together with the two ids it applies to.
 */
package com.sina.ggt.httpprovidermeta.data.js;

public class SupportInfo {

    public boolean isSupport;//true为已点赞，false为未点赞
    public String newsId; //资讯newsId
    public String circleNewsId; //圈新闻id


}
