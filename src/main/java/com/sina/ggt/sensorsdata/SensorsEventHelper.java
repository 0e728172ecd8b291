package com.sina.ggt.sensorsdata;

/**
 * Events for the AI question feature. Properties are passed after the event id as key, value
 * pairs.
 */
public class SensorsEventHelper extends SensorsBaseEventV2 {

    /**
     * 点击热门问题卡片的问题（卡位一、卡位二上报）
     *
     * @param position 卡片上报 卡位一、卡位二
     * @param title    问题 比如： 股市怎么完
     * @param rank     卡位一：（ex:probability 0.8656412 nq:nq xj:xj ai:ai） 卡位二：(nq:nq xj:xj ai:ai)
     */
    public static void clickHotQuestion(String position, String title, String rank) {
        // For example, ("卡位一", "股市怎么完", "nq:nq") sends position, title and rank under
        // click_hot_question.
        positionTitleRank("click_hot_question", position, title, rank);
    }

    /**
     * 点击关键字（卡位一、卡位二上报）
     *
     * @param title 关键字内容
     * @param rank  关键字rank
     */
    public static void clickKeyWord(String title, String rank) {
        titleRank("click_keyword", title, rank);
    }

    /**
     * 用户参与对话（卡位一、卡位二上报）
     *
     * @param title  用户参与对话的问题
     * @param source 卡位一、卡位二
     */
    public static void dialogueConduct(String title, String source) {
        onEvent("dialogue_conduct", "title", title, "source", source);
    }

    /**
     * 进入AI问财（卡位一、卡位二上报）
     *
     * @param source 卡位一、卡位二
     */
    public static void enterAi(String source) {
        onEvent("enter_AI_wencai", "source", source);
    }

    /**
     * 退出AI问财页面
     */
    public static void exitAi() {
        onEvent("exit_AI_wencai");
    }

    /**
     * 获取更多回答
     *
     * @param title  问题内容
     * @param source nq/xj/ai
     */
    public static void clickAnswerMore(String title, String source) {
        onEvent("click_answer_more", "title", title, "source", source);
    }

    /**
     * Arguments are positional. Swapping position and title would send them under each other's
     * key.
     */
    public static void positionTitleRank(String eventID, String position, String title, String rank) {
        onEvent(eventID, "position", position, "title", title, "rank", rank);
    }

    public static void titleRank(String eventID, String title, String rank) {
        onEvent(eventID, "title", title, "rank", rank);
    }


}
