/*
 * Holds one day's fund flows split into four order-size tiers. Gson maps the r0 to r3 in and out
 * keys onto an inflow and an outflow double per tier.
 */
package com.belromex.stock.fund.data;

import com.google.gson.annotations.SerializedName;

public class FundDetailInfo {
    /**
     * 超大单流入
     */
    @SerializedName("r0_in")
    public double veryLargeIn;
    /**
     * 超大单流出
     */
    @SerializedName("r0_out")
    public double veryLargeOut;
    /**
     * 大单流入
     */
    @SerializedName("r1_in")
    public double largeIn;
    /**
     * 大单流出
     */
    @SerializedName("r1_out")
    public double largeOut;
    /**
     * 中单流入
     */
    @SerializedName("r2_in")
    public double mediumIn;
    /**
     * 中单流出
     */
    @SerializedName("r2_out")
    public double mediumOut;
    /**
     * 小单流入
     */
    @SerializedName("r3_in")
    public double smallIn;
    /**
     * 小单流出
     */
    @SerializedName("r3_out")
    public double smallOut;

    public String date;
}
