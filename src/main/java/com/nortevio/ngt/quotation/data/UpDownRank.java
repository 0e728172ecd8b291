package com.nortevio.ngt.quotation.data;

/**
 * 涨跌幅排行：upDownPercent 为涨跌幅（百分数）。
 */
public class UpDownRank extends RankResult {
    public double upDownPercent;
}
