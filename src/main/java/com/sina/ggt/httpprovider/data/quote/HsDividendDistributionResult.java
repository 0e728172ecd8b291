package com.sina.ggt.httpprovider.data.quote;

import java.util.List;

/**
 * Answer of the A-share dividend call (rjhy-quote-news/api/1/stock/a/dividend): the company's
 * dividend plans, one row each, in the same row shape as the company overview. Success is
 * errorCode 0.
 */
public class HsDividendDistributionResult {
    public int Ei;
    public int errorCode;
    public String errorMsg;
    public List<HsIntroduceResult.HsIntroduce.DividendsDistribution> datas;
}
