package com.sina.ggt.httpprovidermeta.data;

/**
 * 课程等堂通知
 */

public class HomeMessageData {
    public String id;
    public String libraryCode;
    public String content; //String  内容
    /**
     * Both times stay as raw strings and are never parsed here.
     */
    public String createTime;//创建时间
    public String updateTime;//更新时间
}
