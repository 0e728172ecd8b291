/*
 * Holds the parameters for launching a WeChat mini program: a source, a launch type and a mutable
 * map of query params, read through lookups that give an empty string rather than null. The bid is
 * taken from the params first and falls back to the cached fallbackBid. Equality, hashing and
 * toString use only source and miniProgramType, so params and fallbackBid never affect them.
 */
package app.wechat

import android.text.TextUtils
import app.support.numbers.orDefault

class WechatMiniParam(
    val source: String? = "",
    private val miniProgramType: String? = ""
) {
    private val adId: String? = ""

    var params: MutableMap<String, String>? = null

    /**
     * 缓存的bid，参数中没有bid时使用
     */
    var fallbackBid: String? = ""

    fun resolveAdId(): String {
        return adId.orDefault { getParam("adid") }
    }

    fun getParam(key: String): String {
        // Returns "" both when params is null and when the key is absent.
        return params?.get(key) ?: ""
    }

    fun resolveBid(): String {
        val bidParam = getParam("bid")
        return when {
            // An empty bid counts as absent: params {bid=""} with fallbackBid "b1" gives "b1".
            !TextUtils.isEmpty(bidParam) -> bidParam
            else -> fallbackBid ?: ""
        }
    }

    /**
     * 拉起的类型
     */
    fun getMiniProgramType(): String {
        return miniProgramType ?: ""
    }

    /**
     * 判断参数中是否有bid
     */
    fun hasBid(): Boolean {
        return !TextUtils.isEmpty(getParam("bid"))
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WechatMiniParam) return false

        if (source != other.source) return false
        if (miniProgramType != other.miniProgramType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = source?.hashCode() ?: 0
        result = 31 * result + (miniProgramType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WechatMiniParam(source=$source, miniProgramType=$miniProgramType)"
    }
}
