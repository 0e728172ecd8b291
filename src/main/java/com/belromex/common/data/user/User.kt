/*
 * Nullable user profile whose two methods derive display values: getRealPhone runs md5Phone
 * through SecurityTextDecoder, and getTrackNickName runs nickname through PhoneMasker. The Gson
 * annotations let nickname be read from either a nickname or a nickName key, and isNew from a key
 * named new.
 */
package com.belromex.common.data.user

import app.quote.util2.PhoneMasker
import app.quote.util2.SecurityTextDecoder
import com.google.gson.annotations.SerializedName

open class User(
    @JvmField val username: String? = null,
    @SerializedName(value = "nickname", alternate = ["nickName"])
    @JvmField val nickname: String? = null,
    val gender: Int? = null,
    @JvmField val headImage: String? = null,
    @JvmField val phone: String? = null,
    val areaCode: String? = null,
    @JvmField val md5Phone: String? = null,
    val mobile: String? = null,
    val birthday: String? = null,
    @JvmField val token: String? = null,
    @JvmField val userType: Int? = null,
    @JvmField val unionid: String? = null,
    val wxNickname: String? = null,
    @JvmField val brokerCode: String? = null,
    @SerializedName(value = "new")
    @JvmField val isNew: Boolean? = null,
    val tradeAccount: List<TradeAccountItem>? = null,
    @JvmField val jfNumber: String? = null,
    val nicknameIllegalType:Int? =null,
    val blackUser:Int? = null,
    val ip:String? = null,
    val channel:String? = null,
    val registerTime:Long? = null,
    val lastLoginTime:Long? = null,
    @JvmField val wechatId:String? = null,
    @JvmField val roomToken:String? = null,
    val createTime:Long? = null,
    val updateTime:Long? = null,
    val status:Int? = null,
    val userToken:String? = null,
    val openId:String? = null,
    val serverId:Int? = null,
    val snapCookie:String? = null,
    val stateCookie:String? = null,
    val attachment: Attachment? = null,

    ) {
    // 获取真手机号
    fun getRealPhone(): String {
        // Decodes on every call; the result is not stored.
        return SecurityTextDecoder.decodeSecurityText(md5Phone)
    }

    fun getTrackNickName():String? {
        // The result comes from PhoneMasker; the nickname field itself stays unchanged.
        return PhoneMasker.maskPhoneNumbers(nickname)
    }

}
