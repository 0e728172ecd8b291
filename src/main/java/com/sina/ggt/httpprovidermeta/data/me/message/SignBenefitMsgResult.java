/*
 * Wraps a response whose data list holds CommonArticleInfo entries. code, msg and currentTime are
 * public fields, while total and data are reached through getters and setters.
 */
package com.sina.ggt.httpprovidermeta.data.me.message;

import com.sina.ggt.httpprovider.data.CommonArticleInfo;

import java.util.List;

/**
 * <pre>
 *     desc   : 签到好处消息
 * </pre>
 */
public class SignBenefitMsgResult {

    public int code;
    public String msg;
    public String currentTime;
    private int total;
    private List<CommonArticleInfo> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns null when the response has no data key.
     */
    public List<CommonArticleInfo> getData() {
        return data;
    }

    public void setData(List<CommonArticleInfo> data) {
        this.data = data;
    }

}
