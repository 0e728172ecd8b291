/*
 * Holds H5 page address templates keyed by AgreementType, one map built from header-supplied base
 * addresses and one for the fixed test host. Static fields run top to bottom, so each base string
 * is set before the maps that use it are filled.
 */
package app.agreement2;

import app.base.UrlType;
import app.config.AppConfigHelper;

import java.util.HashMap;
import java.util.Map;

public class UrlConfig {

    /**
     * Read once, at class initialization, from the app config headers; later changes to the
     * headers do not reach this field or anything derived from it.
     */
    public static final String baseUrl = AppConfigHelper.getHeaders().get("chongnengjihua");
    public static final String hangqingUrl = baseUrl + "rjhy/jfzg-hangqing/index.html";
    private static final String DIAGNOSIS = baseUrl + "jfzt-diagnosis/index.html";

    public static final String ueBaseUrl = AppConfigHelper.getHeaders().get("ue_chongnengjihua");

    private static final String uploadUrl = AppConfigHelper.getHeaders().get("upload_chongnengjihua");

    private static final String imgPrefix = baseUrl + "rjhy/jfzg-hangqing/static/";

    /**
     * The anonymous HashMap subclass fills itself in its instance initializer. It works only
     * because baseUrl and hangqingUrl are declared above it; moved higher, the getters would
     * return null and every entry would begin with the text "null".
     */
    public static Map<UrlType, String> urlMap = new HashMap<UrlType, String>() {
        {
            // Each value is a String.format template whose %s slots are taken in order: AI_MESSAGE
            // needs symbol then market, NEWS needs newsId then userToken, PERSON_INFORMATION_LIST
            // needs none, and the four hangqing pages need one ytxSource.
            put(AgreementType.AI_MESSAGE, getBaseUrl() + "jfzt-diagnosis/index.html?symbol=%s&market=%s#/news-detail");
            put(AgreementType.NEWS, getUeBaseUrl() + "article?newsId=%s&userToken=%s&source=rmyd_list");
            put(AgreementType.PERSON_INFORMATION_LIST, getBaseUrl() + "jfzt-diagnosis/index.html#/personal-info");
            put(AgreementType.CYQ_INTRODUCTION, getHangqingUrl() + "#/cyq?ytxSource=%s");
            put(AgreementType.PE_INTRO, getHangqingUrl() + "#/valueAssess?ytxSource=%s");
            put(AgreementType.BULL_BEAR_POINT, getHangqingUrl() + "#/cattleBearPoint?ytxSource=%s");
            put(AgreementType.POPULARITY_INDEX, getHangqingUrl() + "#/popularityIndex?ytxSource=%s");
            put(AgreementType.WIN_TREND, getHangqingUrl() + "#/strongWeakTrend?ytxSource=%s");

        }
    };


    //测试环境
    public static Map<UrlType, String> urlMap_TEST = new HashMap<UrlType, String>() {
        {
            // Same eight keys and the same slot counts as urlMap, so either map can serve the same
            // lookup and formatting.
            put(AgreementType.AI_MESSAGE, "http://test-web.example/rjhy/jfzt-diagnosis/index.html?symbol=%s&market=%s#/news-detail");
            put(AgreementType.NEWS, "http://test-web.example/jfzg/article?newsId=%s&userToken=%s&source=rmyd_list");
            put(AgreementType.PERSON_INFORMATION_LIST, "http://test-web.example/rjhy/jfzt-diagnosis/index.html#/personal-info");
            put(AgreementType.CYQ_INTRODUCTION, "http://test-web.example/rjhy/jfzg-hangqing/index.html#/cyq?ytxSource=%s");
            put(AgreementType.PE_INTRO, "http://test-web.example/rjhy/jfzg-hangqing/index.html#/valueAssess?ytxSource=%s");
            put(AgreementType.BULL_BEAR_POINT, "https://test-web.example/rjhy/jfzg-hangqing/index.html#/cattleBearPoint?ytxSource=%s");
            put(AgreementType.POPULARITY_INDEX, "https://test-web.example/rjhy/jfzg-hangqing/index.html#/popularityIndex?ytxSource=%s");
            put(AgreementType.WIN_TREND, "https://test-web.example/rjhy/jfzg-hangqing/index.html#/strongWeakTrend?ytxSource=%s");
        }
    };

    /**
     * Its anonymous body adds no entries, so it starts empty.
     */
    private static Map<UrlType, String> urlMap_TYZQ_TEST = new HashMap<UrlType, String>() {
    };

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static String getHangqingUrl() {
        return hangqingUrl;
    }

    public static String getUeBaseUrl() {
        return ueBaseUrl;
    }

}
