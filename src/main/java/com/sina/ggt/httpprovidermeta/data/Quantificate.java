/*
 * Gson model of a quantitative strategy snapshot: a date string, a position value and a list of
 * stocks, each with its code and opening price kept as strings.
 */
package com.sina.ggt.httpprovidermeta.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 量化策略
 */

public class Quantificate {
    public String dt;
    /**
     * 仓位
     */
    public int position;
    /**
     * 股票列表
     */
    public List<DataBean> data;

    public static class DataBean {
        @SerializedName("code")
        public String marketCode;

        @SerializedName("openprice")
        public String open;
    }


}
