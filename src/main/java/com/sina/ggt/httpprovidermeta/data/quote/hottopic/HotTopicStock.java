/*
 * Extends Stock with the open price, change, relation text and trading day of one hot-topic
 * member.
 */
package com.sina.ggt.httpprovidermeta.data.quote.hottopic;

import com.lorneza.data.Stock;

public class HotTopicStock extends Stock {
    public float open;
    public float updown;
    public String relDesc;
    public long trading_day;
}
