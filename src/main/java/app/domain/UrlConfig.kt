/*
 * Builds lookup tables from page type to H5 page address, one for release builds and one for test
 * builds, and merges the table that matches the current build into DomainUrls. Each table is a
 * HashMap subclass filled in its init block from the outer instance's host prefixes. A table is
 * created lazily on first use and then reused. getUrls picks the table by BuildEnv.isReleaseENV(),
 * and applyUrls passes that same choice on to DomainUrls. Many values are format patterns whose %s
 * slots the caller must fill in the order they appear.
 */
package app.domain

import app.domain2.BuildEnv
import app.domain2.DomainUrls
import app.base.UrlType
import com.soltetec.domainconfig.PageType

/**
 * H5链接配置
 */
class UrlConfig {
    /**
     * Only the nested map classes read these prefixes, reaching the private fields through the
     * UrlConfig instance they are given.
     */
    private val testStaticUrl = "http://test-web.example/corp/hyc-app-h5/static"
    private val testBaseUrl = "http://test-web.example/corp/hyc-app-h5"

    private val releaseStaticUrl = "https://h5.example/hyc-app-h5/static"
    private val releaseBaseUrl = "https://h5.example/hyc-app-h5"

    /**
     * by lazy builds the map on the first getUrls call in a release build; in that case the test
     * map is never built, and the reverse holds in other builds.
     */
    private val releaseUrls: ReleaseUrlMap by lazy {
        ReleaseUrlMap(this)
    }

    private val testUrls: TestUrlMap by lazy {
        TestUrlMap(this)
    }

    /**
     * The release map in a release build, the test map in a debug or test build.
     */
    fun getUrls(): HashMap<UrlType, String> {
        // The returned map is the cached instance itself, so a caller that changes it also changes
        // what later getUrls and applyUrls calls see.
        return if (BuildEnv.isReleaseENV()) releaseUrls else testUrls
    }

    fun applyUrls() {
        // A release build merges into DomainUrls' release table, replacing keys already there; any
        // other build into its test table, which the debug and uat environments read.
        DomainUrls.mergeUrls(getUrls(), !BuildEnv.isReleaseENV())
    }

    /**
     * Entries mix addresses built from the release prefixes with absolute addresses on other
     * hosts; HashMap keeps no insertion order, so the order of put calls has no meaning.
     */
    class ReleaseUrlMap(urls: UrlConfig) : HashMap<UrlType, String>() {
        init {
            // 投诉建议
            put(PageType.OTHER_COMPLAINT_WITH_SUGGEST, "${urls.releaseStaticUrl}/complaint.html")
            // 用户协议与免责声明
            put(PageType.OTHER_PRIVACY_POLICY_DISCLAIMER, "${urls.releaseStaticUrl}/userAgreement-and-noBlame.html")
            // 特殊权限开启说明页面
            put(PageType.PERMISSION_OPEN_INSTRUCTION, "${urls.releaseStaticUrl}/privilege-open-intro.html")
            // 注销协议链接
            put(PageType.DESTROY_ACCOUNT, "https://upload.example/production/didi-diagnosis-h5/accountDestory.html")
            // 用户协议链接
            put(PageType.USER_AGREEMENT, "https://upload.example/production/didi-diagnosis-h5/userAgreenDisclaimer.html")
            // 个人信息声明链接
            put(PageType.PRIVACY_STATEMENT, "https://upload.example/production/didi-diagnosis-h5/policy.html")
            // 免责声明
            put(PageType.USER_DISCLAIMER, "${urls.releaseStaticUrl}/privacy-policy-disclaimer.html")
            // 声明
            put(PageType.DISCLAIMER, "https://upload.example/production/didi-diagnosis-h5/declare.html")
            // 关于我们
            put(PageType.OTHER_ABOUT_US, "https://upload.example/production/didi-diagnosis-h5/aboutus.html?appVersion=%s")
            put(PageType.USER_AGREEN_DISCLAIMER, "https://upload.example/production/didi-diagnosis-h5/userAgreenDisclaimer.html")
            // 我的
            put(PageType.MY_ORDER, "https://wechat.example/wechat-common-hyc/appMyorder.html?source=%s&token=%s")
            put(PageType.MY_CERTIFICATE, "${urls.releaseBaseUrl}/stuCardNo.html?source=%s")
            put(PageType.MY_TOOLS, "${urls.releaseBaseUrl}/myTools.html?source=%s&token=%s")
            put(PageType.MOBILE_LICENSE, "${urls.releaseStaticUrl}/mobile-service.html")
            // H5直播间&预约页
            put(PageType.ACTIVITY_LIVE_PERIOD, "https://h5-live.example/corp/xlzxg-app-h5/index.html?roomNo=%s&periodNo=%s&roomToken=%s&ytxSource=%s#/hxgjfzg/livePage")
            put(PageType.ACTIVITY_RESERVE, "https://h5-live.example/corp/xlzxg-app-h5/index.html?goPeriodNo=%s&ytxSource=%s#/hxgjfzg/mainPage")

        }
    }

    /**
     * Uses the same keys as ReleaseUrlMap with test hosts and prefixes, but several entries keep
     * the same production-path addresses as the release map.
     */
    class TestUrlMap(urls: UrlConfig) : HashMap<UrlType, String>() {
        init {
            // 投诉建议
            put(PageType.OTHER_COMPLAINT_WITH_SUGGEST, "${urls.testStaticUrl}/complaint.html")
            // 用户协议与免责声明
            put(PageType.OTHER_PRIVACY_POLICY_DISCLAIMER, "${urls.testStaticUrl}/userAgreement-and-noBlame.html")
            // 特殊权限开启说明页面
            put(PageType.PERMISSION_OPEN_INSTRUCTION, "${urls.testStaticUrl}/privilege-open-intro.html")
            // 注销协议链接
            put(PageType.DESTROY_ACCOUNT, "https://upload.example/production/didi-diagnosis-h5/accountDestory.html")
            // 用户协议链接
            put(PageType.USER_AGREEMENT, "https://upload.example/production/didi-diagnosis-h5/userAgreenDisclaimer.html")
            // 个人信息声明链接
            put(PageType.PRIVACY_STATEMENT, "https://upload.example/production/didi-diagnosis-h5/policy.html")
            // 免责声明
            put(PageType.USER_DISCLAIMER, "${urls.testStaticUrl}/privacy-policy-disclaimer.html")
            // 声明
            put(PageType.DISCLAIMER, "https://upload.example/production/didi-diagnosis-h5/declare.html")
            // 关于我们
            put(PageType.OTHER_ABOUT_US, "https://upload.example/test/didi-diagnosis-h5/aboutus.html?appVersion=%s")
            put(PageType.USER_AGREEN_DISCLAIMER, "https://upload.example/production/didi-diagnosis-h5/userAgreenDisclaimer.html")
            // 我的
            put(PageType.MY_ORDER, "http://test-wechat.example/wechat-common-hyc/appMyorder.html?source=%s&token=%s")
            put(PageType.MY_CERTIFICATE, "${urls.testBaseUrl}/stuCardNo.html?source=%s")
            put(PageType.MY_TOOLS, "${urls.testBaseUrl}/myTools.html?source=%s&token=%s")
            put(PageType.MOBILE_LICENSE, "${urls.testStaticUrl}/mobile-service.html")
            // Only this map has this key, so in a release build the map from getUrls holds no
            // entry for FOREX_DAILY.
            put(PageType.FOREX_DAILY, "http://test-web.example/corp/jfzg-hangqing/index.html#/daily")
            // H5直播间&预约页
            put(PageType.ACTIVITY_LIVE_PERIOD, "http://test-web.example/corp/xlzxg-app-h5/index.html?roomNo=%s&periodNo=%s&roomToken=%s&ytxSource=%s#/hxgjfzg/livePage")
            put(PageType.ACTIVITY_RESERVE, "http://test-web.example/corp/xlzxg-app-h5/index.html?goPeriodNo=%s&ytxSource=%s#/hxgjfzg/mainPage")
        }
    }
}
