/*
 * Wraps the jupiter service's message-type and subscription endpoints and the user service's
 * collect calls, each run through the inherited request helper, and keeps a local notification
 * flag in preferences. Subscription requests are sent as hand-built JSON bodies, while the other
 * calls pass typed bodies straight through. The class holds no state besides its lazily created
 * dependencies and the preference key.
 */
package message2

import app.domain.ApiServices
import app.kvstore.PrefsStore
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.soltetec.base.framework.Resource
import com.soltetec.user.data.MessagePushOrSubscribeEntity
import com.soltetec.user.data.MessageSettingBody
import com.soltetec.user.data.MessageTypeEntity
import com.soltetec.user.data.RecommendPush
import com.soltetec.user.data.ShareCollectBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import w8.BaseRepository

/**
 * 消息&代送管理
 */
class MessageSettingRepository : BaseRepository() {
    /**
     * Created on first use, so constructing the repository does not open the preferences store.
     */
    private val preferences: PrefsStore by lazy { PrefsStore("user_file_name") }

    /**
     * Preference key for the notification flag; isNotificationOpen returns true when it was never
     * written.
     */
    private val notificationKey = "isOpenNotification"

    /**
     * Both services are resolved lazily on first call.
     */
    private val repository by lazy { ApiServices.jupiterService }

    private val localSource by lazy { ApiServices.userService }

    /**
     * 获取消息列表
     */
    suspend fun getMessageTypeList(): Resource<List<MessageTypeEntity>> = request { repository.getMessageTypeList() }

    /**
     * 获取小类列表
     */
    suspend fun getMessageSubscribeList(): Resource<List<MessagePushOrSubscribeEntity>> = request { repository.getSmallTypeSubscribeList() }

    /**
     * 一件代送
     */
    suspend fun subscribeMessageItems(bigCodes: List<String>?, smallCodes: List<String>?): Resource<Any> {
        val jsonObject = JsonObject()
        // A null or empty list leaves its key out, so passing null for both lists sends an empty
        // object {}.
        if (!bigCodes.isNullOrEmpty()) {
            // Gson turns the list into a JSON array, e.g. ["A","B"].
            jsonObject.add("bigMessageCodes", Gson().toJsonTree(bigCodes))
        }
        if (!smallCodes.isNullOrEmpty()) {
            jsonObject.add("smallMessageCodes", Gson().toJsonTree(smallCodes))
        }
        return request {
            val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), jsonObject.toString())
            repository.oneClickSubscribe(requestBody)
        }
    }

    /**
     * 开/关消息推送
     */
    suspend fun switchMessageStatus(body: MessageSettingBody): Resource<Any> {
        return request { repository.updateMessageTypeStatus(body) }
    }

    /**
     * 设置推送关
     */
    fun setNotificationOpen(isOpen: Boolean) {
        // Stored only on the device; this call sends nothing to the server.
        preferences.putBoolean(notificationKey, isOpen)
    }

    /**
     * 获取推送关
     */
    fun isNotificationOpen() = preferences.getBoolean(notificationKey, true)

    /**
     * 代送设置-消息代送-开启或关闭
     */
    suspend fun modifySubscribeStatus(codes: List<String>, subscribeFlg: Int): Resource<Any> {
        return request {
            // Each code becomes one object sharing the same flag. For example, codes ["a","b"]
            // with 1 give [{"childCode":"a","subscribeFlg":1},{"childCode":"b","subscribeFlg":1}],
            // and an empty list sends [].
            val body = codes.map { code ->
                JsonObject().apply {
                    addProperty("childCode", code)
                    addProperty("subscribeFlg", subscribeFlg)
                }
            }
            val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(body))
            repository.subscribeMessageTypesBatch(requestBody)
        }
    }

    /**
     * 获取推荐开启数量
     */
    suspend fun getRecommendPushItems(): Resource<RecommendPush> {
        return request { repository.getRecommendedOpening() }
    }

    /**
     * 收藏或取消收藏
     * savedCollected true代表已收藏
     */
    suspend fun requestCollect(savedCollected: Boolean, body: ShareCollectBody): Resource<String> = request {
        // True means the item is already collected, so this branch removes it; false saves it.
        if (savedCollected) {
            localSource.cancelCollect(body)
        } else {
            localSource.saveCollect(body)
        }
    }
}
