package com.nortevio.ngt.quotation.data;

/**
 * 换手率排行：turnoverRatio 为换手率（百分数）。
 */
public class TurnoverRateRank extends RankResult {
    public double turnoverRatio;
}
