/*
 * Plain data holder for one news entry with title, source, links and an ordering value.
 */
package com.belromex.list.data.kd;

public class HkUsStockNews {
    public String id;
    public String title;
    public String p_url;
    public String source;
    public String url;
    public long order;
}
