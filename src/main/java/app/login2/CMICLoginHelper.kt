/*
 * Runs a one-tap phone-number login through GenAuthnHelper and reports each outcome to
 * QuickLoginListener. init gets the helper, sets its timeout and page listener, and prefetches
 * phone info. startLoginAuth then installs a theme built around an inflated custom view and
 * requests a token. handleTokenComplete turns that token into a password-free login, a switch to
 * password login or a dismissal. createLoginView stores view references that the token handler,
 * the agreement check and adjustTipPosition read later, and release clears them. init must run
 * first: until then authnHelper is null and every helper call is skipped.
 */
package app.login2

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import app.agreement.AgreementText
import app.support.numbers.dpToPx
import app.support.numbers.setInvisible
import app.support.numbers.setVisible
import com.nortevio.logutil.AppLog
import com.cmic.gen.sdk.auth.GenAuthnHelper
import com.cmic.gen.sdk.view.AuthLoginCallBack
import com.cmic.gen.sdk.view.GenAuthThemeConfig
import com.cmic.gen.sdk.view.GenLoginClickListener
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.user.R
import com.soltetec.user.dialog.PrivacyDialog
import org.json.JSONException
import org.json.JSONObject
import protocol.ProtocolTextHelper

@NBSInstrumented
internal class CMICLoginHelper
(
        private val loginCallBack: QuickLoginListener,
        private val provider: QuickLoginConfig
)
{

    // Passed to setLogBtnText as the login button text, and also the exact text adjustTipPosition
    // searches for to find the button's container, so it must not change between building the
    // theme and layout.
    internal var defaultTitle = "本机号码一键登录"

    internal var authnHelper: GenAuthnHelper? = null
    // These are views from the latest createLoginView call, except tipContainer, which
    // adjustTipPosition finds among the SDK's own views at layout time.
    internal var tipsLayout: LinearLayout? = null
    internal var tipContainer: View? = null
    internal var otherLoginText: TextView? = null

    // The SDK auth page the custom view was last built for (see createLoginView); weak, so a
    // closed page is not kept.
    private var currentActivityRef: java.lang.ref.WeakReference<Activity>? = null
    internal val currentActivity: Activity?
        get() = currentActivityRef?.get()

    // This is the agreement checkbox from the custom view. It is null when the layout lacks
    // cbPersonalInfo or after release. In that case the login listener treats agreement as given
    // and onPasswordFreeLogin receives null.
    internal var personalInfoCheckBox: AppCompatCheckBox? = null

    // Routes page events by code: "200087" goes to onEnterQuickLogin, "200020" goes to
    // onLoginDismissed, and any other code falls back to onSwitchToPasswordLogin.
    private fun handlePageInComplete(s: String, jsonObject: JSONObject?) {
        if ("200087" == s) {
            AppLog.debug("CMICLoginHelper", "移动一键登录sdk---onLoginPageInComplete-授权页面打开")
            loginCallBack.onEnterQuickLogin()
        } else if ("200020" == s) {
            loginCallBack.onLoginDismissed()
            AppLog.debug("CMICLoginHelper", "移动一键登录sdk---onLoginPageInComplete-授权页面关闭")
        } else {
            AppLog.debug("CMICLoginHelper", "移动一键登录sdk---onLoginPageInComplete-resultCode=$s")
            loginCallBack.onSwitchToPasswordLogin()
        }
    }

    // With a null jsonObject nothing is reported. resultCode is read with getString, so a missing
    // key throws JSONException and ends in the catch as a switch to password login.
    private fun handleTokenComplete(context: Context, i: Int, jsonObject: JSONObject?) {
        // 获取Token回调
        if (jsonObject != null) {
            try {
                AppLog.debug("CMICLoginHelper", "移动一键登录sdk---onGetTokenComplete-loginAuth=${jsonObject.optString("resultCode")}")
                val resultCode = jsonObject.getString("resultCode")
                if ("200020" == resultCode) {
                    loginCallBack.onLoginDismissed()
                    return
                }

                // Only "103000" reads a token. Any other code, for example one not handled above,
                // leaves token null, and a null or empty token switches to password login.
                val token = if ("103000" == resultCode) jsonObject.getString("token") else null

                if (token == null || token.isEmpty()) {
                    loginCallBack.onSwitchToPasswordLogin()
                } else {

                    // The checkbox state is read at callback time and is null if no cbPersonalInfo
                    // view was found or release already ran.
                    loginCallBack.onPasswordFreeLogin(context, token, channelName, personalInfoCheckBox?.isChecked)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                loginCallBack.onSwitchToPasswordLogin()
            }

        }
    }

    // Only logs the prefetch result; nothing else reads it.
    private fun handlePhoneInfoComplete(i: Int, jsonObject: JSONObject) {
        AppLog.debug("CMICLoginHelper", "移动一键登录sdk---onGetTokenComplete-getPhoneInfo=$i,$jsonObject")
    }

    /**
     * 启动移动一键登录
     * @param appContext
     */
    fun init(appContext: Context) {
        // Passes the application context rather than the caller's, so an Activity given to init is
        // not handed to the SDK.
        authnHelper = GenAuthnHelper.getInstance(appContext.applicationContext)
        authnHelper?.setOverTime(3000)
        authnHelper?.setPageInListener { s, jsonObject ->
            handlePageInComplete(s, jsonObject)
        }
        // Runs right after setup, so authnHelper is already set and this call is not skipped.
        fetchPhoneInfo()
    }

    /**
     * 拉取当前SIM卡信息
     */
    fun fetchPhoneInfo() {
        authnHelper?.getPhoneInfo(appId2, appKey2) { i, jsonObject ->
            handlePhoneInfoComplete(i, jsonObject)
        }
    }

    // The theme is set before loginAuth so the page opens with this custom view. Each call
    // inflates a fresh view and replaces the stored view references.
    fun startLoginAuth(context: Context) {
        authnHelper?.setAuthThemeConfig(buildThemeConfig(context))
        authnHelper?.loginAuth(appId2, appKey2) { i, jsonObject -> handleTokenComplete(context, i, jsonObject) }
    }

    // Opens the dialog first and then hands it the SDK callback through setCallback. The operator
    // label comes from getOperatorName.
    private fun showPrivacyDialog(context: Context, back: AuthLoginCallBack) {
        PrivacyDialog.start(context, "freePassword", getOperatorName(context))
        PrivacyDialog.setCallback(back)
    }

    fun buildThemeConfig(context: Context): GenAuthThemeConfig {
        val view = createLoginView(context, R.layout.layout_custom_quick_login_auth)
        val vAgreeTip: TextView = view.findViewById<TextView>(R.id.vAgreeTip)
        // 布局完成后按授权页实际控件位置调整提示
        view.post {
            val parent = view.parent
            if (parent != null && parent is RelativeLayout) {
                adjustTipPosition(parent)
            }
        }
        // defaultTitle goes into setLogBtnText here. The checked-change listener forwards each
        // state to updateAgreeTipVisibility, and the login listener below chooses between the
        // shake and the privacy dialog.
        return GenAuthThemeConfig.Builder()
                .setAuthPageWindowMode(ViewGroup.LayoutParams.MATCH_PARENT, 487)
                .setWindowBottom(1)
                .setAuthPageActIn("login_dialog_enter", "login_dialog_leave")
                .setAuthPageActOut("login_dialog_enter", "login_dialog_leave")
                .setAuthPageWindowOffset(0, 0)
                .setAuthContentView(view)
                .setStatusBar(Color.WHITE, true)
                .setClauseLayoutResID(R.layout.layout_common_title_bar_quick_login, "ivTitleBarBack")
                .setNavColor(Color.WHITE)
                .setNavTextSize(17)
                .setNavTextColor(0xff333333.toInt())
                .setNumberColor(0xff333333.toInt())
                .setNumberSize(24, false)
                .setNumFieldOffsetY(178)
                .setLogBtnText(defaultTitle, 0xffffffff.toInt(), 16, true)
                .setLogBtnImgPath("bg_me_login_btn_selector")
                .setLogBtnOffsetY(239)
                .setLogBtn(ViewGroup.LayoutParams.MATCH_PARENT, 50)
                .setLogBtnMargin(30, 30)
                .setCheckTipText("")
                .setLogBtnClickListener(LoginClickListener())
                .setGenCheckedChangeListener { b ->
                    updateAgreeTipVisibility(vAgreeTip, b)
                }
                .setGenAuthLoginListener { context1, back ->
                    val isChecked = personalInfoCheckBox?.isChecked ?: true

                    // The custom checkbox gates this, and a missing checkbox counts as agreed.
                    // When unchecked, vAgreeTip shakes and back is not handed on; when checked,
                    // back goes to the privacy dialog.
                    if (!isChecked) {
                        vAgreeTip.startAnimation(AnimationUtils.loadAnimation(
                                context1, R.anim.translate_checkbox_shake))
                    } else {
                        showPrivacyDialog(context1, back)
                    }
                }
                .setCheckBoxImgPath("icon_login_check", "icon_login_uncheck", 24, 20)
                .setCheckBoxLocation(0)
                .setPrivacyAlignment(
                        provider.operatorTerms,
                        provider.appKey,
                        provider.privacyPolicyUrl, provider.appSecret,
                        provider.userAgreementUrl,
                        provider.operatorPolicyUrl,
                        provider.sdkAgreementUrl,
                        provider.operatorPolicyExtraUrl , provider.sdkPrivacyUrl
                )
                .setPrivacyText(12, 0xffED3437.toInt(), 0xffED3437.toInt(), false, false)
                .setPrivacyBookSymbol(true)
                .setPrivacyMargin(18, 22)
                .setPrivacyState(false)
                .setPrivacyOffsetY_B(54)
                .setWebDomStorage(true)
                .build()
    }

    // Clears the SDK theme and the four view references, so afterwards the checkbox state reads as
    // null. startLoginAuth must run again to rebuild them.
    fun release() {
        authnHelper?.setAuthThemeConfig(null)
        tipsLayout = null
        tipContainer = null
        otherLoginText = null
        personalInfoCheckBox = null
    }

    // The view is inflated with a null root, so its params are set by hand: RelativeLayout params
    // that fill the parent, matching the parent type buildThemeConfig checks for. ivBack is used
    // without a null check, so the layout must contain it. currentActivityRef changes only when
    // context is an Activity.
    internal fun createLoginView(context: Context, @LayoutRes layoutRes: Int)
            : View {
        // 设置授权界面view
        //填充自定义view
        val view = LayoutInflater.from(context).inflate(layoutRes, null)
        (context as? Activity)?.let { currentActivityRef = java.lang.ref.WeakReference(it) }
        view.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)


        // 右侧跳转
        otherLoginText = view.findViewById(R.id.tvOtherLoginText)
        otherLoginText?.setOnClickListener { v ->
            loginCallBack.onSwitchToPasswordLogin()
        }

        // 返回
        view.findViewById<View>(R.id.ivBack).setOnClickListener { v ->
            closeAuthPage()
        }

        // 提示信息
        tipsLayout = view.findViewById(R.id.vLayoutTips)

        personalInfoCheckBox = view.findViewById(R.id.cbPersonalInfo)
        // 个人隐私信息协议
        val tvPersonalProtocol = view.findViewById<TextView>(R.id.tvPersonalProtocol)
        // tvPersonalProtocol is optional; layouts without it skip the text and the click handling.
        if (tvPersonalProtocol != null) {
            tvPersonalProtocol.text = ProtocolTextHelper.format(provider.protocolName)
            tvPersonalProtocol.setOnClickListener { v ->
                AgreementText.startProtocolDetail(context, "9")
            }
        }

        return view
    }

    // Agreeing hides the tip and disagreeing shows it, so unchecking the box after checking it
    // makes the tip visible again.
    internal fun updateAgreeTipVisibility(vAgreeTip: TextView, isAgree: Boolean) {
        if (isAgree) {
            vAgreeTip.setInvisible()
        } else {
            vAgreeTip.setVisible()
        }
    }

    // Notifies the listener before asking the SDK to close its page.
    internal fun closeAuthPage() {
        loginCallBack.onLoginDismissed()
        authnHelper?.quitAuthActivity()
    }

    // These keys are read from provider.authConfig on every access, so a changed config applies to
    // the next SDK call.
    internal val appKey2: String
        get() = provider.authConfig.appKey

    internal val appId2: String
        get() = provider.authConfig.appId

    internal val channelName: String
        get() = provider.authConfig.channel

    // Maps the "operatortype" entry from getNetworkType to a label, one each for "1", "2" and "3".
    // Any other value, or a null helper or result, keeps "未知".
    internal fun getOperatorName(context: Context): String {
        val type = authnHelper?.getNetworkType(context)
        var operator = "未知"
        type?.getString("operatortype")?.let {
            when (it) {
                "1" -> operator = "移动"
                "2" -> operator = "联通"
                "3" -> operator = "电信"
            }
        }
        return operator
    }

    // Scans two levels. A RelativeLayout child holding a CheckBox, or a TextView whose text
    // contains "、 ", marks the privacy container; one holding a TextView equal to defaultTitle
    // marks the button container. When several match, the last one scanned wins. Both moved views
    // need ConstraintLayout.LayoutParams, or the cast throws.
    private fun adjustTipPosition(parent: ViewGroup) {
        val childrenCount = parent.childCount
        var privacyContainer: View? = null
        for (i in 0 until childrenCount) {
            val rlChild = parent.getChildAt(i)
            if (rlChild is RelativeLayout) {
                val rlChildrenCount = rlChild.childCount
                for (j in 0 until rlChildrenCount) {
                    val child = rlChild.getChildAt(j)
                    if (child is CheckBox
                            || (child is TextView && child.getText().toString().contains("、 "))) {
                        privacyContainer = rlChild
                    } else if (child is TextView && child.getText().toString() == defaultTitle) {
                        tipContainer = rlChild
                    }
                }
            }
        }

        if (privacyContainer != null) {
            val privacyTop = privacyContainer.top

            val tipsLayout = this.tipsLayout

            if (tipsLayout != null) {
                val layoutParams = tipsLayout.layoutParams as ConstraintLayout.LayoutParams
                val adjustValue = 6
                // Puts tipsLayout's bottom 6 px above the privacy block. For example, a privacyTop
                // of 900 and a height of 40 give a topMargin of 854.
                val topMargin = privacyTop - tipsLayout.height - adjustValue
                layoutParams.topMargin = topMargin
                tipsLayout.layoutParams = layoutParams
            }
        }

        val tipContainer = this.tipContainer

        if (tipContainer != null) {
            val tipContainerTop = tipContainer.top

            val otherLoginText = otherLoginText

            if (otherLoginText != null) {
                val layoutParams = otherLoginText.layoutParams as ConstraintLayout.LayoutParams
                val adjustValue = 10.dpToPx()
                // Puts otherLoginText below the button container plus 10 dp. For example, a top of
                // 600, a height of 150 and a dpToPx result of 30 give 780.
                val topMargin = tipContainerTop + tipContainer.height + adjustValue
                layoutParams.topMargin = topMargin
                otherLoginText.layoutParams = layoutParams
            }
        }
    }

    // Unlike currentActivity, this comes from tipContainer. It stays null until adjustTipPosition
    // finds the button container, after release, and whenever that view's context is not an
    // Activity.
    internal val activity: Activity?
        get() {
            val context = tipContainer?.context
            return if (context is Activity) context else null
        }

    // Only logs the start and end of a click on the SDK login button; the login outcome arrives
    // through the loginAuth callback instead.
    internal class LoginClickListener : GenLoginClickListener {
        override fun onLoginClickComplete(context: Context?, jsonObject: JSONObject?) {
            AppLog.error("CMICLoginHelper", "======点击结束=====")
        }

        override fun onLoginClickStart(context: Context?, jsonObject: JSONObject?) {
            AppLog.error("CMICLoginHelper", "======开始点击=====")
        }
    }

    companion object
}
