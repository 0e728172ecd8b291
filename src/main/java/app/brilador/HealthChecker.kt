package app.brilador

import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import com.soltetec.brilador.data.HealthCheckBean
import com.soltetec.brilador.data.LocalHealthInfo
import rx.Observable
import rx.Subscriber
import rx.Subscription
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * 域名健康检查工具类
 * 负责执行网络请求进行状态校验
 */
@NBSInstrumented
class HealthChecker {
    /**
     * Holds the last run from startHealthChecks; a new run unsubscribes the old one first.
     */
    private var subscription: Subscription? = null
    /**
     * Created on first parse and shared by the asynchronous and synchronous request paths.
     */
    private val gsonLazy: Lazy<Gson> = lazy { Gson() }

    private val gson: Gson
        get() = gsonLazy.value

    /**
     * 开始检查
     */
    fun startHealthChecks() {
        if (subscription != null) {
            subscription!!.unsubscribe()
        }
        // Observable.just emits once and no scheduler is set, so the whole pass, including the
        // blocking probes, runs on the calling thread before this method returns.
        subscription = Observable.just(
            1
        )
            .map { integer: Int ->
                val list = LocalHealthStore.instance.loadHealthList()

                // 判断是否有有效数据
                if (list != null && !list.isEmpty()) {
                    // 再次检查不健康域名的状态
                    for (i in list.indices) {
                        val bean = list[i]
                        // An unhealthy record is re-probed with the serverPath of the domain
                        // DomainRepository finds for its host, or with an empty path. A healthy
                        // record is reset to null and saved, and later passes skip null records.
                        if (bean.isHealthOk == false) {
                            val pair = DomainRepository.instance
                                .findDomain(bean.host)
                            val data = pair?.first
                            val path = data?.serverPath ?: ""
                            probeHealth(bean, path)
                        } else if (bean.isHealthOk == true) {
                            // 健康域名重置状态
                            bean.isHealthOk = null
                            LocalHealthStore.instance.saveHealthInfo(bean)
                        }
                    }
                }
                integer
            }
            .subscribe(object : Subscriber<Int?>() {
                fun handleValue(value: Int) {
                }

                public override fun onCompleted() {
                    subscription?.unsubscribe()

                }

                public override fun onError(throwable: Throwable?) {
                    subscription?.unsubscribe()
                }

                public override fun onNext(integer: Int?) {
                    handleValue(integer!!)
                }
            })
    }

    /**
     * 健康检查入口
     */
    fun checkHealth(
        host: String?,
        path: String?,
        force: Boolean
    ) {
        if (host.isNullOrEmpty() || path == null) return

        if (healthStatusCache[host] == true) return  // 服务器状态正常时不再重复请求

        val healthBean = LocalHealthInfo()
        healthBean.host = host
        LocalHealthStore.instance.saveHealthInfo(healthBean)

        val url = "https://" + host + "/" + path + "health"
        val okHttpClient = NBSOkHttp3Instrumentation.init()
        okHttpClient.newCall(Request.Builder().get().url(url).build())
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (healthBean == null) return
                    healthBean.host = host
                    healthBean.isHealthOk = false
                    LocalHealthStore.instance.saveHealthInfo(healthBean)
                    getHealthCache()[host] = false
                }

                override fun onResponse(call: Call, response: Response) {
                    if (healthBean == null) return
                    getHealthCache()[host] = false
                    try {
                        // The body is parsed inside try, so a parse error falls through to the
                        // false write below. The finally block closes the response on every path,
                        // including the early return on success.
                        if (response.isSuccessful) {
                            val result = gson.fromJson(
                                response.body?.string(),
                                HealthCheckBean::class.java
                            )
                            if (result?.status != null) {
                                healthBean.host = host
                                healthBean.isHealthOk = true
                                LocalHealthStore.instance.saveHealthInfo(healthBean)
                                return
                            }
                        }
                    } catch (e: Exception) {
                    } finally {
                        response.close()
                    }
                    // Reached on a non-2xx reply, a missing status, or any exception.
                    healthBean.host = host
                    healthBean.isHealthOk = false
                    LocalHealthStore.instance.saveHealthInfo(healthBean)
                }
            })
    }

    /**
     * 主动探测健康
     */
    private fun probeHealth(info: LocalHealthInfo?, path: String?) {
        // Synchronous probe used by startHealthChecks. It only ever marks a record true; a failure
        // or exception leaves the record as it was.
        try {
            if (info == null || path == null || info.host.isNullOrEmpty()) return
            var url = "https://" + info.host + "/" + path + "health"
            val okHttpClient = NBSOkHttp3Instrumentation.init()
            val response = okHttpClient.newCall(
                Request.Builder().get().url(url).build()
            ).execute()
            response.use {
                if (response.isSuccessful) {
                    val result = gson.fromJson(
                        response.body?.string(),
                        HealthCheckBean::class.java
                    )
                    if (result?.status != null) {
                        info.isHealthOk = true
                        LocalHealthStore.instance.saveHealthInfo(info)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Process-wide map keyed by host and shared by every instance.
     */
    companion object {
        private val healthStatusCache: ConcurrentHashMap<String, Boolean> =
            ConcurrentHashMap<String, Boolean>()

        fun getHealthCache(): ConcurrentHashMap<String, Boolean> {
            return healthStatusCache
        }
    }
}
