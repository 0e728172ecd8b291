package com.sina.ggt.httpprovider.data.ai

/***
 * 掘金AI弹窗
 */
class AiBubbleData {

    /**
     * 泡泡文字内容
     */
    var content: String? = null

    /**
     * 底部按钮
     * appraise:评价
     * ask:追问
     * show:股票详情页
     * */
    var intentCode: String? = null

    /**
     * 问题
     */
    var question: String? = null

    /**
     * 交易时间
     */
    var tradingDay: Long? = null

}
