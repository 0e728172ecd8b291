/*
 * Keeps one lazily built Retrofit proxy per API interface and host in static fields and hands them
 * out through static getters. Each getter checks its own field and, on first use, asks
 * RetrofitFactory2 for a Retrofit bound to a ServiceDomain, or to a FeatureType for the
 * getFeature* getters, then creates the interface proxy from it. Later calls return that same
 * instance. Two builders are used, createRetrofit and createRetrofitASync2x, and one interface may
 * be cached in several fields when it is built on a different builder or host. clear() nulls a
 * subset of the fields so that those proxies are rebuilt, and getApi offers a lookup keyed by
 * domain on apiMaps.
 */
package com.sina.ggt.httpprovider;

import app.agreement2.FeatureType;
import com.soltetec.domainconfig.ServiceDomain;
import com.sina.ggt.httpprovider.plate.PlateVaneApi;
import com.sina.ggt.httpprovider.stockpms.PMSApi;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * All state is static, so every caller in the process shares one proxy per field. A getter whose
 * field is already set returns it without calling RetrofitFactory2 again.
 */
public class HttpApiFactory {

    private static BannerApi bannerApi;

    private static TradeApi tradeApi;

    private static NordeBexApi nordeBexApi;

    private static QuoteSectorApi quoteSectorApi;

    /**
     * Same interface as quoteSectorApi, but built on ServiceDomain.RJHY_QUOTE_SECTOR rather than
     * URANUS_RJHY_QUOTE_SECTOR, so the two fields hold separate proxies for separate hosts.
     */
    private static QuoteSectorApi quoteSectorApi2;

    private static QuoteSearchApi quoteSearchApi;

    private static NewQuoteListApi newQuoteListApi;

    private static OuterspaceApi outerspaceApi;

    private static QuoteListApi quoteListApi;

    /**
     * Same interface and URANUS_QUOTE_LIST host as quoteListApi. It is built with
     * createRetrofitASync2x instead of createRetrofit, which is why it needs a field of its own.
     */
    private static QuoteListApi quoteListApiRxJava2;

    private static PMSApi pmsApi;

    private static NewStockApi newStockApi;

    /**
     * NewStockApi is cached four times: on URANUS_NEW_STOCK with createRetrofit in newStockApi, on
     * NEW_STOCK_JUPITER in this field, and twice on URANUS_NEW_STOCK with createRetrofitASync2x in
     * newStockApiRx2 and newStockApiRxJava2.
     */
    private static NewStockApi newStockJupiterApi;

    private static NewStockApi newStockApiRx2;

    /**
     * Built exactly like newStockApiRx2 but cached separately, so getNewStockApiRx2 and
     * getNewStockApiRxJava2 return two distinct proxy objects for the same host and builder.
     */
    private static NewStockApi newStockApiRxJava2;

    private static NewQuoteApi newQuoteRx;

    private static UserActiveApi userActiveApi;

    private static ChainApi chainApi;

    private static ChipApi chipApi;

    private static BaseEduApi baseEduApi;

    private static PlateVaneApi mPlateVaneApi;

    private static PlateFundsNewApi mPlateFundsApi;

    private static MenuApi mMenuApi;

    /**
     * MenuApi on URANUS_NEW_STOCK built through createRetrofit; mMenuApi holds the same interface
     * on the same host, built through createRetrofitASync2x.
     */
    private static MenuApi mMenuApiRxJava1;

    private static NewArticleApi mNewArticleApi;

    private static StockRecognitionApi stockRecognitionApi;

    private static NewQuoteRx2 newQuoteRx2;

    private static QuoteApiRx1 quoteApiRx1;

    /**
     * Holds QuoteApiRx1 for ServiceDomain.NEW_QUOTE_RX1, while quoteApiRx1 holds the same
     * interface for QUOTE_RX1_TYPE.
     */
    private static QuoteApiRx1 newQuoteRx1;

    private static QuoteApiRx2 quoteApiRx2;

    /**
     * The meta screens' quote proxies: same interfaces as newQuoteRx2, quoteApiRx1 and quoteApiRx2,
     * but on the app.agreement2.FeatureType hosts (HostConfig) instead of the ServiceDomain hosts.
     */
    private static NewQuoteRx2 featureNewQuoteRx2;

    private static QuoteApiRx1 featureQuoteApiRx1;

    private static QuoteApiRx2 featureQuoteApiRx2;

    private static SignApi signApi;

    private static VoiceIntentionApi mVoiceIntentionApi;

    private static DragonTigerApi mDragonTigerApi;

    /**
     * This field is private and only getApi and clear() touch it. It starts null, getApi creates
     * it on its first call, and clear() empties it and sets it back to null.
     */
    private static HashMap<ServiceDomain, Object> apiMaps;

    private static WebSocketApi mWSApi;

    private static LibraryManagerApi mLibraryManagerApi;

    private static QuoteBkNewApi2 quoteBkNewApi2;

    private static HeadLineApi mHeadLineApi;


    /**
     * Nulls tradeApi, nordeBexApi, bannerApi, outerspaceApi, quoteSectorApi, quoteSearchApi,
     * newQuoteListApi, chainApi, baseEduApi, mLibraryManagerApi, mVoiceIntentionApi and
     * mDragonTigerApi, and drops apiMaps. The next getter call for any of these builds a new proxy
     * through RetrofitFactory2. Every other field, including the quote, feature, new-stock, menu
     * and sign proxies, keeps its instance across this call.
     */
    public static void clear() {
        tradeApi = null;
        nordeBexApi = null;

        bannerApi = null;

        outerspaceApi = null;
        quoteSectorApi = null;
        quoteSearchApi = null;
        newQuoteListApi = null;

        chainApi = null;
        baseEduApi = null;
        // The null check lets clear() run before getApi has ever created the map. The map is
        // emptied before its reference is dropped.
        if (apiMaps != null) {
            apiMaps.clear();
            apiMaps = null;
        }
        mLibraryManagerApi = null;
        mVoiceIntentionApi = null;
        mDragonTigerApi = null;
    }

    /**
     * Returns the API stored for the domain, or creates a new one from the given interface class.
     */
    public static Object getApi(ServiceDomain serviceDomain, Class clazz){
        // The map is recreated here because clear() sets apiMaps to null; without this step the
        // get below would throw a NullPointerException after a clear.
        if(apiMaps == null){
            apiMaps = new HashMap<>();
        }
        Object object = apiMaps.get(serviceDomain);
        if (object != null){
            return object;
        }
        // On a miss the proxy is always built with createRetrofit for the given domain, never with
        // createRetrofitASync2x. Because clazz is a raw Class and the result is an Object, callers
        // must cast the result to the interface they passed in.
        return RetrofitFactory2.createRetrofit(serviceDomain).create(clazz);
    }

    public static BannerApi getBannerApi() {

        // The check-then-assign pattern here repeats in every getter: the field is built on the
        // first call after start-up, or after clear() has nulled it, and reused from then on.
        if (bannerApi == null) {
            bannerApi = RetrofitFactory2.createRetrofit(ServiceDomain.URANUS_BANNER)
                    .create(BannerApi.class);
        }
        return bannerApi;
    }

    public static TradeApi getTradeApi() {
        if (tradeApi == null) {
            tradeApi = RetrofitFactory2.createRetrofit(ServiceDomain.TRADE)
                    .create(TradeApi.class);
        }
        return tradeApi;
    }

    public static NordeBexApi getNordeBexApi() {
        if (nordeBexApi == null) {
            nordeBexApi = RetrofitFactory2.createRetrofit(ServiceDomain.NORDEBEX).create(NordeBexApi.class);
        }
        return nordeBexApi;
    }

    public static NewQuoteRx2 getNewQuoteRx2() {
        // The getters whose interface or method name ends in Rx2 use createRetrofitASync2x, and
        // the Rx1 ones use createRetrofit. Keep this pairing when adding a getter.
        if (newQuoteRx2 == null) {
            newQuoteRx2 = RetrofitFactory2.createRetrofitASync2x(ServiceDomain.NEW_QUOTE_RX2).create(NewQuoteRx2.class);
        }
        return newQuoteRx2;
    }

    public static QuoteApiRx1 getNewQuoteRx1() {
        if (newQuoteRx1 == null) {
            // Built on the NEW_QUOTE_RX1 host. getQuoteApiRx1 builds the same QuoteApiRx1
            // interface on QUOTE_RX1_TYPE, so choose between the two getters by host, not by type.
            newQuoteRx1 = RetrofitFactory2.createRetrofit(ServiceDomain.NEW_QUOTE_RX1).create(QuoteApiRx1.class);
        }
        return newQuoteRx1;
    }

    public static QuoteApiRx1 getQuoteApiRx1() {
        if (quoteApiRx1 == null) {
            quoteApiRx1 = RetrofitFactory2.createRetrofit(ServiceDomain.QUOTE_RX1_TYPE).create(QuoteApiRx1.class);
        }
        return quoteApiRx1;
    }

    public static QuoteApiRx2 getQuoteApiRx2() {
        if (quoteApiRx2 == null) {
            quoteApiRx2 = RetrofitFactory2.createRetrofitASync2x(ServiceDomain.QUOTE_RX2_TYPE).create(QuoteApiRx2.class);
        }
        return quoteApiRx2;
    }

    /**
     * The getFeature* getters are the meta screens' forms of getNewQuoteRx2, getQuoteApiRx1 and
     * getQuoteApiRx2, built on the FeatureType host of the same name and cached on their own.
     */
    public static NewQuoteRx2 getFeatureNewQuoteRx2() {
        if (featureNewQuoteRx2 == null) {
            // Passes a FeatureType to the createRetrofitASync2x overload. The proxy is independent
            // of newQuoteRx2 even though both share one interface.
            featureNewQuoteRx2 = RetrofitFactory2.createRetrofitASync2x(FeatureType.NEW_QUOTE_RX2).create(NewQuoteRx2.class);
        }
        return featureNewQuoteRx2;
    }

    public static QuoteApiRx1 getFeatureQuoteApiRx1() {
        if (featureQuoteApiRx1 == null) {
            featureQuoteApiRx1 = RetrofitFactory2.createRetrofit(FeatureType.QUOTE_RX1_TYPE).create(QuoteApiRx1.class);
        }
        return featureQuoteApiRx1;
    }

    public static QuoteApiRx2 getFeatureQuoteApiRx2() {
        if (featureQuoteApiRx2 == null) {
            featureQuoteApiRx2 = RetrofitFactory2.createRetrofitASync2x(FeatureType.QUOTE_RX2_TYPE).create(QuoteApiRx2.class);
        }
        return featureQuoteApiRx2;
    }

    public static QuoteSectorApi getQuoteSectorApi() {
        if (quoteSectorApi == null) {
            quoteSectorApi = RetrofitFactory2.createRetrofit(ServiceDomain.URANUS_RJHY_QUOTE_SECTOR)
                    .create(QuoteSectorApi.class);
        }
        return quoteSectorApi;
    }

    @NotNull
    public static QuoteBkNewApi2 getHQNewApi2() {
        if (quoteBkNewApi2 == null) {
            quoteBkNewApi2 = RetrofitFactory2.createRetrofitASync2x(ServiceDomain.HQ_BK_NEW)
                    .create(QuoteBkNewApi2.class);
        }
        return quoteBkNewApi2;
    }

    @NotNull
    public static HeadLineApi getHeadLineApi() {
        if (mHeadLineApi == null) {
            // NEW_STOCK_JUPITER serves four interfaces in this class: HeadLineApi, NewArticleApi
            // and WebSocketApi through createRetrofitASync2x, and NewStockApi through
            // createRetrofit in getNewStockJupiterApi.
            mHeadLineApi = RetrofitFactory2.createRetrofitASync2x(ServiceDomain.NEW_STOCK_JUPITER)
                    .create(HeadLineApi.class);
        }
        return mHeadLineApi;
    }

    public static QuoteSectorApi getQuoteSectorApi2() {
        if (quoteSectorApi2 == null) {
            quoteSectorApi2 = RetrofitFactory2.createRetrofit(ServiceDomain.RJHY_QUOTE_SECTOR)
                    .create(QuoteSectorApi.class);
        }
        return quoteSectorApi2;
    }

    public static OuterspaceApi getOuterspaceApi() {
        if (outerspaceApi == null) {
            outerspaceApi = RetrofitFactory2.createRetrofit(ServiceDomain.OUTERSPACE)
                    .create(OuterspaceApi.class);
        }
        return outerspaceApi;
    }

    public static QuoteSearchApi getQuoteSearchApi() {
        if (quoteSearchApi == null) {
            quoteSearchApi = RetrofitFactory2.createRetrofit(ServiceDomain.RJHY_QUOTE_SEARCH)
                    .create(QuoteSearchApi.class);
        }
        return quoteSearchApi;
    }

    public static BaseEduApi getBaseEduApi() {
        if (baseEduApi == null) {
            baseEduApi = RetrofitFactory2.createRetrofitASync2x(ServiceDomain.BASE_EDU)
                    .create(BaseEduApi.class);
        }
        return baseEduApi;
    }


    public static QuoteListApi getQuoteListApi() {
        if (quoteListApi == null) {
            quoteListApi =
                    RetrofitFactory2.createRetrofit(ServiceDomain.URANUS_QUOTE_LIST).create(QuoteListApi.class);
        }
        return quoteListApi;
    }

    public static QuoteListApi getQuoteListApiRxJava2() {
        if (quoteListApiRxJava2 == null) {
            quoteListApiRxJava2 =
                    RetrofitFactory2.createRetrofitASync2x(ServiceDomain.URANUS_QUOTE_LIST).create(QuoteListApi.class);
        }
        return quoteListApiRxJava2;
    }

    public static PMSApi getPMSApi() {
        if (pmsApi == null) {
            pmsApi = RetrofitFactory2.createRetrofitASync2x(ServiceDomain.PMS)
                    .create(PMSApi.class);
        }
        return pmsApi;
    }

    public static NewStockApi getNewStockApi() {
        if (newStockApi == null) {
            newStockApi =
                    RetrofitFactory2.createRetrofit(ServiceDomain.URANUS_NEW_STOCK).create(NewStockApi.class);
        }
        return newStockApi;
    }

    public static NewStockApi getNewStockJupiterApi() {
        if (newStockJupiterApi == null) {
            newStockJupiterApi =
                    RetrofitFactory2.createRetrofit(ServiceDomain.NEW_STOCK_JUPITER).create(NewStockApi.class);
        }
        return newStockJupiterApi;
    }

    public static NewStockApi getNewStockApiRx2() {
        if (newStockApiRx2 == null) {
            newStockApiRx2 =
                    RetrofitFactory2.createRetrofitASync2x(ServiceDomain.URANUS_NEW_STOCK).create(NewStockApi.class);
        }
        return newStockApiRx2;
    }

    public static NewStockApi getNewStockApiRxJava2() {
        if (newStockApiRxJava2 == null) {
            newStockApiRxJava2 =
                    RetrofitFactory2.createRetrofitASync2x(ServiceDomain.URANUS_NEW_STOCK).create(NewStockApi.class);
        }
        return newStockApiRxJava2;
    }

    public static NewQuoteApi getNewQuoteRx() {
        if (newQuoteRx == null) {
            newQuoteRx = RetrofitFactory2.createRetrofit(ServiceDomain.NEW_QUOTE_RX).create(NewQuoteApi.class);
        }
        return newQuoteRx;
    }

    public static UserActiveApi getUserActiveApi() {
        if (userActiveApi == null) {
            userActiveApi = RetrofitFactory2.createRetrofit(ServiceDomain.USER_ACTIVE).create(UserActiveApi.class);
        }
        return userActiveApi;
    }

    public static ChainApi getChainApi() {
        if (chainApi == null) {
            chainApi = RetrofitFactory2.createRetrofitASync2x(ServiceDomain.BUSINESS_CHAIN).create(ChainApi.class);
        }
        return chainApi;
    }

    public static ChipApi getChipApi() {
        if (chipApi == null) {
            chipApi = RetrofitFactory2.createRetrofitASync2x(ServiceDomain.CHIP_DISTRIBUTE).create(ChipApi.class);
        }
        return chipApi;
    }

    public static PlateVaneApi getPlateVaneApi() {
        if (mPlateVaneApi == null) {
            mPlateVaneApi = RetrofitFactory2.createRetrofitASync2x(ServiceDomain.PLATE_VANE).create(PlateVaneApi.class);
        }
        return mPlateVaneApi;
    }

    public static PlateFundsNewApi getPlateFundsApi() {
        if (mPlateFundsApi == null) {
            mPlateFundsApi = RetrofitFactory2.createRetrofitASync2x(ServiceDomain.PLATE_FUNDS_NEW).create(PlateFundsNewApi.class);
        }
        return mPlateFundsApi;
    }

    public static MenuApi getMenuApi() {
        if (mMenuApi == null) {
            mMenuApi = RetrofitFactory2.createRetrofitASync2x(ServiceDomain.URANUS_NEW_STOCK).create(MenuApi.class);
        }
        return mMenuApi;
    }

    public static MenuApi getMenuApiRxJava1() {
        if (mMenuApiRxJava1 == null) {
            mMenuApiRxJava1 = RetrofitFactory2.createRetrofit(ServiceDomain.URANUS_NEW_STOCK).create(MenuApi.class);
        }
        return mMenuApiRxJava1;
    }

    public static NewArticleApi getNewArticleApi2() {
        if (mNewArticleApi == null) {
            mNewArticleApi = RetrofitFactory2.createRetrofitASync2x(ServiceDomain.NEW_STOCK_JUPITER).create(NewArticleApi.class);
        }
        return mNewArticleApi;
    }

    public static StockRecognitionApi getStockRecognitionApi() {
        if (stockRecognitionApi == null) {
            stockRecognitionApi = RetrofitFactory2.createRetrofit(ServiceDomain.STOCK_RECOGNITION).create(StockRecognitionApi.class);
        }
        return stockRecognitionApi;
    }

    public static SignApi getSignApi() {
        if (signApi == null) {
            signApi = RetrofitFactory2.createRetrofit(ServiceDomain.USER_SIGN_IN).create(SignApi.class);
        }
        return signApi;
    }

    public static VoiceIntentionApi getVoiceIntentionApi() {
        if (mVoiceIntentionApi == null) {
            mVoiceIntentionApi = RetrofitFactory2.createRetrofitASync2x(ServiceDomain.VOICE_INTENTION).create(VoiceIntentionApi.class);
        }
        return mVoiceIntentionApi;
    }

    public static DragonTigerApi getDragonTigerApi() {
        if (mDragonTigerApi == null) {
            mDragonTigerApi = RetrofitFactory2.createRetrofitASync2x(ServiceDomain.DRAGON_TIGER).create(DragonTigerApi.class);
        }
        return mDragonTigerApi;
    }

    public static WebSocketApi getWebSocketApi() {
        if (mWSApi == null) {
            mWSApi = RetrofitFactory2.createRetrofitASync2x(ServiceDomain.NEW_STOCK_JUPITER).create(WebSocketApi.class);
        }
        return mWSApi;
    }

    public static LibraryManagerApi getLibraryManagerApi() {
        if (mLibraryManagerApi == null) {
            mLibraryManagerApi = RetrofitFactory2.createRetrofitASync2x(ServiceDomain.LIBRARY_MANAGER).create(LibraryManagerApi.class);
        }
        return mLibraryManagerApi;
    }
}
