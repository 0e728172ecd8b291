/*
 * Describes one hot topic with its score, event text and price change, plus the stocks listed
 * under it.
 */
package com.sina.ggt.httpprovidermeta.data.quote.hottopic;

import java.util.List;

public class HotTopicListInfo {

    public String id;
    public String name;
    public int score;
    public String event;

    public float updown;
    public List<HotTopicStock> stocks;
}
