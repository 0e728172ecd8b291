/*
 * Single-method interface that supplies the Referer string; RefererConfig.setRefererFromOss stores
 * whatever it returns.
 */
package glide.headers

/**
 * Description: 提供referer的接口
 */
fun interface RefererProvider {
    fun getReferer(): String
}
