/*
 * Wraps one user-service call that lists the current user's unread push messages of type 1 as an
 * RxJava 2 Observable.
 */
package repository

import app.config2.AppInfo
import app.domain.UserServiceFactory
import com.sina.ggt.httpprovider.entity.Result
import com.soltetec.user.data.PushMessageResult
import io.reactivex.Observable

/**
 * 推送消息仓库：未读的推送消息（msgType 1），[Result.total] 是未读数量。
 */
class PushMessageRepository {

    /**
     * UserServiceFactory serves as the lazy initializer, so the API is created on the first fetch
     * and reused after that.
     */
    private val userApi by lazy(UserServiceFactory)

    /** 当前用户未读的推送消息；token 每次调用时读取。 */
    fun fetchPushMessages(): Observable<Result<List<PushMessageResult.PushMessageBean>>> =
        userApi.getIpoUnreadCount(1, AppInfo.getToken(), AppInfo.getAppSource())
}
