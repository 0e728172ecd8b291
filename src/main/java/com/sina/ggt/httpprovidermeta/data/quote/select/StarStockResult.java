/*
 * Response envelope for the AI pick call, holding a status code, a message and an AIExamineInfo
 * body.
 */
package com.sina.ggt.httpprovidermeta.data.quote.select;

public class StarStockResult {
    public int code;
    public String msg;
    public AIExamineInfo result;
}
