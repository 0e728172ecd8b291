/*
 * Gson-mapped stock entry: the code and name come from the STOCK_CODE and STOCK_NAME keys, while
 * lastPrice and profit map under their own field names.
 */
package com.soltetec.socket.stock.data;

import com.google.gson.annotations.SerializedName;

public class ThemeStock {

    /**
     * marketcode
     */
    @SerializedName("STOCK_CODE")
    public String marketCode;

    /**
     * 股票名称
     */
    @SerializedName("STOCK_NAME")
    public String name;

    /**
     * 最新价格
     */
    public double lastPrice;

    /**
     * 盈利
     */
    public double profit;
}
