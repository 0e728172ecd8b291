/*
 * Gson decodes a push-message list response, where each bean may carry an Ext object with column,
 * URL, page, id and template fields. isSuccess accepts only code 1.
 */
package com.sina.ggt.httpprovidermeta.data.me.message;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PushMessageResult {

    public int code;
    public String msg;
    public String currentTime;
    /**
     * total is a String here, unlike the int total in PushMessageNotReadResult.
     */
    public String total;
    @SerializedName("data")
    public List<PushMessageBean> data;

    public boolean isSuccess() {
        return code == 1;
    }

    public static class PushMessageBean {

        public long createTime;//创建时间
        public String createUser;//创建者
        public int dataType;//消息类型
        public String messageContent; //消息内容
        public String id;
        public String messageId;//消息id
        public String messageTitle;//消息标题
        public String messageUrl;//消息链接
        public Ext ext;
        public String msgType;
        public String readStatus;//是否已读
        public String username;

        /**
         * Maps a nested JSON object, and the field stays null when the payload has no ext key.
         */
        public static class Ext {
            public String columnCode;
            public String url;
            public String page;
            public String id;
            public String template_id;
        }

    }
}
