/*
 * Plain data holder for one research report in a list, carrying its id, title, institution, target
 * price, rating id, publish time and the stocks it covers, mostly as raw strings.
 */
package com.belromex.list.data;

import java.util.List;

public class ResearchReportListInfo {

    public long id;
    public String title;//研报标题
    public String orgName;//机构名称
    public String tarPrice;//目标价格
    public String ratingId;//评级id
    public String publishDate;//发布时间
    public List<Stocks> stocks;

    public static class Stocks {
        public String name;
        public String symbol;
        public String market;
        public String exchange;
        public String open;
        public String updown;
        public String trading_day;
    }

}
