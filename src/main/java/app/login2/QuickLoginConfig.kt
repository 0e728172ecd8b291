/*
 * Supplies the one-click login page with its settings: agreement version and names, page URLs, SDK
 * credentials and the Application. The default getters read PrivacyProtocolManager and ConfigKeys
 * on every access, so their values can change between calls. Only authConfig and application must
 * be given by an implementation, and createConfig returns a QuickLoginConfigImpl.
 */
package app.login2

import android.app.Application
import app.agreement.PrivacyProtocolManager
import app.config2.AppInfo
import com.soltetec.domainconfig.PageType
import com.soltetec.user.quicklogin.data.QuickLoginAuthConfig
import domain.ConfigKeys

internal interface QuickLoginConfig {

    /**
     * 协议版本id，未获取到协议信息时取默认值
     */
    val privacyVersionId: String
        get() {
            val response = PrivacyProtocolManager.protocolResponse
            // Falls back to "9" when either the protocol response or its id is null.
            return response?.id?.toString() ?: "9"
        }

    val authConfig: QuickLoginAuthConfig

    /**
     * 隐私政策
     */
    val privacyPolicyUrl: String?
        get() {
            // The privacy-compliance page template gets the app key, type "0" and "detail" as its
            // format arguments; userAgreementUrl differs only in passing "1".
            return String.format(ConfigKeys.getPageDomain(PageType.PRIVACY_COMPLIANCE), AppInfo.getAppKey(), "0", "detail")
        }

    /**
     * 用户协议
     */
    val userAgreementUrl: String?
        get() {
            return String.format(ConfigKeys.getPageDomain(PageType.PRIVACY_COMPLIANCE), AppInfo.getAppKey(), "1", "detail")
        }

    val sdkAgreementUrl: String?
        get() = null

    val sdkPrivacyUrl: String?
        get() = null

    val protocolName: String
        get() = PrivacyProtocolManager.protocolResponse?.protocolName ?: "个人信息授权协议"

    val operatorTerms: String
        get() = "\$\$运营商条款\$\$ 、 ${appKey} 、 ${appSecret}"

    val appKey: String?
        get() = PrivacyProtocolManager.protocolNameType0

    val appSecret: String?
        get() = PrivacyProtocolManager.protocolNameType1

    val operatorPolicyUrl: String?
        get() = null

    val operatorPolicyExtraUrl: String?
        get() = null

    val application: Application?

    companion object {
        fun createConfig(): QuickLoginConfig {
            return QuickLoginConfigImpl()
        }
    }
}
