package app.me

import app.common.AesUtil
import app.config2.AppInfo
import app.domain.ApiServices
import com.nortevio.mvp.framework.model.BaseModel
import com.soltetec.user.data.LoginDataRequest
import com.soltetec.user.data.SmsResult
import com.sina.ggt.httpprovider.data.GGTLoginResult
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable

class LoginModel : BaseModel() {

    fun verifyCaptcha(captcha: String, smsToken: String): Observable<Result<String>>{
        return ApiServices.userApi().verifyCaptcha(captcha,smsToken)
    }

    fun sendSmsCode(phone: String?): Observable<SmsResult> {
        // A null phone is encrypted as an empty string instead of being rejected.
        val encryptedPhone = AesUtil.encryptBusiness(phone ?: "")
        return ApiServices.userService.sendSmsCode(encryptedPhone, "yintech_jfzgyzm", "10000000", "10000000")
    }

    /**
     * Only the phone is encrypted; password and captcha are placed in the request unchanged.
     */
    fun loginWithPassword(phone: String?, password: String?,captcha: String?,smsToken: String?): Observable<GGTLoginResult> {
        val encryptedPhone = AesUtil.encryptBusiness(phone ?: "")
        val request = LoginDataRequest(
            mobileCode = encryptedPhone,
            verifyCode = password,
            videoToken= captcha,
            source = AppInfo.appSource.toLong(),
            sign = "10000000",
            videoVerifyCode = "10000000"
        )
        return ApiServices.userApi().login(request)
    }

    fun loginWithWechat(code: String?,openId: String?,time: Long,nickName: String?,smallPic: String?,
                        sex: String?,city: String?, province:String?,country:String?): Observable<GGTLoginResult> {

        // Unlike the other logins, no app source or key is added and no field is encrypted.
        return ApiServices.loginApi().wechatLogin(
            code = code,
            openId = openId,
            time = time,
            nickName = nickName,
            smallPic = smallPic,
            sex = sex,
            city = city,
            province = province,
            country = country
        )
    }

    fun loginWithThirdParty(registerType: String?, openId: String?, accessToken: String?,
                           nickName:String?,smallPic:String?): Observable<GGTLoginResult> {
        // Source and key are always taken from AppInfo, never from the caller.
        return ApiServices.userApi().thirdPartyLogin(
            registerType = registerType,
            openId = openId,
            accessToken = accessToken,
            source = AppInfo.appSource.toLong(),
            nickName = nickName,
            smallPic = smallPic,
            key = AppInfo.appKey
        )
    }

    /** SMS code for [phone] (login, account deletion, phone binding); same request as [sendSmsCode]. */
    fun getVerifyCode(phone: String?): Observable<SmsResult> = sendSmsCode(phone)

    /** WeChat login with the authorised WeChat user's fields (LoginViewModel.wechatLogin). */
    fun wechatLogin(unionId: String?, openId: String?, serverId: Long, nickName: String?, sex: String?,
                    headImgUrl: String?, reffer: String?, activityId: String?, accessToken: String?): Observable<GGTLoginResult> =
        ApiServices.userService.wechatLogin(unionId, openId, serverId, nickName, sex, headImgUrl, reffer, activityId, accessToken)

    /**
     * SMS-code login: the phone is encrypted like in [sendSmsCode]; [smsToken] is the token of the
     * last successful send, [device] the device id.
     */
    @Suppress("UNCHECKED_CAST")
    fun smsLogin(phone: String?, captcha: String?, smsToken: String?, device: String?): Observable<GGTLoginResult> {
        val request = LoginDataRequest(
            phone = AesUtil.encryptBusiness(phone ?: ""),
            captcha = captcha,
            smsToken = smsToken,
            serverId = AppInfo.getAppSource().toLong(),
            device = device
        )
        return ApiServices.jupiterService.smsLogin(request) as Observable<GGTLoginResult>
    }

    /**
     * Binds [phone] to the WeChat account [unionId], confirmed by the SMS [captcha] sent with
     * [smsToken]; the phone is encrypted like in [sendSmsCode]. The API takes no openId.
     */
    fun wechatMergePhone(unionId: String?, openId: String?, phone: String?, captcha: String?, smsToken: String?): Observable<GGTLoginResult> =
        ApiServices.jupiterService.mergePhoneWechat(AppInfo.getToken(), unionId, AesUtil.encryptBusiness(phone ?: ""),
            AppInfo.getAppSource().toLong(), captcha, smsToken, AppInfo.getAppKey())

    /** Deletes the logged-in account, confirmed by the SMS code [smsCode] sent with [smsToken]. */
    fun destroyUserAccount(smsCode: String?, smsToken: String?): Observable<Result<String>> =
        ApiServices.jupiterService.cancelAccount(smsCode, smsToken)

}
