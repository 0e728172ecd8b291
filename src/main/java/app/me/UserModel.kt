/*
 * Builds the account-management requests: account and profile edits, SMS codes and captcha checks,
 * avatar upload and WeChat merging. Most methods read the current user's token or app source from
 * AppInfo at call time, so they assume a user is present. They return cold Rx Observables without
 * subscribing. Region lookup is delegated to a MeRepository that is created lazily.
 */
package app.me

import app.common.AesUtil
import app.config2.AppInfo
import app.domain.ApiServices
import com.nortevio.mvp.framework.model.BaseModel
import com.google.gson.JsonObject
import com.soltetec.base.framework.Resource
import com.soltetec.user.data.RegionWrapper
import com.soltetec.user.data.SmsResult
import com.soltetec.user.data.UserInfo
import com.soltetec.user.data.VerifyCodeRequest
import com.soltetec.user.data.VerifyResultData
import com.soltetec.user.data.WechatUserInfo
import com.sina.ggt.httpprovider.data.GGTLoginResult
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class UserModel : BaseModel() {

    /**
     * Created on the first getAreaList call and reused afterwards.
     */
    private val meRepository: MeRepository by lazy { MeRepository() }

    /**
     * The password is encrypted with encryptBusiness before sending, while the account is passed
     * as given. The current username identifies whose account changes.
     */
    fun updateAccountInfo(account: String?, password: String?): Observable<Result<Any>> {
        return ApiServices.userService.updateAccount(account, AesUtil.encryptBusiness(password), AppInfo.getAppSource(), AppInfo.getUser().username)
    }

    /**
     * Sends a change request through changeUserInfo. The service takes value before field, so the
     * argument order differs from this method's parameters.
     */
    fun getUserInfo(field: String?, value: String?, old: String?): Observable<Result<UserInfo>> {
        return ApiServices.userService.changeUserInfo(AppInfo.getUser().token, value, field, old)
    }

    suspend fun getAreaList(): Resource<RegionWrapper>?{
        return meRepository.getAreaList()
    }

    /**
     * The mobile number is encrypted before sending, and null becomes an empty string first. The
     * other three arguments are fixed constants.
     */
    fun sendSmsCode(mobile: String?): Observable<SmsResult> {
        return ApiServices.userService.sendSmsCode(
            AesUtil.encryptBusiness(mobile?:""), "yintech_jfzgyzm", "10000000", "10000000"
        )
    }

    /**
     * Wraps the three values in a VerifyCodeRequest body, and null values go into the body
     * unchanged.
     */
    fun verifyCode(mobile: String?, captcha: String?, voucher: String?): Observable<Result<VerifyResultData>> {
        val body = VerifyCodeRequest(mobile, captcha, voucher)
        return ApiServices.userService.verifyCaptcha(body)
    }

    /**
     * Wraps a plain string as a text/plain part for the multipart avatar upload.
     */
    private fun createTextPart(value: String): RequestBody {
        return RequestBody.create("text/plain".toMediaTypeOrNull(), value)
    }

    /**
     * Sends the current millisecond time along with the token and the new nickname.
     */
    fun updateNickName(nickName: String): Observable<GGTLoginResult> {
        return ApiServices.userService.changeNickname(AppInfo.getUser().token, nickName, System.currentTimeMillis())
    }

    fun uploadAvatar(absolutePath: String): Observable<GGTLoginResult> {
        val file = File(absolutePath)

        // The suffix check is case-insensitive, so "photo.PNG" becomes image/png. Any other
        // extension, including .jpeg or .webp, is sent as image/jpg.
        val mediaType = absolutePath.lowercase().let {
            if (it.endsWith("png")) "image/png" else "image/jpg"
        }
        val fileBody = RequestBody.create(mediaType.toMediaTypeOrNull(), file)
        // A LinkedHashMap keeps insertion order, so the parts are sent as token, serverId,
        // timestamp and then the file.
        val map = LinkedHashMap<String, RequestBody>()
        map["token"] = createTextPart(AppInfo.getUser().token)
        map["serverId"] = createTextPart(AppInfo.getAppSource())
        map["timestamp"] = createTextPart(System.currentTimeMillis().toString())
        map["attachment"] = fileBody
        return ApiServices.userService.uploadHeadImage(map)
    }

    fun loginWithUnionId(): Observable<GGTLoginResult> {
        // The app source string is parsed with toLong, so a non-numeric source throws
        // NumberFormatException here before any request is built.
        return ApiServices.newUserService.mergeUnionId(
                AppInfo.getUser().token,
                AppInfo.getUser().unionid,
                AppInfo.getAppSource().toLong()
        )
    }

    /**
     * Sends the WeChat profile as a JSON body. serverId goes as a number via toLong, and the
     * WeChat id is sent under the unionId key.
     */
    fun loginWithWechat(wechatUserInfo: WechatUserInfo): Observable<GGTLoginResult> {
        val body: RequestBody
        val jsonBody = JsonObject()
        jsonBody.addProperty("token", AppInfo.getUser().token)
        jsonBody.addProperty("serverId", AppInfo.getAppSource().toLong())
        jsonBody.addProperty("unionId", wechatUserInfo.wechatId)
        jsonBody.addProperty("openid", wechatUserInfo.openId)
        jsonBody.addProperty("nickname", wechatUserInfo.nickname)
        jsonBody.addProperty("headImgUrl", wechatUserInfo.img)
        body = RequestBody.create("application/json".toMediaTypeOrNull(), jsonBody.toString())
        return ApiServices.newUserService.mergeWechatPhone(body)
    }
    /**
     * Fetches the full profile for the current token and app source.
     */
    fun getUserDetail():Observable<Result<UserInfo>> = ApiServices.userService.getUserInfo(AppInfo.getUser().token,AppInfo.getAppSource())

    fun getUnreadCount():Observable<Result<Int>> = ApiServices.userService.getCompanionshipDays()
}
