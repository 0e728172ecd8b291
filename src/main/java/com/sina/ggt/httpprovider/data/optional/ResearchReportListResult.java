/*
 * Plain data holder for one research report entry: its id, price target, rating, title, source and
 * date, plus a list of the stocks it covers, each with its own quote fields.
 */
package com.sina.ggt.httpprovider.data.optional;

import java.util.List;

public class ResearchReportListResult {

    public long id;
    public double tarPrice;
    public int ratingId;
    public String title;
    public String orgName;     //机构
    public String publishDate; //发布日期
    public List<StockInnerBean> stocks;

    public static class StockInnerBean {

        public String market;    //股票代码市场
        public String exchange;  //交易所
        public String symbol;    //股票代码
        public String name;      //股票简称

        /**
         * Kept as text, unlike changePercent, so callers must parse it before doing arithmetic.
         */
        public String open;      //开盘价
        public double changePercent=0;  //股票涨跌幅度
        public String updown;           //股票涨跌
        public String trading_day;      //交易时间
    }
}
