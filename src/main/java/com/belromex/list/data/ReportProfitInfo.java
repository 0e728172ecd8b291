package com.belromex.list.data;

/**
 * ProfitPredictionAdapter parses roe, eps and pe to floats before display.
 */
public class ReportProfitInfo {

    public String foreYear;//预测时间
    public String roe;//ROE
    public String eps;//eps
    public String pe;//pe

}
