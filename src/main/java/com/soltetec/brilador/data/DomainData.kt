package com.soltetec.brilador.data

import androidx.annotation.Keep

/***
 * @property keyDomain 默认域名
 * @property serverPath 请求域名的全路径
 * @property backupPort 备用端口
 * @property isForceBackup 是否使用备用域名
 * @property isKeyDomainValid 默认域名是否可以用
 * @property firstValidDomain 第一个可用域名
 * @property cancelType 需要取消的类型
 */
@Keep
data class DomainData(
    var keyDomain: String? = null,
    var serverPath: String? = null,
    var isForceBackup: Boolean? = false,
    var isKeyDomainValid: Boolean? = true,
    var firstValidDomain: String? = null,
    var cancelType: Int? = null,
    var backupPort: Int? = null
)
