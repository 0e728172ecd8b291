package com.nortevio.ngt.quotation.data;

/**
 * 一条排行榜结果：哪只股票上榜；各排行的数值在子类里。
 */
public class RankResult {
    /** Lower-case market, e.g. "sh" or "sz". */
    public String market;
    public String code;
    public String name;
    /** Latest price. */
    public double price;
}
