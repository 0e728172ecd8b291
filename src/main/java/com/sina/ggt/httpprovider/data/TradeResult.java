package com.sina.ggt.httpprovider.data;

/**
 * Answer of the trade backend's account calls (same envelope as OldSearchResult of that backend:
 * a status code and an info text).
 */
public class TradeResult {
    public int status;
    public String info;
}
