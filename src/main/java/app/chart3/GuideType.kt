package app.chart3

/**
 * @description: 引导逻辑的指示内容
 */

enum class GuideType {
    /**
     * 域名----主内容区----选择大盘指数
     */
    MAIN_INDEX_SELECT,

    /**
     * 域名----主内容区----设置牛熊开关
     */
    SET_BULL_BEAR_SWITCH,

    /**
     * 域名----主内容区----关闭牛熊
     */
    BULL_BEAR_SWITCH,

    /**
     * 域名----主内容区----完成引导
     */
    GUIDE_FINISH,

    /**
     * 域名----标准行情布局顶部----指数快照
     */
    INDEX_QUICK_VIEW,

    /**
     * 域名----迷你走势布局----天山一号长龙头锁
     */
    RAINBOW_LOCK,

    /**
     * 域名----迷你走势布局----天山一号长龙头简介
     */
    RAINBOW_INTRODUCTION,

    /**
     * 域名----主内容区----天三神骏锁
     */
    TJQ_LOCK,

    /**
     * 域名----主内容区----天三神骏简介
     */
    TJQ_INTRODUCTION,


    /**
     * 域名----迷你走势布局----五道炼锋锁
     */
    FIVE_COLORS_LOCK,

    /**
     * 域名----迷你走势布局----五道炼锋简介
     */
    FIVE_COLORS_INTRODUCTION,


    /**
     * 域名----主内容区----主力控盘锁
     */
    MAIN_JETTON_LOCK,

    /**
     * 域名----主内容区----主力控盘简介
     */
    MAIN_JETTON_INTRODUCTION,

    /**
     * 域名----标准行情布局 ----扫地僧锁
     */
    AMBITION_LOCK,

    /**
     * 域名----标准行情布局 ----扫地僧参数
     */
    LAYOUT_AMBITION_PARAMETER,

    /**
     * 域名----标准行情布局 ----扫地僧设置预警
     */
    LAYOUT_AMBITION_WARNING,
    /**
     * 域名----标准行情布局 ----扫地僧简介
     */
    AMBITION_INTRODUCTION,

    /**
     * 域名----标准行情布局----风云擒龙锁
     */
    LAYOUT_WIN_LOCK,

    /**
     * 域名----标准行情布局----风云擒龙简介
     */
    WIN_INTRODUCTION,


    /**
     * 域名----标准行情布局----位掌乾坤锁
     */
    RIR_LOCK,

    /**
     * 域名----标准行情布局----位掌乾坤简介
     */
    RIR_INTRODUCTION,


    /**
     * 域名----标准行情布局----趋势红兔锁
     */
    TREND_HONGTU_LOCK,

    /**
     * 域名----标准行情布局----趋势红兔简介
     */
    TREND_HONGTU_INTRODUCTION,


    /**
     * 域名----标准行情布局----尺有所短锁
     */
    UPSPACE_LOCK,

    /**
     * 域名----标准行情布局----尺有所短简介
     */
    UPSPACE_INTRODUCTION,


    /**
     * 域名----标准行情布局----主力资金简介
     */
    MAIN_FUNDS_INTRODUCTION,

    /**
     * 域名----主内容区----中枢趋势锁
     */
    TJ_TREND_LOCK,

    /**
     * 域名----主内容区----中枢趋势简介
     */
    TJ_TREND_INTRODUCTION,

    /**
     * 域名----主内容区----买卖点锁
     */
    NINE_TRANS_LOCK,

    /**
     * 域名----主内容区----买卖点简介
     */
    NINE_TRANS_INTRODUCTION,


    /**
     * 域名----标准行情布局----诸时不利简介
     */
    FUND_PLAY_INTRODUCTION,


    /**
     * 域名----标准行情布局----
     * 情绪周期锁
     */
    MOOD_PERIOD_LOCK,

    /**
     * 域名----标准行情布局----
     * 情绪周期简介
     */
    MOOD_PERIOD_INTRODUCTION,


    /**
     * 域名----主内容区----
     * 聚合均线锁
     */
    APJL_LOCK,

    /**
     * 域名----主内容区----
     * 聚合均线简介
     */
    APJL_INTRODUCTION,

    /**
     * 自定义画线K线
     */
    CUSTOM_OVERLAY_KLINE


}
