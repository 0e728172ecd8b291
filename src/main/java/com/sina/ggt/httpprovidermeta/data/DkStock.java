package com.sina.ggt.httpprovidermeta.data;

import com.google.gson.annotations.SerializedName;

/**
 * 推荐 的
 */

public class DkStock  {

    /**
     * marketCode : sz000008
     * time : 2017-06-09 00:00:00
     * "jzb": "-0.1193",
     * "je": "1.0252211508882907E8"
     */
    @SerializedName("stock_code")
    public String marketCode;
    /**
     * JSON keys differ from field names. je may arrive in exponent form, as in the sample above.
     */
    @SerializedName("dt")
    public String time;//多空 时间
    @SerializedName("jzb")
    public String jzb;//净买入占 比
    @SerializedName("je")
    public String je;//净买入金 额
}
