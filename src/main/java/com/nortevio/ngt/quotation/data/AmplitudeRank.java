/*
 * A RankResult row that also carries one amplitude value.
 */
package com.nortevio.ngt.quotation.data;

/**
 * 振幅排行：amplitude 为振幅（百分数）。
 */
public class AmplitudeRank extends RankResult {
    public double amplitude;
}
