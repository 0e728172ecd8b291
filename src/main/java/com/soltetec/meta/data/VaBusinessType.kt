/*
 * Maps content module codes to five analysis categories plus an UNKNOWN fallback; from resolves a
 * ContentModuleInfo by exact code match.
 */
package com.soltetec.meta.data

enum class VaBusinessType(val code: String, val desc: String) {
    /**
     * 整体面
     */
    OVERVIEW("ask_stock_integral_analysis", "整体分析"),

    FUND("ask_stock_financing", "资金面"),


    /**
     * 消息面
     */
    MESSAGE("ask_stock_news", "消息面"),

    /**
     * 基本面
     */
    BASE("ask_stock_fundamentals", "基本面"),

    /**
     * 技术面
     */
    TECHNOLOGY("ask_stock_technical", "技术面"),

    UNKNOWN("", "未知")
    ;

    companion object {

        /**
         * 通过业务类型code获取type
         */
        fun from(funcModule: ContentModuleInfo): VaBusinessType {
            // Null becomes empty, which matches UNKNOWN inside the loop; any other unlisted code
            // falls through to the final return.
            val code = funcModule.code ?: ""
            values().forEach {
                if (code == it.code) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
