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
        return ApiServices.loginApi().sendSmsCode(encryptedPhone, "yintech_jfzgyzm", "10000000", "10000000")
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

}
