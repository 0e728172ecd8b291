/*
 * Gson model of one fund-flow snapshot: inflow and outflow amounts for four size bands, mapped
 * from the r0 to r3 keys, plus a trade time string.
 */
package com.sina.ggt.httpprovidermeta.data;

import com.google.gson.annotations.SerializedName;

public class FundDetailInfo {
    /**
     * r2_in : 363.81
     * r3_out : 48.49
     * r1_out : 144.19
     * r3_in : 48.49
     * r1_in : 144.19
     * r0_in : 1346.96
     * r1_type : 1
     * r0_out : 1137.81
     * r2_out : 363.81
     * Trad : 20170614150002
     * r0_type : 1
     */
    @SerializedName("r1_out")
    public double largeOut;

    /**
     * r0 maps to the very large band and r1 to the large band, so the numeric suffix rises as the
     * size band shrinks.
     */
    @SerializedName("r0_out")
    public double veryLargeOut;

    @SerializedName("r2_in")
    public double mediumIn;


    @SerializedName("r3_out")
    public double smallOut;

    @SerializedName("r1_in")
    public double largeIn;


    @SerializedName("r0_in")
    public double veryLargeIn;

    @SerializedName("r2_out")
    public double mediumOut;

    @SerializedName("r3_in")
    public double smallIn;


    @SerializedName("Trad")
    public String date;//Trade String Trade Time 交易时间


}
