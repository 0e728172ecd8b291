/*
 * Builds MQTT topic names. Live-room topics are made from room and period numbers, either by
 * concatenation or by filling `${...}` placeholders in templates; the remaining methods return
 * fixed topic names for market-data feeds. `shouldProcess` compares topics by exact string
 * equality, so a topic must match what the server publishes character for character.
 */
package com.sina.ggt.mqttprovider.live;

public class Topic {

    /**
     * 普通直播间 topic
     */
    public static final String TOPIC_CLIENT_ROOM = "minilive_${roomNo}";
    /**
     * 直播间 topic
     */
    public static final String TOPIC_CLIENT_ROOM_PUBLISHER = "minilive:common:${roomNo}:${periodNo}";

    /**
     * 活动推送 topic
     *
     * @param roomNo
     * @param activityType
     * @return
     */
    public static String getActivityTopicClient(String roomNo, String activityType) {
        // Only `roomNo` forms the topic: for example, `"123"` gives `edu_activity_push_topic_123`.
        // A null `roomNo` becomes the text `"null"` through concatenation.
        return "edu_activity_push_topic_" + roomNo;
    }

    /**
     * 直播间 topic
     *
     * @param roomNo
     * @return topic
     */
    public static String getTopicClient(String roomNo, String periodNo) {
        // For example, `"r1"` and `"p2"` give `minilive:common:r1:p2`, the same result as
        // `getTopicClientRoom("r1", "p2")`.
        return "minilive:common:" + roomNo + ":" + periodNo;
    }

    /**
     * 直播间 topic
     *
     * @param roomNo
     * @return topic
     */
    public static String getTopicClientInfo(String liveType, String roomNo, String info) {
        // For example, `"common"`, `"r1"` and `"u9"` give `minilive:common:roomNo:r1:user:u9`.
        return "minilive:" + liveType + ":roomNo:" + roomNo + ":user:" + info;
    }

    public static String getTopicClientRoom(String roomNo, String periodNo) {
        // `replace` substitutes every occurrence of each placeholder. A null argument throws
        // `NullPointerException`, unlike the concatenating builders.
        return TOPIC_CLIENT_ROOM_PUBLISHER.replace("${roomNo}", roomNo).replace("${periodNo}", periodNo);
    }

    public static String getTopicClientRoomZan(String room) {
        return "minilive:common:roomNo:" + room;
    }

    public static String getTopicClientRoom(String roomNo) {
        // For example, `"r1"` gives `minilive_r1`.
        return TOPIC_CLIENT_ROOM.replace("${roomNo}", roomNo);
    }

    //板块异动，主题
    public static String getAbnormalSectorTopic() {
        return "stock-watching-a-sector-abnormal";
    }

    //个股雷达，主题
    public static String getStockRadarListTopic() {
        return "stock-diagnosis-abnormal";
    }

    //大盘资金，主题
    public static String getMainFundFlowTopic() {
        return "capital-index-main-flow-snap";
    }

    //个股异动列表，主题
    public static String getStockAbnormalListTopic() {
        return "stock-watching-a-stock-abnormal";
    }
    //个股异动清空弹层，主题
    public static String getStockAbnormalClearTopic() {
        return "stock-watching-a-stock-trading-status";
    }

    //走势实测·上证全量成交量，主题
    public static String getSHFullAmountTopic() {
        return "stock-selector-qlsh-min-line-item";
    }

    //走势实测·深证全量成交量，主题
    public static String getSZFullAmountTopic() {
        return "stock-selector-qlsz-min-line-item";
    }

    //走势实测·沪深全量成交量，主题
    public static String getHSFullAmountTopic() {
        return "stock-selector-index-szzs-min";
    }

    //北上资金分钟级信息，主题
    public static String getCyreNexMinTopic() {
        return "stock-selector-north-min";
    }

    //北上资金分钟级净流入信息，主题
    public static String getNewCyreNexMinTopic() {
        return "stock-selector-north-net-flow-min";
    }

    /**
     * 普通直播间topic
     *
     * @return topic
     */
    public static String getTopicClient() {
        return "minilive:common:topic";
    }

}
