/*
 * Extends Stock with string fields holding a topic stock's code, market, name, exchange and range.
 */
package com.sina.ggt.httpprovidermeta.data;

import com.lorneza.data.Stock;

public class SpecialTopicStock extends Stock {
    public String stockCode;//股票代码Symbol
    public String stockMarket;
    public String stockName;
    public String stockExchange;
    public String range;
}
