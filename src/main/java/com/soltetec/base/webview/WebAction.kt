/*
 * Maps the action strings that web pages send to enum constants, and each constant keeps its exact
 * string in type. Lookup scans every constant and compares with ==, so case matters. A string that
 * matches no constant yields None rather than null or an exception, so callers need no null check.
 */
package com.soltetec.base.webview

/**
 * 动作的拦截类型
 */
enum class WebAction(val type: String) {
    /**
     * None's own type is "0", so passing "0" also returns None, the same as an unknown string.
     */
    None("0"),
    Login("action:toLogin"),
    GoMiniProgram("action:toMiniProgram"),    //跳转至小程序
    JumpNativeBrowser("action:toBrowser"),    //跳转至 浏览器
    NATIVE_LINK("action:toAppUrl"),           //APP的拦截
    TOKEN_EXPIRED("action:tokenInvalid"),     //token失效
    MEDIA_PAUSE("action:pauseMedia"),         //暂停播放
    NETWORK_TYPE("action:netWorkType"),       //获取网络类型
    CLOSE_FLOAT_WINDOW("action:closeMediaModal"),//关闭悬浮窗

    KEEP_IMAGE_IN_STORAGE("action:keepImg"),        //保存图片到本地

    GET_PARAMETER("action:nativeParams"),    //获取传参
    COPY_EMAIL("action:toCopyStr"),         //复制邮箱

    WEB_BACK("action:toBack"),//H5 返回手机原生上一页

    RISK_CONFIRM("action:riskConfirm"),        //风险响应

    OPEN_PRIVACY("action:openPrivacy"),        //在app中打开隐私政策弹框

    OPEN_PRIVACY_CONTENT_HEIGHT("action:privacyContentHeight"),        //传递隐私政策内容高度

    OPEN_PDF("action:openPDF"),        //打开pdf文件

    PHOTO_BROWSER("action:photoBrowser"),        //图片浏览

    TO_A_STOCK("action:toStock"),           //跳转个股

    PRIVACY_CONTENT_ERROR("action:privacyContentError"), //隐私政策内容拉取失败

    VIRTUAL_QUESTION("action:virtualQuestion"), //客户向数字人提问

    EXCHANGE_WELFARE("action:exchangeWelfare"), //兑换福利

    VIRTUAL_PERSON_QUESTION_OPERATION("action:zalriTiaQuestionOperation"), //数字人回答倾听推荐话术的操作

    VOICE_PENDANT("action:voicePendant"), //语音答疑相关操作

    SHARE_ICON("action:shareIcon"), //隐藏或显示分享按钮

    SHARE_INFO("action:shareInfo"),//传递 分享的 Bean Json

    SHOW_PRIVACY_ALERT("action:showPrivacyAlert"),//弹出服务协议和隐私政策协议弹框

    CLOSE_WEB_VIEW_PAGE("action:closeWebViewPage"),//关闭Web当前页面

    UPDATE_APP("action:toAppStore"),//跳转至应用商店进行APP升级

    TO_TOAST("action:toToast");  //toast提示

    companion object {
        /**
         * JvmStatic lets Java code call WebAction.fromValue directly, without going through
         * Companion; the method is only an alias for find.
         */
        @JvmStatic
        fun fromValue(value: String) = find(value)

        fun find(value: String): WebAction {
            // values() builds a new array on each call and the first constant whose type matches
            // wins. No two types here are equal, so the declaration order never changes the
            // result.
            WebAction.values().forEach {
                if (value == it.type) {
                    return it
                }
            }

            return None
        }
    }
}
