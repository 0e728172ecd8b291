/*
 * Builds the three server requests UserPermissionManager subscribes to and moves their results
 * onto the Android main thread, so its callbacks run there.
 */
package permission4

import app.domain.ApiServices
import app.share3.UserHelper
import com.nortevio.mvp.framework.model.BaseModel
import com.soltetec.user.data.UserPermissionBean
import com.soltetec.user.data.UserPermissionName
import com.soltetec.user.data.UserPermissionRequestBody
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

open class UserPermissionModel : BaseModel() {

    fun getJiuZhuanPermission(type: Int): Observable<Result<Any>> {

        // The request body carries the fixed JIU_ZHUAN_JIAO_YI name plus the caller's type; the
        // result payload is untyped.
        return ApiServices.jupiterService.addPermissionDays(
            UserPermissionRequestBody(
                UserPermissionName.JIU_ZHUAN_JIAO_YI.userPermissionName, type)
        ).observeOn(
            AndroidSchedulers.mainThread()
        )
    }

    fun queryBindWeChat(): Observable<Result<Boolean>> {

        return ApiServices.jupiterService.validFriendByUnionId(
            UserHelper.instance.getUser().unionid
        ).observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchPermissionList(): Observable<Result<List<UserPermissionBean>>>{
        // The current token and the fixed "0,1,2,3" string are passed to getUserPermissions
        // unchanged.
        return ApiServices.userService.getUserPermissions(UserHelper.instance.getToken(), "0,1,2,3").observeOn(AndroidSchedulers.mainThread())
    }
}
