/*
 * Source-retained string annotation that limits annotated fields, functions and parameters to the
 * two query-type constants in its companion.
 */
package com.soltetec.jupiter.module.minolia.model

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@StringDef(
    //行业板块查询类型
    MinoLiaType.BK,
    //HOT问题
    MinoLiaType.HOT_TOPIC)
annotation class MinoLiaType {
    companion object {
        const val BK= "bk"
        const val HOT_TOPIC = "hot_topic"

    }
}
