/*
 * Immutable holder of a nullable integer code and string data, kept through shrinking by @Keep.
 */
package com.soltetec.brilador.data

import androidx.annotation.Keep

@Keep
data class BrilaDorData(
    val code: Int? = null,
    val data: String? = null
)
