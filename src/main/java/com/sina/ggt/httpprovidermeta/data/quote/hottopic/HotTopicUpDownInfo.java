/*
 * Counts of a topic's stocks: a total plus the up, down, flat and stop buckets.
 */
package com.sina.ggt.httpprovidermeta.data.quote.hottopic;

public class HotTopicUpDownInfo {

    public int total;
    public int up;
    public int down;
    public int flat;
    public int stop;
}
