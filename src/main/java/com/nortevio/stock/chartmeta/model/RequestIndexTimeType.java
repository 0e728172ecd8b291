/*
 * Time modes for index requests, each with a short code returned by getValue and a stored
 * description.
 */
package com.nortevio.stock.chartmeta.model;

/**
 * Desc: 请求指标时候的时间类型
 */
public enum RequestIndexTimeType {
    QUOTE("quote","跟行情绑定的请求"),
    HISTORY("history","历史请求"),
    TODAY("today","今日请求")
    ;

    private String value;

    private String description;

    RequestIndexTimeType(String value, String description) {
        this.value = value;
        this.description = description;
    }

    public String getValue() {
        return value;
    }
}
