/*
 * A list of trade details together with minimum and maximum values kept as strings.
 */
package com.nortevio.stock.chartmeta.model;

import java.util.List;

public class TradeDetailResult {
    public List<TradeDetail> data;
    public String minValue;
    public String maxValue;
}
