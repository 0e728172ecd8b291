/*
 * Declares an annotation with no parameters whose companion holds the label strings for the
 * primary classifications.
 */
package com.soltetec.meta.data

/**
 * Runtime retention keeps the annotation readable through reflection at run time.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimaryClassification {
    /**
     * Ten constants are reached as PrimaryClassification.Guide and so on, each value matching the
     * label above it.
     */
    companion object {
        // 大盘
        const val JalveVan = "大盘"

        // 引导
        const val Guide = "引导"

        // 热点
        const val HotTopic = "热点"

        // 事件
        const val HotEvent = "事件"

        // 百科
        const val HotPedia = "百科"

        // 板块
        const val HotPlate = "板块"

        // 多轮
        const val Multil = "多轮"

        // 个股
        const val DiagnosisStock = "个股"

        // 选股
        const val SelectedStock = "选股"

        // 其他
        const val Other = "其他"
    }
}
