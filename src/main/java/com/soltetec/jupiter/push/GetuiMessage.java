/*
 * Holds a push payload's title, body and sound plus a nested custom-fields object, with plain
 * getters and setters for each. isValid accepts the message only when the custom fields are
 * present and carry a non-empty url; no other field is checked.
 */
package com.soltetec.jupiter.push;

import android.text.TextUtils;

import java.util.List;

/**
 * INoproguard is an empty marker interface with no methods.
 */
public class GetuiMessage implements INoproguard {

    public String title;
    public String body;
    public String sound;
    public CustomFieldsBean customFields;

    public String getBody() {
        return body;
    }

    public CustomFieldsBean getCustomFields() {
        return customFields;
    }

    public String getSound() {
        return sound;
    }

    public String getTitle() {
        return title;
    }

    public boolean isValid() {
        // For example, customFields whose url is null or "" makes the message invalid, as does a
        // null customFields.
        return customFields != null && !TextUtils.isEmpty(customFields.url);
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCustomFields(CustomFieldsBean customFields) {
        this.customFields = customFields;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Custom fields of the payload: messageType has a default value, dataType is 0 when not set,
     * and the other references stay null unless assigned.
     */
    public static class CustomFieldsBean implements INoproguard {

        //推送类型
        public String messageType = "changgui";
        public String url;
        public String id;
        public String bid;
        /**
         * An int, so a payload without it leaves 0 rather than null.
         */
        public int dataType;
        public String subject;
        public String code;
        /**
         * goodsNo and orderNo are private and reachable only through their getters and setters,
         * unlike the public fields around them.
         */
        private String goodsNo;
        public List<String> label;
        private String orderNo;

        public String getBid() {
            return bid;
        }

        public String getCode() {
            return code;
        }

        public int getDataType() {
            return dataType;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public String getId() {
            return id;
        }

        public List<String> getLabel() {
            return label;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getSubject() {
            return subject;
        }

        public String getUrl() {
            return url;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLabel(List<String> label) {
            this.label = label;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
