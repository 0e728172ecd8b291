/*
 * Gson decodes an unread push-message list response into these fields, and isSuccess treats only
 * code 1 as success.
 */
package com.sina.ggt.httpprovidermeta.data.me.message;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PushMessageNotReadResult {

    public int code;
    public String msg;
    public String currentTime;
    public int total;
    @SerializedName("data")
    public List<PushMessageBean> data;

    /**
     * Any other code reports failure, including the default 0 when the code key is absent.
     */
    public boolean isSuccess() {
        return code == 1;
    }

    public static class PushMessageBean {

        public String messageId;//消息id
        public String messageTitle;//消息标题
        public String messageContent; //消息内容
        /**
         * dataType and msgType are longs here, but in PushMessageResult's bean they are an int and
         * a String.
         */
        public long dataType;//消息类型
        public long createTime;//创建时间
        public String datas;
        public long msgType;
        public String readStatus;//是否已读
        public String username;

    }
}
