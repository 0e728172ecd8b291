package app.apiclient

/**
 * 每个 API 的服务器地址配置。把接口类映射到基础 URL。
 */
interface ServerConfig {
    /** [apiClass] 的基础 URL。 */
    fun <T> urlFor(apiClass: Class<T>, isDebug: Boolean): String
}
