/*
 * Gson model of one trade; its HH:mm:ss time string is parsed on demand into a LocalDateTime or
 * shortened to hours and minutes.
 */
package com.nortevio.stock.chartmeta.model;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

public class TradeDetail {
    public TradeDetail() {
        this.id = -1L; //默认设置为-1
    }

    public long id;
    public Type type;
    public String time;
    public String score;
    /**
     * Accepts either "price" or "unitPrice" in JSON; the volume field below likewise accepts
     * "volume" or "total".
     */
    @SerializedName(alternate = "unitPrice", value = "price")
    public double price;
    @SerializedName(alternate = "total", value = "volume")
    public long volume;
    public long timeMillisecond;

    public enum Type {
        /**
         * JSON uses "b", "s" and "n", while value holds the display text that fromValue matches;
         * an unmatched string returns null.
         */
        @SerializedName("b")
        BUY("B"), @SerializedName("s")
        SELL("S"), @SerializedName("n")
        NEUTRAL("-");

        private String value;

        Type(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static Type fromValue(String value) {
            for (Type code : Type.values()) {
                if (code.value.equals(value)) {
                    return code;
                }
            }
            return null;
        }
    }

    public LocalDateTime getDateTime() {
        return DateTimeFormat.forPattern("HH:mm:ss").parseLocalDateTime(time);
    }

    /**
     * Drops the seconds, so "09:30:15" returns "09:30".
     */
    public String getTime() {
        DateTime dateTime = DateTimeFormat.forPattern("HH:mm:ss").parseDateTime(time);
        return dateTime.toString("HH:mm");
    }
}
