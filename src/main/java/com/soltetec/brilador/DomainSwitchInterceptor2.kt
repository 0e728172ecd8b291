/*
 * Routes each OkHttp request to the domain chosen by DomainSwitcher and reports domain switches as
 * tracking events. It rewrites the host when DomainSwitcher supplies a replacement. Otherwise it
 * asks DomainSwitcher for an alternate response when LocalHealthStore marks either the chosen
 * domain or the original host unhealthy. When none of these applies, the untouched request goes
 * on.
 */
package com.soltetec.brilador

import com.soltetec.brilador.data.BackupTrackBean
import app.brilador.DomainSwitcher
import app.brilador.LocalHealthStore
import okhttp3.Interceptor
import okhttp3.Response

class DomainSwitchInterceptor2 : Interceptor {

    // 同一原始域名切换到同一备用域名时只上报一次
    fun shouldTrackSwitch(oldDomain: String, newDomain: String?): Boolean {
        val existing = DomainSwitcher.getBackupTrackMap()[oldDomain]
        return if (existing != null && existing.backupDomain == newDomain && existing.hadTracked == true) {
            false // 已经有了，无需埋点
        } else {
            DomainSwitcher.getBackupTrackMap()[oldDomain] = BackupTrackBean(newDomain, true)
            true // 新增或不同域名，需要埋点
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Any exception in this block, including one thrown by chain.proceed on the rewritten
        // request, falls through to sending the original request.
        try {
            val host = originalRequest.url.host
            val trackMap = hashMapOf("old_domain" to host)

            // The same trackMap collects the fields for any event reported below.
            val newDomain = DomainSwitcher.getHttpDomain(host, trackMap)

            val newRequest = DomainSwitcher.replaceRequestHost(originalRequest, newDomain)
            // A null result means no rewrite applies, so the health-based checks run instead.
            if (newRequest != null) {
                // 上报域名切换成功事件
                if (shouldTrackSwitch(host, newDomain)) {
                    trackMap["switch_type"] = "ping"
                    trackMap["new_domain"] = newDomain.orEmpty()
                    trackMap["event_temp_key"] = "switch_domain_success"
                    DomainSwitcher.reportTrack(trackMap)
                }
                return chain.proceed(newRequest)
            }

            //是否需要对http接口动态切换新域名
            if (LocalHealthStore.instance.isUnhealthy(newDomain)) {
                // 新域名不健康时尝试切换
                val newResponse = DomainSwitcher.tryAlternateDomain(chain, newDomain, trackMap)
                // On this path the event is reported on every successful switch, with no
                // shouldTrackSwitch check.
                if (newResponse != null) {
                    trackMap["switch_type"] = "health"
                    trackMap["new_domain"] = newResponse.request.url.host
                    DomainSwitcher.reportTrack(trackMap)
                    return newResponse
                }
            } else if (LocalHealthStore.instance.isUnhealthy(host)) {
                // 原始域名不健康时尝试切换
                val newResponse = DomainSwitcher.tryAlternateDomain(chain, host, trackMap)
                // Here reporting goes through shouldTrackSwitch, keyed on the host of the request
                // that actually answered.
                if (newResponse != null) {
                    // 上报域名切换成功事件
                    if (shouldTrackSwitch(host, newResponse.request.url.host)) {
                        trackMap["switch_type"] = "health"
                        trackMap["new_domain"] = newResponse.request.url.host
                        DomainSwitcher.reportTrack(trackMap)
                    }
                    return newResponse
                }
            }
        } catch (e: Exception) {

        }

        // 未切换域名时使用原始请求继续
        return chain.proceed(originalRequest)
    }
}
