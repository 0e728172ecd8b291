package com.soltetec.brilador.data

import androidx.annotation.Keep

/**域名原数据，里面包含备用域名，以及是否强制使用备用域名的标记*/
@Keep
data class V2DomainDataInfo(
        /*是否强制备用域名*/
        val isForceBackup: Boolean? = false,
        //服务器接口路径
        val serverPath: String? = null,
        //备用域名列表
        val backups: List<String>? = null,
        //取消类型
        val cancelType: Int? = null,
        //端口
        val port: Int? = null
)
