/*
 * Immutable holder for a nullable status string, kept through shrinking by @Keep.
 */
package com.soltetec.brilador.data

import androidx.annotation.Keep

@Keep
data class HealthCheckBean(
    val status: String? = null
)
