/*
 * Gson model of a large-order response. It holds a summary of buy, sell and neutral values and the
 * list of individual Bill records.
 */
package com.nortevio.stock.chartmeta.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BigOrder {

    /**
     * Read from JSON key "static", which cannot be a Java field name.
     */
    @SerializedName("static")
    public BuySellData buySellData;//买入卖出的对象
    public ArrayList<Bill> list;//逐笔委托的数据

    /**买入大单、卖出大单**/
    public static class BuySellData {
        /**
         * JSON keys outer, inner and normal map to the buy, sell and neutral values.
         */
        @SerializedName("outer")
        public float buyValue;
        @SerializedName("inner")
        public float sellValue;
        @SerializedName("normal")
        public float neutralValue;
    }
}
