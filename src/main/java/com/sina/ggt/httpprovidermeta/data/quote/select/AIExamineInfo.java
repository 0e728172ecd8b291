/*
 * Holds the AI stock-pick payload that Gson fills from JSON: the list of picked stocks plus total
 * and current counts. Plain getters and setters give read and write access to each field, and both
 * counts are kept as Strings that the caller must parse.
 */
package com.sina.ggt.httpprovidermeta.data.quote.select;

import com.google.gson.annotations.SerializedName;
import com.sina.ggt.httpprovider.data.quote.select.StarStock;

import java.util.List;

/**
 * ai选股最新上线数据
 */

public class AIExamineInfo {

    /**
     * Gson fills these fields from the JSON keys hotStocks, totalCount and currentCount, so a
     * field can be renamed freely as long as the annotation value still matches the JSON key.
     */
    @SerializedName("hotStocks")
    public List<StarStock> star;
    @SerializedName("totalCount")
    public String total;
    @SerializedName("currentCount")
    public String today;

    public List<StarStock> getStar() {
        return star;
    }

    public String getToday() {
        return today;
    }

    public String getTotal() {
        return total;
    }

    public void setStar(List<StarStock> star) {
        this.star = star;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
