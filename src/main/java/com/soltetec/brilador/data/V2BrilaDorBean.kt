package com.soltetec.brilador.data

import androidx.annotation.Keep

/**适用域名v2版本的数据格式*/
@Keep
data class V2BrilaDorBean(
        val host: String? = null,
        val port: Int? = null,
        /** 业务数据 */
        val info: V2DomainDataInfo? = null
)
