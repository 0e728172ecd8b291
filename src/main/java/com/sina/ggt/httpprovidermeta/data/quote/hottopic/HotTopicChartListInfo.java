/*
 * Pairs a category string, such as one of the CHART_TYPE values, with a count, forming one entry
 * of a hot-topic chart list.
 */
package com.sina.ggt.httpprovidermeta.data.quote.hottopic;

public class HotTopicChartListInfo {

    public String type;
    public int count;

    public HotTopicChartListInfo(String _type, int _count) {
        type = _type;
        count = _count;
    }


    /**
     * These are the four category keys; compare type against them with equals rather than ==.
     */
    public interface CHART_TYPE {
         String up ="up";
         String down ="down";
         String flat ="flat";
         String  stop ="stop";
    }

}
