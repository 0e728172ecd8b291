package app.chart3

/**
 * Most features pair a grant value with an _EXPIRE value; GUIDE, LOGIN, BULL_BEAR_SWITCH and
 * WIN_FUN have no _EXPIRE pair.
 */
enum class Permission {
    //天三神骏
    TJQ,

    TJQ_EXPIRE,

    //扫地僧
    AMBITION,

    AMBITION_EXPIRE,

    //主力控盘
    MAIN_JETTON,

    MAIN_JETTON_EXPIRE,

    //天山一号
    RAINBOW,

    RAINBOW_EXPIRE,

    //游客引导
    GUIDE,

    //五道炼锋
    FIVE_COLORS,

    FIVE_COLORS_EXPIRE,

    //看清熊牛
    BULL_BEAR,

    BULL_BEAR_EXPIRE,

    //大盘牛熊开关
    BULL_BEAR_SWITCH,

    //风云擒龙
    WIN,

    WIN_EXPIRE,

    //多空风云
    WIN_FUN,

    //是否登录
    LOGIN,

    //尺有所短
    UP_SPACE,

    UP_SPACE_EXPIRE,

    //位掌乾坤
    RIR,

    RIR_EXPIRE,

    //趋势红兔
    TREND_HONGTU,

    TREND_HONGTU_EXPIRE,

    //中枢趋势
    TJ_TREND,

    TJ_TREND_EXPIRE,

    //买卖点
    NINE_TRANS,

    NINE_TRANS_EXPIRE,

    //情绪周期
    MOOD_PERIOD,

    MOOD_PERIOD_EXPIRE,

    //聚合均线 -- (要区分 神指标权益过期 和 普通版权益过期)
    APJL,

    APJL_EXPIRE,

}
