package com.nortevio.ngt.quotation.data;

/**
 * 个股基本信息：上市状态（1 上市，2 未上市，3 已退市）、流通股本和总股本。
 */
public class QuotationInfo {
    public String market;
    public String code;
    /** 1 listed, 2 not listed yet, 3 delisted. */
    public int status = 1;
    /** Floating shares. */
    public double flowMoney;
    /** Total shares. */
    public double totalMoney;
}
