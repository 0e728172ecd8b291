/*
 * One trade record from JSON: stock name, market-plus-code symbol, price, previous price, volume,
 * tick time and side.
 */
package com.nortevio.stock.chartmeta.model;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Bill {

    public String name;//股名
    @SerializedName("symbol")
    public String marketCode;//市场+股票代码
    public double price;//成交价
    @SerializedName("prev_price")
    public double prevPrice;//前收盘价
    public long volume;//成交量
    /**
     * Unit is seconds, since getTime multiplies it by 1000 before building a Date.
     */
    public long ticktime;//成交时间的时间戳

    @SerializedName("kind")
    public Type type;

    public enum Type {
        /**
         * Gson maps kind "1" to SELL and "2" to BUY; any other value leaves type null.
         */
        @SerializedName("1")
        SELL,//卖
        @SerializedName("2")
        BUY//买
    }

    public String getTime() {
        // Builds a new formatter each call and uses the device's default time zone. Example:
        // ticktime 90 becomes 90000 ms.
        return new SimpleDateFormat("HH:mm").format(new Date(ticktime * 1000));
    }
}
