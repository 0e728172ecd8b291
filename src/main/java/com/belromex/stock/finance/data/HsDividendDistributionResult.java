/*
 * Carries a datas list that reuses HsIntroduceResult's DividendsDistribution record, plus an error
 * code and message.
 */
package com.belromex.stock.finance.data;

import java.util.List;

public class HsDividendDistributionResult {
    public int Ei;

    public String errorMsg;

    public int errorCode;

    public List<HsIntroduceResult.HsIntroduce.DividendsDistribution> datas;
}
