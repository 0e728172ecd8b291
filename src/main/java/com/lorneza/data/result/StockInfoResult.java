package com.lorneza.data.result;

import com.lorneza.data.Stock;

import java.util.Map;

/** Stock infos of the HTTP quote service, keyed by "symbol.exchange". */
public class StockInfoResult {
    public Map<String, Stock> stockMap;
}
