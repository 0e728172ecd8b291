/*
 * Routes OkHttp requests away from hosts with bad recorded health. intercept first asks
 * LocalHealthStore about the request host and, if it is flagged, lets DomainSwitcher try an
 * alternate domain; otherwise it sends the request unchanged. A failed or thrown call then goes to
 * retryWithBackupDomain, which finds the host's primary/backup pair in the loaded domain list and,
 * depending on recorded health, re-sends the request to the other host. Each switch is reported
 * through DomainSwitcher.reportTrack with one map holding the old and new host.
 */
package com.soltetec.brilador

import app.brilador.DomainSwitcher
import app.brilador.HealthChecker
import app.brilador.LocalHealthStore
import okhttp3.Interceptor
import okhttp3.Response

class DomainSwitchInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url.host
        var response: Response? = null
        var unhealthyResponse: Response? = null
        // 已通过 tryAlternateDomain 切换过域名时不再重试
        var switched = false
        // Passed to both switching paths; retryWithBackupDomain may add event_temp_key, and
        // new_domain is set here just before reporting.
        val tempTrack: HashMap<String, String> = HashMap()
        tempTrack["switch_type"] = "health"
        tempTrack["old_domain"] = url
        try {
            // True when the store marks this host unhealthy; only then is an alternate domain
            // tried before the first real call.
            val isHealth = LocalHealthStore.instance.isUnhealthy(url)
            if (isHealth){
                response = DomainSwitcher.tryAlternateDomain(chain, url, tempTrack)
                if (response != null) {
                    switched = true
                    val newDomain = response.request.url.host
                    tempTrack["new_domain"] = newDomain
                    DomainSwitcher.reportTrack(tempTrack)
                    return response
                }
            }
            response = chain.proceed(chain.request())
            unhealthyResponse = response
        } catch (e: Exception) {
            // A thrown call is treated like a failed one, so the backup path below still runs.
            unhealthyResponse = null
        }

        val resultResponse: Response? = try {
            if (!switched && (unhealthyResponse == null || !unhealthyResponse.isSuccessful)) {
                retryWithBackupDomain(chain, unhealthyResponse, tempTrack)
            } else null
        } catch (e: Exception) {
            throw e
        }

        // Without a retry result, the original response is returned even if unsuccessful; only
        // when the first call threw is the request sent again unchanged, so its error reaches the
        // caller.
        return when {
            resultResponse != null -> {
                val resultNewDomain = resultResponse.request.url.host
                tempTrack["new_domain"] = resultNewDomain
                DomainSwitcher.reportTrack(tempTrack)
                resultResponse
            }
            unhealthyResponse != null -> unhealthyResponse
            else -> chain.proceed(chain.request())
        }
    }

    /**
     * Returns a response from the other host of the matching pair, or null when no switch is made:
     * no network, no matching entry, cancelType 2, no serverPath, unknown or healthy current host,
     * or an unhealthy backup.
     */
    fun retryWithBackupDomain(chain: Interceptor.Chain, response: Response?, tempTrack: HashMap<String, String>?): Response? {
        var responseClosed = false
        try {
            val context = DomainSwitcher.getAppContext()
            if (context == null || !NetworkBroadcastReceiver.NetworkState.isNetworkAvailable(context)) return null

            // 获取域名配置列表
            val domainDataList = DomainSwitcher.loadDomainList()
            if (domainDataList.isNullOrEmpty()) return null

            val request = chain.request()
            val oldUrlHost = request.url.host

            // 查找匹配的域名配置
            val domainData = domainDataList.find { data ->
                val primaryDomain = data.keyDomain ?: ""
                val backupDomain = data.firstValidDomain ?: ""
                primaryDomain.isNotEmpty() && backupDomain.isNotEmpty() && (oldUrlHost == primaryDomain || oldUrlHost == backupDomain)
            } ?: return null

            val primaryDomain = domainData.keyDomain ?: ""
            val backupDomain = domainData.firstValidDomain ?: ""
            val cancelType = domainData.cancelType

            // cancelType 为 2 时不切换
            if (cancelType == 2) return null

            val serverPath = domainData.serverPath ?: return null

            val healthInfo = LocalHealthStore.instance.findHealthInfo(oldUrlHost)
            val healthStatus = healthInfo?.isHealthOk

            // 健康状态未知时发起检测，当前请求不切换
            if (healthStatus == null) {
                // An unknown status only starts a check, flagged as key when the host is the
                // pair's primary; the caller keeps the failed response.
                val isKey = oldUrlHost == primaryDomain
                HealthChecker().checkHealth(oldUrlHost, serverPath, isKey)
                return null
            }

            // 当前域名不健康，尝试切换到备用域名
            if (healthStatus == false) {
                val currentDomain = oldUrlHost
                // Example: a call to the primary fails, the store marks the primary unhealthy and
                // has no backup record; a backup check starts, the request is re-sent to the
                // backup, and the track gets switch_domain_success.
                when {
                    currentDomain == primaryDomain -> {
                        // 切换到备用域名
                        val backupHealthInfo = LocalHealthStore.instance.findHealthInfo(backupDomain)
                        val backupHealthStatus = backupHealthInfo?.isHealthOk

                        if (backupHealthStatus == false) return null

                        // 备用域名健康状态未知时发起检测
                        if (backupHealthStatus == null) {
                            // An unknown backup status does not block the switch; the check starts
                            // and the request still goes to the backup.
                            HealthChecker().checkHealth(backupDomain, serverPath, false)
                        }

                        val newRequest = DomainSwitcher.replaceRequestHost(request, backupDomain)
                        if (newRequest != null) {
                            // OkHttp needs the earlier response closed before proceed is called
                            // again; responseClosed records that it can no longer be returned.
                            response?.close()
                            responseClosed = true
                            tempTrack?.put("event_temp_key", "switch_domain_success")
                            return chain.proceed(newRequest)
                        }
                    }
                    currentDomain == backupDomain -> {
                        // 切换回主域名
                        val newRequest = DomainSwitcher.replaceRequestHost(request, primaryDomain)
                        if (newRequest != null) {
                            response?.close()
                            responseClosed = true
                            tempTrack?.put("event_temp_key", "switch_domain_back")
                            return chain.proceed(newRequest)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Once the old response is closed, returning null would make the caller hand back a
            // closed response, so the error is rethrown; before that, errors just yield null.
            if (responseClosed && response != null) throw e
            e.toString()
        }

        return null
    }
}
