/*
 * One research-report rating item for a stock, with rating and report IDs, content, institution,
 * title and market data. Every value is a String, including close price, target price and score,
 * so any numeric use needs parsing by the caller.
 */
package com.sina.ggt.httpprovidermeta.data.report;

public class ResearchReportNuggetInfo {

    public String id;
    public String ratingId;         //  评级Id
    public String reportId;
    public String content;          //  评级内容
    public String publishDate;         //  发布时间
    public String straddle;        //  跨市场标记


    public String name;          //  股票名字

    public String close;          //  标的收盘价

    public String tarPrice;          //  目标价

    public String orgName;          //  研究机构

    public String score;          //  评分

    public String symbol;

    public String title;          //  标题

    public String marker;

    public String stocks;

}
