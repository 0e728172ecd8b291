/*
 * Holds one strategy stock pool, with its code, title, labels, return rate, descriptions, category
 * and the stocks it selected. Every field is filled in one constructor call, and each
 * StrategyStock entry is likewise built whole through its own constructor.
 */
package com.sina.ggt.httpprovider.data;

import java.util.List;

/**
 * 策略选股实体类
 */

public class StrategyGalraLio {
    /**
     * 策略包id
     */
    public String code;
    /**
     * 策略包标题
     */
    public String stockPoolName;
    /**
     * 策略包标签
     */
    public List<String> labels;
    /**
     * 收益率
     */
    public String rate;
    /**
     * 战法介绍
     */
    public String strategyDesc;
    /**
     * 使用的指标
     */
    public String explanation;
    /**
     * 策略分类
     */
    public String category;
    /**
     * 股票列表数据
     */
    public List<StrategyStock> stocks;

    /**
     * Arguments are stored as given, with no null checks. The labels and stocks lists are kept by
     * reference, not copied.
     */
    public StrategyGalraLio(String code, String stockPoolName, List<String> labels, String rate,
                             String strategyDesc, String explanation, String category, List<StrategyStock> stocks) {
        this.code = code;
        this.stockPoolName = stockPoolName;
        this.labels = labels;
        this.rate = rate;
        this.strategyDesc = strategyDesc;
        this.explanation = explanation;
        this.category = category;
        this.stocks = stocks;
    }

    public static class StrategyStock {
        /**
         * 股票名称
         */
        public String name;
        /**
         * 涨幅
         */
        public String upDownVal;
        /**
         * 入选时间
         */
        public long inTime;
        /**
         * 现价
         */
        public double price;
        /**
         * inst has no description comment, and the constructor fills it from its second argument.
         */
        public String inst;
        /**
         * 市场
         */
        public String market;
        /**
         * 交易所
         */
        public String exchange;
        /**
         * symbol has no value of its own and is set by the constructor from the exchange argument.
         */
        public String symbol;

        /**
         * The parameter order (market, inst, exchange, then name, upDownVal, inTime, price)
         * differs from the field order, so callers must pass arguments by position with care.
         */
        public StrategyStock(String market, String inst, String exchange,
                             String name, String upDownVal, long inTime, double price) {
            this.market = market;
            this.inst = inst;
            this.exchange = exchange;
            // symbol takes the exchange value
            this.symbol = exchange;
            this.name = name;
            this.upDownVal = upDownVal;
            this.inTime = inTime;
            this.price = price;
        }
    }
}
