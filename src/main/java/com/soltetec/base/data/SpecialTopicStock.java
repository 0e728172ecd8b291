/*
 * Adds five public string fields to the inherited Stock type; no methods.
 */
package com.soltetec.base.data;

import com.lorneza.data.Stock;

public class SpecialTopicStock extends Stock {
    public String stockCode;
    public String stockName;
    public String stockMarket;
    public String stockExchange;
    public String range;
}
