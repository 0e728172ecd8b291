/*
 * Wraps a nullable list of V2BrilaDorBean entries under one data field.
 */
package com.soltetec.brilador.data

import androidx.annotation.Keep

@Keep
data class V2BrilaDorBeanResult(
        val data: List<V2BrilaDorBean>? = null
)
