/*
 * Defines a source-retained annotation and its two string constants for type values; the
 * annotation is dropped after compilation, so only the constants are used at runtime.
 */
package com.soltetec.meta.panel.pk.data

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class MinoLiaType {
    companion object {
        /**
         * isBk matches this value exactly, so case and spacing must agree.
         */
        const val BK = "bk"
        const val HOT_TOPIC = "hot_topic"
    }
}
