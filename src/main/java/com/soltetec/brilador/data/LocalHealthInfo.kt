package com.soltetec.brilador.data

import androidx.annotation.Keep

/**
 * 本地探测的健康数据
 *
 * @property host           地址
 * @property isHealthOk     是否健康
 */
@Keep
data class LocalHealthInfo(
        var host: String? = null,
        var isHealthOk: Boolean? = null)
