/*
 * Holds the web page addresses the app opens, as three static maps from UrlType to a string
 * template: one for release, one for test and an empty one for pre. Most templates carry %s or %d
 * format markers, and their order fixes the order of the values a caller must supply. A few
 * templates are bare query strings or fixed pages with no markers. getUrlsByEnv picks one of the
 * three maps by an environment name and returns the shared static instance, so anything mergeUrls
 * later adds to the release or test map is visible through every map already handed out. mergeUrls
 * is the only shown method that writes to the maps, and it never writes to the pre map.
 */
package app.domain2;

import static com.soltetec.domainconfig.PageType.*;

import java.util.HashMap;
import java.util.Map;
import app.base.UrlType;

/**
 * 域名web页面路径
 */
public class DomainUrls {

    /**
     * 正式环境域名
     */
    public static Map<UrlType, String> releaseUrls = new HashMap<UrlType, String>() {
        {
            //小程序
            put(MINI_LOGIN, "pages/login/login?uuid=%s&source=%s&appVersion=%s");
            //小程序应用反馈
            put(MINI_CONTACT, "%s?");
            //隐私合规h5
            put(PRIVACY_COMPLIANCE, "https://h5.prod.example/common-protocal/protocol.html?appCode=%s&protocolCode=%s"
                    + "&type=%s");
            //ai消息
            put(AI_MESSAGE, "https://h5.prod.example/jfzt-diagnosis/index.html?symbol=%s&market=%s#/news-detail");
            // The news article page is served from a different host than the other release pages.
            // Its source parameter is fixed in the string, and the two markers take the news id
            // and then the user token.
            put(NEWS, "https://ue.prod.example/jfzg/article?newsId=%s&userToken=%s&source=rmyd_list");
            // This entry and the next have no markers. The part after # picks the page inside the
            // single-page app, so the string is used exactly as stored.
            put(PERSON_INFORMATION_LIST, "https://h5.prod.example/jfzt-diagnosis/index.html#/personal-info");
            // A fixed route on the same app as the entry above, also with nothing to fill in.
            put(THREE_SDK_LIST, "https://h5.prod.example/jfzt-diagnosis/index.html#/third-sdk");
            //股票诊断新闻跳详情
            put(STOCK_NEW_TARGET, "https://h5.prod.example/jfzt-diagnosis/index.html?name=%s&symbol=%s&market=%s&exchange=%s&newsId=%s&newsUrl=%s#/news/article");
            //指标说明h5
            put(QUOTA_DESCRIPTION, "https://h5.prod.example/jfzt-diagnosis/index.html#/quota-description");
            // Another fixed route on the diagnosis single-page app, with no parameters to supply.
            put(KLINE_SETTING_DESCRIPTION_PAGE, "https://h5.prod.example/jfzt-diagnosis/index.html#/kDescription");
            //除权除息h5
            put(MINE_SWEEPING, "https://h5.prod.example/web/jfzg-hangqing/static/stock-risk.html");
            //筹码分布说明
            put(CYQ_INTRODUCTION, "https://upload.prod.example/production/didi-diagnosis-h5/cyq.html");
            // This entry and the next are plain static pages under the quote site's static folder,
            // with no query parameters.
            put(PE_INTRO, "https://h5.prod.example/web/jfzg-hangqing/static/valueAssess.html");
            // A fixed static page, so a caller can open it without formatting.
            put(FQ_AND_PRICE, "https://h5.prod.example/web/jfzg-hangqing/static/right-setting.html");
            //股票详情动态文章
            put(QUOTE_NEWS, "https://h5.prod.example/web/jfzg-hangqing/index.html?newsUrl=%s&newsId=%s&name=%s&market=%s"
                    + "&exchange=%s&symbol=%s&page_source=%s&tab_title=%s#/news/article");
            //研报详情
            put(QUOTE_REPORT, "https://h5.prod.example/web/jfzg-hangqing/index.html?url=%s&pdf_link=%s"
                    + "&name=%s&market=%s&symbol=%s&eventId=%s&eventName=%s&eventDate=%s&page_source=%s"
                    + "&tab_title=%s#/report/article");
            //港美股简况
            put(QUOTE_GMG_INFO, "https://h5.prod.example/web/jfzg-hangqing/index.html?market=%s&symbol=%s&name=%s&isHk=%d#/stock-info");
            //港美股财报与数据
            put(QUOTE_GMG_FINANCE, "https://h5.prod.example/web/jfzg-hangqing/index.html?market=%s&symbol=%s&name=%s&isHk=%d#/finance");
            //港美股财报与数据详情
            put(QUOTE_FINANCE_DETAIL, "https://h5.prod.example/web/jfzg-hangqing/index.html?market=%s&symbol=%s&stockname=%s&sourceType=%s#hs-finance-detail");
            //港美股财报与数据释义详情
            put(QUOTE_FINANCE_COURSE_DETAIL, "https://h5.prod.example/web/jfzg-hangqing/index.html?market=%s&symbol=%s&stockname=%s&sourceType=%s&source=%s&field=%s&precision=%s#/hs-finance-detail/course");
            //港美股简介详情
            put(QUOTE_GMG_INTRO_DETAIL, "https://h5.prod.example/web/jfzg-hangqing/index.html?title=%s&type=%s&market=%s&symbol=%s#gmg-brief-detail");
            //ETF简介
            put(QUOTE_ETF_INTRO, "https://h5.prod.example/web/jfzg-hangqing/index.html?symbol=%s#/ETF-brief");
            //财务报表
            put(QUOTE_FINANCIAL_REPORT, "https://h5.prod.example/web/jfzg-hangqing/index.html?symbol=%s&market=%s&name=%s#/financial-report");
            //热点话题相关个股文章
            put(HOT_TOPIC_NEWS, "https://h5.prod.example/web/jfzg-hangqing/index.html?newsId=%s#/news/article");
            //行情版规则说明
            put(QUOTE_INTRO, "https://h5.prod.example/web/hxg-app-h5/static/levle2Ruler.html");
            //行情高阶版规则说明
            put(QUOTE_HIGH_INTRO, "https://h5.prod.example/web/hxg-app-h5/static/levle2HighRuler.html");
            //热词释义
            put(SELECT_STOCK_HOT_EXPLAIN, "https://h5.prod.example/web/jfzg-hangqing/index.html?nounsType=%s#/stock-nouns-explain");
            //期货、外汇产品属性
            put(CHART_DETAIL_F10, "https://td-open.prod.example/td-app-h5/index.html?type=%s#/contractProperties");
            //牛叉诊股研报详情
            put(RESEARCH_REPORT, "https://h5.prod.example/web/jfzg-hangqing/index.html?reportId=%s&newsId=%s&name=%s&page_source=%s&tab_title=%s#/research/article");
            //九转战法说明详情
            put(NINE_TRANS_INTRO, "https://h5.prod.example/web/jfzg-hangqing/static/return-trading.html");
            //share资金博弈说明详情、
            put(FUND_PLAY_INTRO, "https://h5.prod.example/web/jfzg-hangqing/static/money-game.html");
            //关联详情-主力资金
            put(MAIN_FUNDS_INTRO, "https://h5.prod.example/web/jfzg-hangqing/static/capital.html");
            //港美股推荐阅读文章详情
            put(RECOMMEND_US_HK_ARTICLE, "https://h5.prod.example/web/jfzg-hangqing/index.html?newsType=%s&url=%s&page_source=%s&tab_title=%s#/gmg-news-detail");
            //诊断首页分享图片
            put(DIAGNOSIS_HOME_SHARE_IMAGE_URL, "https://upload.prod.example/new_pxg_home_diagnostic_share_img.png");
            //我的福利页面
            put(MY_WELFARE, "https://h5.prod.example/web/jfzg-hangqing/index.html?token=%s&type=%d#/my-welfare");
            //兑换福利页面
            put(EXCHANGE_WELFARE, "https://h5.prod.example/web/jfzg-hangqing/index.html?token=%s#/exchange-welfare");
            //热点话题图文、快讯详情正式环境
            put(HOT_TOPIC_GRAPHIC, "https://h5.prod.example/web/jfzg-hangqing/index.html#/articleDetaile?topicId=%s");
            //热点话题直播主文章正式环境
            put(ARTICLE_URL, "https://h5.prod.example/web/jfzg-hangqing/index.html?newsId=%s&fromPage=%s&topicId=%s&ytxSource=%s&columnCodes=%s#/hotTabArticleDetail");
            //推荐文章
            put(RECOMMEND_ARTICLE, "newsId=%s&applicationCode=%s&userToken=%s&serverId=%s&newDetail=%d&showPermission=%d&toComment=%d&columnCode=%s&recommedHide=%d&sourceType=%s&fromNative=%s&ytxSource=%s&videoPermission=%d");
            //超级周刊文章
            put(SUPER_ARTICLE_URL, "https://ue.prod.example/hxg/article?");
            //资讯模块晨会详情页
            put(MORNING_MEET, "https://h5.prod.example/web/jfzg-hangqing/index.html?newsUrl=&newsId=%s&name=%s&reportId=%s&tab_title=%s#/research/article");
            //检索指标字段说明
            put(STOCK_PORTRAIT_FIELD_DESCRIPTION, "https://h5.prod.example/web/jfzg-hangqing/index.html#/fieldDescription");
            //热点专题
            put(SPECIAL_NEWS, "https://h5.prod.example/web/jfzg-hangqing/index.html?fromPage=%s&subCode=%s&videoPermission=%s&ytxSource=%s#/topicDetail");
            //黑盘精灵
            put(BLACK_DISK_WIZARD, "https://h5.prod.example/web/jfzg-hangqing/index.html?isSharePage=%d&ytxSource=%s&k_line_title=%s#/darkDiskElf");
            //地地出龙头
            put(DCLT, "https://h5.prod.example/web/jfzg-hangqing/index.html?ytxSource=%s#/shortDragonHead");
            //秒时分享链接
            put(META_SHARE, "https://h5.prod.example/web/jfzg-hangqing/static/download-9g.html?title=%s&flowId=%s&topicId=%s"
                    + "&funcCode=%s&question=%s&stockName=%s&stockSymbol=%s&scene=%s&openType=share");
            // The single token marker sits in the real query string. The text after # holds a
            // second query with a fixed appCode and operateType. Under the URL standard that
            // second query stays in the fragment, so the page reads it itself and it is not sent
            // to the server.
            put(SUITABLY,"https://defray.prod.example/jfzt-risk-common/index.html?qlToken=%s#/index?appCode=com.example.app&operateType=5");
            // The single %d means the open type must be an integer when the template is filled
            // with Java formatting.
            put(VIDEO_ADVERTISE,"https://h5.prod.example/web/jfzg-hangqing/index.html?openType=%d#/videoAdvertise");
        }
    };

    /**
     * 测试环境域名
     */
    public static Map<UrlType, String> testUrls = new HashMap<UrlType, String>() {
        {
            //小程序
            put(MINI_LOGIN, "pages/login/login?uuid=%s&source=%s&appVersion=%s");
            //小程序应用反馈
            put(MINI_CONTACT, "%s?");
            //隐私合规h5
            put(PRIVACY_COMPLIANCE, "https://test-jsapp.test.example/web/common-protocal/protocol.html?appCode=%s&protocolCode=%s"
                    + "&type=%s");
            //ai消息
            put(AI_MESSAGE, "https://test-jsapp.test.example/web/jfzt-diagnosis/index.html?symbol=%s&market=%s#/news-detail");
            // This is the test counterpart of the release news page, with the same two markers in
            // the same order, so one formatting call fills either map's template.
            put(NEWS, "https://test-jsapp.test.example/jfzg/article?newsId=%s&userToken=%s&source=rmyd_list");
            // As in release, this is a fixed route with no markers. Only the host and the /web
            // path prefix differ.
            put(PERSON_INFORMATION_LIST, "https://test-jsapp.test.example/web/jfzt-diagnosis/index.html#/personal-info");
            // A fixed route that mirrors the release third-party SDK page, again with no markers.
            put(THREE_SDK_LIST, "https://test-jsapp.test.example/web/jfzt-diagnosis/index.html#/third-sdk");
            //股票诊断新闻跳详情
            put(STOCK_NEW_TARGET, "https://test-jsapp.test.example/web/jfzt-diagnosis/index.html?name=%s&symbol=%s&market=%s&exchange=%s&newsId=%s&newsUrl=%s#/news/article");
            //指标说明h5
            put(QUOTA_DESCRIPTION, "https://test-jsapp.test.example/web/jfzt-diagnosis/index.html#/quota-description");
            // A fixed route with no parameters, matching its release entry apart from the host.
            put(KLINE_SETTING_DESCRIPTION_PAGE, "https://test-jsapp.test.example/web/jfzt-diagnosis/index.html#/kDescription");
            //除权除息h5
            put(MINE_SWEEPING, "https://test-jsapp.test.example/web/jfzg-hangqing/static/stock-risk.html");
            //筹码分布说明
            put(CYQ_INTRODUCTION, "https://upload.prod.example/text/didi-diagnosis-h5/cyq.html");
            // This entry and the next are test copies of the static pages. Only the host and path
            // prefix differ from release.
            put(PE_INTRO, "https://test-jsapp.test.example/web/jfzg-hangqing/static/valueAssess.html");
            // A fixed static page with no markers.
            put(FQ_AND_PRICE, "https://test-jsapp.test.example/web/jfzg-hangqing/static/right-setting.html");
            //股票详情动态文章
            put(QUOTE_NEWS, "https://test-jsapp.test.example/web/jfzg-hangqing/index.html?newsUrl=%s&newsId=%s&name=%s&market=%s"
                    + "&exchange=%s&symbol=%s&page_source=%s&tab_title=%s#/news/article");
            //研报详情
            put(QUOTE_REPORT, "https://test-jsapp.test.example/web/jfzg-hangqing/index.html?url=%s&pdf_link=%s"
                    + "&name=%s&market=%s&symbol=%s&eventId=%s&eventName=%s&eventDate=%s&page_source=%s"
                    + "&tab_title=%s#/report/article");
            //港美股简况
            put(QUOTE_GMG_INFO, "https://test-jsapp.test.example/web/jfzg-hangqing/index.html?market=%s&symbol=%s&name=%s&isHk=%d#/stock-info");
            //港美股财报与数据
            put(QUOTE_GMG_FINANCE, "https://test-jsapp.test.example/web/jfzg-hangqing/index.html?market=%s&symbol=%s&name=%s&isHk=%d#/finance");
            //港美股财报与数据详情
            put(QUOTE_FINANCE_DETAIL, "https://test-jsapp.test.example/web/jfzg-hangqing/index.html?market=%s&symbol=%s&stockname=%s&sourceType=%s#hs-finance-detail");
            //港美股财报与数据释义详情
            put(QUOTE_FINANCE_COURSE_DETAIL, "https://test-jsapp.test.example/web/jfzg-hangqing/index.html?market=%s&symbol=%s&stockname=%s&sourceType=%s&source=%s&field=%s&precision=%s#/hs-finance-detail/course");
            //港美股简介详情
            put(QUOTE_GMG_INTRO_DETAIL, "https://test-jsapp.test.example/web/jfzg-hangqing/index.html?title=%s&type=%s&market=%s&symbol=%s#gmg-brief-detail");
            //ETF简介
            put(QUOTE_ETF_INTRO, "https://test-jsapp.test.example/web/jfzg-hangqing/index.html?symbol=%s#/ETF-brief");
            //财务报表
            put(QUOTE_FINANCIAL_REPORT, "https://test-jsapp.test.example/web/jfzg-hangqing/index.html?symbol=%s&market=%s&name=%s#/financial-report");
            //热点话题相关个股文章
            put(HOT_TOPIC_NEWS, "https://test-jsapp.test.example/web/jfzg-hangqing/index.html?newsId=%s#/news/article");
            //行情版规则说明
            put(QUOTE_INTRO, "https://h5.prod.example/web/hxg-app-h5/static/levle2Ruler.html");
            //行情高阶版规则说明
            put(QUOTE_HIGH_INTRO, "https://h5.prod.example/web/hxg-app-h5/static/levle2HighRuler.html");
            //热词释义
            put(SELECT_STOCK_HOT_EXPLAIN, "https://test-jsapp.test.example/web/jfzg-hangqing/index.html?nounsType=%s#/stock-nouns-explain");
            //期货、外汇产品属性
            put(CHART_DETAIL_F10, "https://test-jsapp.test.example/web/td-app-h5/index.html?type=%s#/contractProperties");
            //牛叉诊股研报详情
            put(RESEARCH_REPORT, "https://test-jsapp.test.example/web/jfzg-hangqing/index.html?reportId=%s&newsId=%s&name=%s&page_source=%s&tab_title=%s#/research/article");
            //九转战法说明详情
            put(NINE_TRANS_INTRO, "https://test-jsapp.test.example/web/jfzg-hangqing/static/return-trading.html");
            //share资金博弈说明详情、
            put(FUND_PLAY_INTRO, "https://test-jsapp.test.example/web/jfzg-hangqing/static/money-game.html");
            //关联详情-主力资金
            put(MAIN_FUNDS_INTRO, "https://test-jsapp.test.example/web/jfzg-hangqing/static/capital.html");
            //港美股推荐阅读文章详情
            put(RECOMMEND_US_HK_ARTICLE, "https://test-jsapp.test.example/web/jfzg-hangqing/index.html?newsType=%s&url=%s&page_source=%s&tab_title=%s#/gmg-news-detail");
            //诊断首页分享图片
            put(DIAGNOSIS_HOME_SHARE_IMAGE_URL, "https://upload.prod.example/test_pxg_home_diagnostic_share.png");
            //我的福利页面
            put(MY_WELFARE, "https://test-jsapp.test.example/web/jfzg-hangqing/index.html?token=%s&type=%d#/my-welfare");
            //兑换福利页面
            put(EXCHANGE_WELFARE, "https://test-jsapp.test.example/web/jfzg-hangqing/index.html?token=%s#/exchange-welfare");
            //热点话题图文、快讯详情测试环境
            put(HOT_TOPIC_GRAPHIC, "https://test-jsapp.test.example/web/jfzg-hangqing/index.html#/articleDetaile?topicId=%s");
            //热点话题直播主文章测试环境
            put(ARTICLE_URL, "https://test-jsapp.test.example/web/jfzg-hangqing/index.html?newsId=%s&fromPage=%s&topicId=%s&ytxSource=%s&columnCodes=%s#/hotTabArticleDetail");
            // Although it is split over three concatenated literals, this template is identical to
            // the release one. It is a bare query string with no host and thirteen markers. Five
            // of them (newDetail, showPermission, toComment, recommedHide, videoPermission) are %d
            // and need integers; the other eight are %s.
            put(RECOMMEND_ARTICLE, "newsId=%s&applicationCode=%s&userToken=%s" +
                    "&serverId=%s&newDetail=%d&showPermission=%d&toComment=%d&columnCode=%s&recommedHide=%d&sourceType=%s&fromNative=%s&ytxSource=%s" +
                    "&videoPermission=%d");
            //超级周刊文章
            put(SUPER_ARTICLE_URL, "https://test-jsapp.test.example/hxg/article?");
            //资讯模块晨会详情页
            put(MORNING_MEET, "https://test-jsapp.test.example/web/jfzg-hangqing/index.html?newsUrl=&newsId=%s&name=%s&reportId=%s&tab_title=%s#/research/article");
            //检索指标字段说明
            put(STOCK_PORTRAIT_FIELD_DESCRIPTION, "https://test-jsapp.test.example/web/jfzg-hangqing/index.html#/fieldDescription");
            //热点专题
            put(SPECIAL_NEWS, "https://test-jsapp.test.example/web/jfzg-hangqing/index.html?fromPage=%s&subCode=%s&videoPermission=%s&ytxSource=%s#/topicDetail");
            //黑盘精灵
            put(BLACK_DISK_WIZARD, "https://test-jsapp.test.example/web/jfzg-hangqing/index.html?isSharePage=%d&ytxSource=%s&k_line_title=%s#/darkDiskElf");
            //地地出龙头
            put(DCLT, "https://test-jsapp.test.example/web/jfzg-hangqing/index.html?ytxSource=%s#/shortDragonHead");
            //秒时分享链接
            put(META_SHARE, "https://test-jsapp.test.example/web/jfzg-hangqing/static/download-9g.html?title=%s&flowId=%s&topicId=%s"
                    + "&funcCode=%s&question=%s&stockName=%s&stockSymbol=%s&scene=%s&openType=share");
            // The test risk page lives on a staging host rather than the test h5 host. It keeps
            // the same single token marker and the same fixed fragment query as the release entry.
            put(SUITABLY,"https://test-wechat.staging.example/jfzt-risk-common/index.html?qlToken=%s#/index?appCode=com.example.app&operateType=5");
            // Same single integer marker as the release entry; only the host and path prefix
            // differ.
            put(VIDEO_ADVERTISE,"https://test-jsapp.test.example/web/jfzg-hangqing/index.html?openType=%d#/videoAdvertise");
        }
    };

    /**
     * This map starts with no entries, and mergeUrls writes only to the release or test map. So
     * for "pre", getUrlsByEnv returns an empty map unless other code puts into this field
     * directly. Looking up any key in it then yields null, as HashMap.get does for a missing key.
     */
    public static Map<UrlType, String> preUrls = new HashMap<UrlType, String>() {
    };

    /**
     * 获取对应环境的域名
     */
    public static Map<UrlType, String> getUrlsByEnv(String env) {
        // A Java switch on a String throws NullPointerException when env is null, so callers must
        // pass a name. Matching is exact and case-sensitive, so "Release" falls to the default
        // branch.
        switch (env) {
            // Both release names lead to one map. For example, getUrlsByEnv("releasePro") and
            // getUrlsByEnv("release") return the same instance.
            case "releasePro":
            case "release":
                // The returned value is the static field itself. A caller's put or remove on it
                // changes what every later lookup for either release name sees.
                return releaseUrls;
            // The name "pre" returns the map declared empty above.
            case "pre":
                return preUrls;
            // Any other name, including an unknown or misspelled one, falls back to the test map
            // rather than failing.
            default:
                // The test map is shared in the same way, so it reflects whatever mergeUrls has
                // added with override set to true.
                return testUrls;
        }
    }

    /**
     * 合并url
     *
     * @param urls     需要合并的url
     * @param override true 合并到测试环境，已存在且不同的url会抛出异常；false 合并到正式环境
     */
    public static void mergeUrls(Map<UrlType, String> urls, boolean override) {
        // With override true, the entries go into the test map after a conflict check. With false,
        // they go into the release map with no check at all.
        if (override) {
            // Entries are checked and written one at a time. If a conflict throws, every entry
            // handled before it, in the map's iteration order, has already been stored in the test
            // map.
            for (Map.Entry<UrlType, String> entry : urls.entrySet()) {
                // A key that is already present is accepted only if its stored value equals the
                // new one. For example, re-adding NEWS with the same test string passes, while a
                // different string for NEWS stops the merge at that entry.
                if (testUrls.containsKey(entry.getKey()) && !testUrls.get(entry.getKey()).equals(entry.getValue())) {
                    // Throwing here leaves the existing value for that key in place. The
                    // conflicting value is never written, and later entries are not processed.
                    throw new IllegalStateException("This domain already exist, It maybe put by other module. You really want to override it?");
                }
                // This writes keys that are new and keys whose value is unchanged. For an
                // unchanged key, it only replaces a string with an equal one.
                testUrls.put(entry.getKey(), entry.getValue());
            }
        } else {
            // putAll replaces the value of any key that is already present. Merging into the
            // release map can therefore overwrite the built-in addresses listed above without any
            // error, unlike the test branch.
            releaseUrls.putAll(urls);
        }
    }
}
