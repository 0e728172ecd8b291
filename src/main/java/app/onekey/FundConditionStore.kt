/*
 * Keeps fund-condition flags and the saved selector entity in the key-value store. The fund-read
 * flag lives in a fixed fund_conditions store shared by all users, while the all-read flag and the
 * selector entity live in a store named per user. The object forwards each call to the top-level
 * functions with static access.
 */
package app.onekey

import app.cache2.KvStore
import app.share3.UserHelper
import com.google.gson.Gson
import com.sina.ggt.httpprovider.data.select.onekey.TinderSelectorEntity

/*
 * 封装基金条件相关的所有 KV 存取及阅读标记。
 */

private const val oneKeyFundKey = "one_key_fund"
private const val oneKeyFundReadKey = "one_key_fund_read"
private const val oneKeyFundAllReadKey = "one_key_fund_all_read"

/**
 * Recomputed on every call, so after a user change reads and writes go to that user's store; users
 * whose ids share a hash code share one.
 */
private fun getConditionsKey(): String =
    UserHelper.getInstance().getUser().id.hashCode().toString() + "_fund_conditions"

val isFundRead: Boolean
    get() = KvStore.getBoolOr("fund_conditions", oneKeyFundKey, false)

val isAllRead: Boolean
    get() = KvStore.getBool(getConditionsKey(), oneKeyFundAllReadKey)

fun getSelectorEntity(): TinderSelectorEntity? {
    val json =
        KvStore.getString(getConditionsKey(), oneKeyFundReadKey)
    return Gson().fromJson(json, TinderSelectorEntity::class.java)
}

fun markFundRead() {
    KvStore.putBool("fund_conditions", oneKeyFundKey, true)
}

fun markAllRead() {
    KvStore.putBool(getConditionsKey(), oneKeyFundAllReadKey, true)
}

fun resetAllRead() {
    KvStore.putBool(getConditionsKey(), oneKeyFundAllReadKey, false)
}

fun saveSelectorEntity(selectorEntity: TinderSelectorEntity?) {
    // A null entity is written as the text null, which getSelectorEntity reads back as null.
    val json = Gson().toJson(selectorEntity)
    KvStore.putString(getConditionsKey(), oneKeyFundReadKey, json)
}

/**
 * Static access to the functions above for the callers that name FundConditionStore.
 */
object FundConditionStore {
    @JvmStatic
    fun getSelectorEntity(): TinderSelectorEntity? = app.onekey.getSelectorEntity()

    @JvmStatic
    fun markFundRead() = app.onekey.markFundRead()

    @JvmStatic
    fun markAllRead() = app.onekey.markAllRead()

    @JvmStatic
    fun resetAllRead() = app.onekey.resetAllRead()

    @JvmStatic
    fun saveSelectorEntity(selectorEntity: TinderSelectorEntity?) = app.onekey.saveSelectorEntity(selectorEntity)

    @JvmStatic
    fun isFundRead(): Boolean = app.onekey.isFundRead

    @JvmStatic
    fun isAllRead(): Boolean = app.onekey.isAllRead
}
