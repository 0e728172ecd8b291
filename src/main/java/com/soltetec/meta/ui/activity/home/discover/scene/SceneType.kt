package com.soltetec.meta.ui.activity.home.discover.scene

/**
 * @Description: 场景
 */
enum class SceneType(val code: String, val desc: String) {
    /**快速诊股方案*/
    KSZGFA("kszgfa", "快速诊股方案"),

    /**趋势投资*/
    QSTZ("qstz", "趋势投资"),

    /**巴菲特价投*/
    BFTJT("bftjt", "巴菲特价投"),

    /**价值挖掘*/
    JZWJ("jzwj", "价值挖掘"),

    /**主力动向*/
    ZLDX("zldx", "主力动向"),

    /**波段之王*/
    BDZW("bdzw", "波段之王"),

    /**技术擒牛*/
    JSQN("jsqn", "技术擒牛");
}
