package com.sina.ggt.httpprovider.data.quote;

import com.google.gson.JsonElement;

/**
 * Answer of the A-share N-day fund call (api/1/stock/quotes/getStockNDayFinance), in the envelope
 * of the other A-share detail calls (errorCode 0 is success, Ei echoes the stock). No caller reads
 * the payload yet, so data is kept as the raw JSON tree.
 */
public class HsFundResult {
    public int errorCode;
    public String errorMsg;
    public int Ei;
    public JsonElement data;

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
