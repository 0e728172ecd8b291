package com.soltetec.brilador.data

/**
 * 域名数据
 * ip(host)、端口(port)
 * */
data class NewDomainBean(
        var host: String? = null,
        var port: Int? = null
)
