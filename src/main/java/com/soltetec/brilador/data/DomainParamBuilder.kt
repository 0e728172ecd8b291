/*
 * Fluent builder around one mutable DomainParamData: the constructor stores the debug flag and
 * appcode, and each setter writes one field and returns the builder for chaining.
 */
package com.soltetec.brilador.data

class DomainParamBuilder(debugEvn: Boolean?, appcode: String?) {
    /**
     * Both flags start false here, and the other fields keep the data-class defaults until set.
     */
    private val paramData = DomainParamData(false, false)

    init {
        paramData.isDebugEvn = debugEvn
        paramData.appcode = appcode
    }

    /**
     * Returns the same instance, not a copy, so setter calls made after build still change it.
     */
    fun build(): DomainParamData {
        return paramData
    }

    /**
     * 是否强制使用备用域名
     */
    fun isForceUseBackupDomain(force: Boolean): DomainParamBuilder {
        paramData.isForceUseBackupDomain = force
        return this
    }

    /**
     * Only ever sets the flag to true; no method here clears it.
     */
    fun mathMainDomain(): DomainParamBuilder {
        paramData.mathMainDomain = true
        return this
    }

    /**
     * 设置备用域名
     */
    fun setBackupDomain(backupDomain: String): DomainParamBuilder {
        paramData.backupDomain = backupDomain
        return this
    }

    /**
     * 设置mqtt列表
     */
    fun setMqttList(mqttMap: Map<String, Int>): DomainParamBuilder {
        paramData.mqttMap = mqttMap
        return this
    }

    /**
     * 获取结果
     */
    fun setOnResult(onResult: ((Boolean) -> Unit)? = null): DomainParamBuilder {
        paramData.onResult = onResult
        return this
    }

    /**
     * 埋点
     */
    fun setTrack(track: (String, Map<String, String>) -> Unit): DomainParamBuilder {
        paramData.track = track
        return this
    }
}
