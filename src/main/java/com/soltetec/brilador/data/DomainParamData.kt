/*
 * Mutable, nullable domain settings: flags, backup domain, appcode, an MQTT map, and callbacks for
 * a Boolean result and tracking events.
 */
package com.soltetec.brilador.data

data class DomainParamData(
    var isForceUseBackupDomain: Boolean? = false,//强制使用备用域名 true使用 false 不使用
    var mathMainDomain: Boolean? = false,
    var backupDomain: String? = null,
    var isDebugEvn: Boolean? = false,//是否是debug环境
    var appcode: String? = null,
    var mqttMap: Map<String, Int>? = null,//mqtt列表
    var onResult: ((Boolean) -> Unit)? = null,//结果回调
    var track: ((String, Map<String, String>) -> Unit)? = null
)
