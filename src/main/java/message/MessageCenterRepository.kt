/*
 * Repository with three suspend calls to the user service, each run through the inherited request
 * wrapper and returned as a Resource. The service is resolved lazily on first use.
 */
package message

import app.config2.AppInfo
import app.domain.ApiServices
import com.soltetec.base.data.AlriVanBean
import com.soltetec.base.framework.Resource
import com.soltetec.user.data.MessageTypeEntity
import com.soltetec.user.data.MyFavoriteRequestData
import w8.BaseRepository

class MessageCenterRepository : BaseRepository() {

    private val service by lazy { ApiServices.userService }

    /**
     * 获取我的收藏详情列表
     */
    suspend fun fetchMyFavoriteList(favoriteRequestData: MyFavoriteRequestData): Resource<List<AlriVanBean>> = request {
        service.getMyFavoriteList(favoriteRequestData)
    }

    suspend fun getMessageTypeList(msgType: String? = null): Resource<List<MessageTypeEntity>> = request {
        // msgType defaults to null and is passed on unchanged; the app source and the category key
        // are fixed.
        service.getFirstMessages(AppInfo.getAppSource(), "jfzg_xxfl", msgType)
    }

    suspend fun setMessageTypeRead(code: String?): Resource<Any> = request {
        // A null code is sent as an empty string.
        service.setMessageTypeRead(code ?: "", AppInfo.getAppSource())
    }
}
