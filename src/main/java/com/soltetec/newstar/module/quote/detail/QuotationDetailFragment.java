/*
 * Builds the market-detail screen for whichever stock, quotation or index object a factory was
 * given, and hosts one child page inside its ProgressContent container. onViewCreated sets the
 * chart theme, calls loadContent on a fresh start and sends a tracking event. loadContent tests
 * the held objects in a fixed priority order and adds at most one matching child page; if nothing
 * matches, it finishes the activity. On retry, requestSimpleInfo asks the server whether the
 * quotation is tradeable and picks the overseas or the individual page from the answer. Its single
 * live subscription is cancelled in onDestroyView, along with the event-bus registration that lets
 * a sticky PageSource event set pageSource.
 */
package com.soltetec.newstar.module.quote.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import resource.ui.ApiException;
import app.base.ResultSubscriber;

import app.quote2.AlarmStockHelper;
import app.quote2.DiagnoseTracker;

import com.nortevio.appframework.BaseFragment;
import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.ngt.quotation.data.HKIndex;
import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.data.USIndex;
import com.nortevio.stock.chartmeta.model.QuotationType;
import com.nortevio.support.core.utils.BitmapUtils;
import com.lorneza.data.Stock;
import com.google.gson.internal.LinkedTreeMap;
import com.soltetec.base.data.DetailLocation;
import com.soltetec.base.widget.FixedNestedScrollView;
import com.soltetec.common.data.R;
import com.soltetec.jupiter.JupiterApplication;
import com.soltetec.meta.widget.FloatWindowManager;
import com.soltetec.newstar.module.quote.detail.individual.IndividualFragment;
import com.soltetec.newstar.module.quote.detail.plate.PlateFragment;
import com.soltetec.newstar.module.quote.detail.plate.PlateQuotationFragment;
import com.soltetec.user.ui.share.ShareFragment;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.sensorsdata.SensorsDataNewHelper;

import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.HashMap;

import app.common2.MarketIndex;
import app.common2.PermissionHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.share3.UserHelper;

import app.live.PageSource;
import app.live.StockUtilsKt;

import app.util3.StockUtils;

import api.ApiClient;

import app.navigation.EventBusHelperKt;

import chart.theme2.ChartTheme;

import quotation.util.QuotationUtils;

import fragments.FragmentUtils;

public class QuotationDetailFragment extends VpNBLazyFragment implements ProgressContent.ProgressItemClickListener {
    /**
     * Main data object. showOverseasPage may replace it with a stock converted from usIndex, and a
     * tradeable requestSimpleInfo response replaces it with one built from quotation.
     */
    public Stock stock;
    /**
     * Set only by createWithIntention and reported by trackContractClick, which sends an empty
     * string when it is unset.
     */
    public String intention;
    /**
     * When hkIndex or usIndex is non-null, loadContent routes to an index page before testing
     * anything about a plain stock, except a stock with isFuExchange.
     */
    public HKIndex hkIndex;
    public USIndex usIndex;
    /**
     * Kept so refreshIndividual can reload the individual page after it is shown.
     */
    public IndividualFragment individualFragment;
    public IndexFragment indexFragment;
    public ProgressContent progressContent;
    public Quotation quotation;

    /**
     * The pending tradeability request. Each requestSimpleInfo call cancels and replaces it, and
     * onDestroyView cancels it.
     */
    public Subscription subscription;

    /**
     * Handed to most child pages and read by trackStockEnter for the optional position parameter.
     */
    public DetailLocation location;

    /**
     * Comes from the factories or from a sticky PageSource event, and is read by trackStockEnter
     * and onResume.
     */
    public String pageSource;
    public String marketType = "other";
    /**
     * True while the resume report is still pending. onResume clears it after reporting, so the
     * report is sent at most once per instance.
     */
    public boolean sourceReported = true;

    /**
     * Overwrites code, market and exchange on the caller's HKIndex in place with the values of the
     * MarketIndex looked up by its name.
     */
    public static QuotationDetailFragment createWithHkIndex(Context context, HKIndex hkIndex) {
        QuotationDetailFragment fragment = new QuotationDetailFragment();
        MarketIndex marketIndex = MarketIndex.getMarketIndex(hkIndex.name);
        hkIndex.code = marketIndex.getStockCode();
        hkIndex.market = marketIndex.getStockMarket();
        hkIndex.exchange = marketIndex.getStockExchange();
        fragment.hkIndex = hkIndex;
        return fragment;
    }

    /**
     * Only quotations whose market code resolves to INDEX get code, market and exchange rewritten
     * from the MarketIndex found by name. Other quotations are stored unchanged.
     */
    public static QuotationDetailFragment createWithQuotation(Context context, Quotation quotation) {
        QuotationDetailFragment fragment = new QuotationDetailFragment();
        if (com.nortevio.stock.chartmeta.util.StockUtils.getQuotationType(quotation.getMarketCode()) == QuotationType.INDEX) {
            MarketIndex marketIndex = MarketIndex.getMarketIndex(quotation.name);
            quotation.code = marketIndex.getStockCode();
            quotation.market = marketIndex.getStockMarket();
            quotation.exchange = marketIndex.getStockExchange();
        }
        fragment.quotation = quotation;
        return fragment;
    }

    public static QuotationDetailFragment createWithUsIndex(Context context, USIndex usIndex) {
        QuotationDetailFragment fragment = new QuotationDetailFragment();
        fragment.usIndex = usIndex;
        return fragment;
    }

    public static QuotationDetailFragment createWithStock(Context context, Stock stock) {
        QuotationDetailFragment fragment = new QuotationDetailFragment();
        fragment.stock = stock;
        return fragment;
    }

    /**
     * Dispatches on the runtime type and returns null for any other type, including null.
     * pageSource is set only when a fragment was built.
     */
    public static QuotationDetailFragment createWithObject(Context context, Object object, String pageSource) {
        QuotationDetailFragment detailFragment = null;
        if (object instanceof HKIndex) {
            detailFragment = QuotationDetailFragment.createWithHkIndex(context, (HKIndex) object);
        } else if (object instanceof USIndex) {
            detailFragment = QuotationDetailFragment.createWithUsIndex(context, (USIndex) object);
        } else if (object instanceof Stock) {
            detailFragment = QuotationDetailFragment.createWithStock(context, (Stock) object);
        } else if (object instanceof Quotation) {
            detailFragment = QuotationDetailFragment.createWithQuotation(context, (Quotation) object);
        }
        if (detailFragment != null) {
            detailFragment.pageSource = pageSource;
        }
        return detailFragment;
    }

    /**
     * The location is attached only when createWithObject produced a fragment, so unsupported
     * objects still give null.
     */
    public static QuotationDetailFragment createWithLocation(Context context, Object object, String pageSource, DetailLocation location) {
        QuotationDetailFragment detailFragment = createWithObject(context, object, pageSource);
        if (detailFragment != null) {
            detailFragment.location = location;
        }
        return detailFragment;
    }

    /**
     * With a location, this delegates to createWithLocation. Without one, it builds by type, and
     * the HKIndex branch calls createWithHkIndex directly, so no pageSource is stored for an
     * HKIndex here.
     */
    public static QuotationDetailFragment createWithIntention(Context context, Object object, String pageSource, DetailLocation location, String intention) {
        QuotationDetailFragment detailFragment = null;
        if (location != null) {
            detailFragment = createWithLocation(context, object, pageSource, location);
        } else {
            if (object instanceof HKIndex) {
                detailFragment = QuotationDetailFragment.createWithHkIndex(context, (HKIndex) object);
            } else if (object instanceof USIndex) {
                detailFragment = createWithObject(context, object, pageSource);
            } else if (object instanceof Stock) {
                detailFragment = createWithObject(context, (Stock) object, pageSource);
            } else if (object instanceof Quotation) {
                detailFragment = createWithObject(context, object, pageSource);
            }
        }
        // Never returns null: an unsupported object yields a fragment whose data fields are all
        // null, and it still carries the intention.
        if (null == detailFragment) {
            detailFragment = new QuotationDetailFragment();
        }
        detailFragment.intention = intention;
        return detailFragment;
    }


    @Override
    public int getLayoutResource() {
        return R.layout.activity_stock_detail;
    }

    @Override
    public int onStatusBarColor() {
        return getThemeColor(R.color.white);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The chart theme is set before loadContent adds any child page.
        ChartTheme.setTheme(ChartTheme.Theme.WHITE);
        ChartTheme.defaultTheme.updateCandle(ChartTheme.Theme.RED);
        ChartTheme.defaultTheme.updateLine(ChartTheme.Theme.RED);
        progressContent = view.findViewById(R.id.progress_content_detail);
        progressContent.setProgressItemClickListener(this);
        ApiClient.setBaseUrl(UserHelper.getInstance().getToken());
        // Content is added only on a fresh creation. When a saved state bundle is passed, no child
        // page is added here.
        if (savedInstanceState == null) {
            loadContent();
        }
        EventBusHelperKt.registerSubscriber(this);
        // Tracking runs only when a stock is held. Inside QuotationDialogDetailActivity the
        // contract-layer event is sent; elsewhere the stock-enter event is sent.
        if (stock != null) {
            if (getActivity() != null && getActivity() instanceof QuotationDialogDetailActivity) {
                trackContractClick();
            } else {
                trackStockEnter();
            }
        }
    }

    /**
     * The branch order decides the page. For example, a Stock that is both a plate and a
     * US-exchange stock gets the plate page, because isPlateStock is tested before
     * isOverseasStock. A usIndex goes to the overseas page and an hkIndex to the HK index page. A
     * held quotation is checked only by the index, HSGT and individual tests.
     */
    public final void loadContent() {
        if (stock != null && stock.isFuExchange()) {
            showOverseasPage();
        } else if (hasIndexData()) {
            if (isUsIndex()) {
                showOverseasPage();
            } else {
                showHkIndexPage();
            }
        } else if (isPlateStock()) {
            showPlatePage();
        } else if (AlarmStockHelper.isSectorStock(stock)) {
            showPlateQuotationPage();
        } else if (isOverseasStock()) {
            showOverseasPage();
        } else if (isIndexQuotation()) {
            showIndexPage();
        } else if (isHsgtStock()) {
            showGgtPage();
        } else if (isIndividualQuotation()) {
            showIndividualPage();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public final void onStockBound(Stock stock) {

    }

    public final void showHkIndexPage() {
        // Built from hkIndex and location alone; no stock is involved.
        final HKIndexFragment f = HKIndexFragment.createInstance(hkIndex, location);
        addFragment(f);
        hideLoading();
    }

    public final void showOverseasPage() {
        // A US index is first converted into a Stock, replacing any held stock. If no stock
        // results, nothing is added and hideLoading is not reached.
        if (usIndex != null) {
            stock = StockUtils.fromUsIndex(usIndex);
        }
        if (stock == null) {
            return;
        }
        // The index variant is chosen whenever usIndex is present; otherwise the plain stock page
        // is used.
        final GGTQuotationFragment fragment = usIndex != null ? GGTQuotationFragment.newInstanceWithIndex(stock, usIndex, location) : GGTQuotationFragment.newInstance(stock, location);
        addFragment(fragment);
        hideLoading();
    }

    public final void showGgtPage() {
        // The HSGT route and a tradeable requestSimpleInfo result both end on the same overseas
        // page.
        showOverseasPage();
    }

    public void addFragment(BaseFragment fragment) {
        // The child page goes into this page's ProgressContent (the only container in its view).
        FragmentUtils.replaceFragment(getChildFragmentManager(), R.id.progress_content_detail,
                fragment,
                fragment.getClass().getSimpleName(), true);
    }

    public final void showIndividualPage() {
        onStockBound(stock);
        // The reference is stored so refreshIndividual can reach this page later.
        this.individualFragment = IndividualFragment.newInstance(stock, location);
        if (!individualFragment.isAdded()) {
            addFragment(individualFragment);
        }
        hideLoading();
    }

    public final void showIndexPage() {
        onStockBound(stock);
        // The reference is kept in indexFragment alongside the page that is added.
        this.indexFragment = IndexFragment.newInstance(stock, location);
        addFragment(indexFragment);
        hideLoading();
    }

    public final void showPlateQuotationPage() {
        final PlateQuotationFragment f = PlateQuotationFragment.newInstance(stock, location);
        addFragment(f);
        hideLoading();
    }

    public final void showPlatePage() {
        final PlateFragment f = PlateFragment.newInstance(stock);
        addFragment(f);
        hideLoading();
    }

    public void refreshIndividual() {
        // Does nothing until showIndividualPage has run.
        if (individualFragment != null) {
            individualFragment.loadPageData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, and cancels the tradeability request so
        // its callback cannot update the released view.
        EventBusHelperKt.unregisterSubscriber(this);
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }


    public final boolean isIndexQuotation() {
        // The quotation is checked first. Otherwise the stock's market code is lower-cased and
        // mapped to a type.
        return (quotation != null && QuotationUtils.getMarketType(quotation) == com.nortevio.stock.chartmeta.model.QuotationType.INDEX)
                || (stock != null && QuotationUtils.getTypeByCode(stock.getMarketCode().toLowerCase()) == com.nortevio.stock.chartmeta.model.QuotationType.INDEX);
    }

    public final boolean isIndividualQuotation() {
        return (quotation != null && QuotationUtils.getMarketType(quotation) == com.nortevio.stock.chartmeta.model.QuotationType.INDIVIDUAL)
                || (stock != null && QuotationUtils.getTypeByCode(stock.getMarketCode().toLowerCase()) == com.nortevio.stock.chartmeta.model.QuotationType.INDIVIDUAL);
    }

    public final boolean hasIndexData() {
        return hkIndex != null || usIndex != null;
    }

    public final boolean isHsgtStock() {
        // The stock's market code is preferred over the quotation's. With neither object, the
        // empty string is what gets classified.
        String marketCode = "";
        if (stock != null) {
            marketCode = stock.getMarketCode();
        } else if (quotation != null) {
            marketCode = quotation.getMarketCode();
        }
        return StockUtils.getHsgtState(marketCode).equals("is_hsgt");
    }

    public final boolean isUsIndex() {
        return usIndex != null;
    }

    public final boolean isPlateStock() {
        return stock != null && stock.isPlate();
    }

    public final boolean isOverseasStock() {
        // A stock counts as overseas if it is on a US or HK exchange, or if either StockUtils
        // check accepts its market string.
        return stock != null && (stock.isUsExchange()
                || stock.isHkExchange()
                || StockUtils.checkCodeType(stock.market)
                || StockUtils.checkSpecialCode(stock.market));
    }

    public final void showError() {
        // progressContent is assigned in onViewCreated, so these three state helpers do nothing if
        // called before the view exists.
        if (progressContent != null) {
            progressContent.showError();
        }
    }

    public final void hideLoading() {
        if (progressContent != null) {
            progressContent.showContent();
        }
    }

    public final void showLoading() {
        if (progressContent != null) {
            progressContent.showProgress();
        }
    }

    @Override
    public void onRetry() {
        // Shows the spinner, but a new request is sent only when a quotation is held.
        showLoading();
        if (quotation != null) {
            requestSimpleInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the source only when pageSource is non-empty and the float window is attached.
        // Until both hold, sourceReported stays true, so a later resume can still report.
        if (!TextUtils.isEmpty(pageSource)) {
            if (sourceReported && FloatWindowManager.holder.getInstance().isAttached()) {
                DiagnoseTracker.trackDiagnoseClick(pageSource, null, null);
                sourceReported = false;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super has written its state, so the bundle keeps none of the saved entries.
        outState.clear();
    }
    /**
     * 神策 合约详情浮层 点击
     */
    public final void trackContractClick() {
        // Every parameter falls back to an empty string when intention or stock is missing.
        new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("enter_contract_detail_layer")
                .withParam("current_intention", !TextUtils.isEmpty(intention) ? intention : "")
                .withParam("contract_no", stock != null ? stock.symbol : "")
                .withParam("contract_name", stock != null ? stock.name : "")
                .withParam("contract_market", stock != null ? stock.market : "")
                .track();
    }
    /**
     * 神策 进入股票详情页面
     * */
    public final void trackStockEnter() {
        String stockType = StockUtilsKt.getStockType(stock);
        parseMarketType(pageSource);
        marketType = StockUtilsKt.getMarketName(stock);
        // The default is written back into the field, so after a stock was tracked, onResume also
        // sees a non-empty source.
        if (TextUtils.isEmpty(pageSource)) {
            pageSource = "other";
        }
        SensorsDataNewHelper.SensorsDataBuilder builder = new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("enter_stock_detail_page")
                .withParam("page_source", pageSource)
                .withParam("stock_type", stockType)
                .withParam("market_type", marketType)
                .withParam("stock_no", stock != null ? stock.symbol : "")
                .withParam("stock_name", stock != null ? stock.name : "")
                .withParam("stock_market", stock != null ? stock.market : "");
        // A position is sent only when a location exists and its sensor position is non-empty.
        if (location != null && !TextUtils.isEmpty(location.getSensorPosition())) {
            builder.withParam("position", location.getSensorPosition());
        }
        builder.track();
    }

    public final void parseMarketType(String pageSource) {
        try {
            // Example: "market_hk_list" splits into ["market", "hk", "list"] and sets marketType
            // to "hk". A value without an underscore, or one that doesn't start with "market",
            // leaves marketType unchanged, and any exception is swallowed.
            if (!TextUtils.isEmpty(pageSource) && pageSource.startsWith("market") && pageSource.contains("_")) {
                String[] strings = pageSource.split("_");
                if (strings != null && strings.length != 0 && strings.length >= 2) {
                    marketType = strings[1];
                }
            }
        } catch (Exception e) {

        }
    }

    public void share(Stock stock, View view, FixedNestedScrollView mScrollView) {
        // The dialog is opened only from the callback given to the storage-permission request.
        PermissionHelper.INSTANCE.requestStoragePermissions(getActivity(), () -> {
            showShareDialog(stock, view, mScrollView);
            return null;
        });
    }

    public final void showShareDialog(Stock stock, View view, FixedNestedScrollView scrollView) {
        // Scrolls to the top before sharing. The share callback then returns the path of a
        // screenshot of the view, captured when ShareFragment asks for the title.
        scrollView.scrollTo(0, 0);
        ShareFragment.shareStockDetail(getChildFragmentManager(), stock, new ShareFragment.ShareListener() {
            @Override
            public String getShareTitle() {
                return captureViewToFile(view);
            }
        });
    }

    /**
     * 查询个股是否可交易，据此展示对应页面
     */
    public final void requestSimpleInfo() {
        // Cancelling the earlier request keeps a stale response from replacing the page chosen by
        // the newest one.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (quotation == null) {
            if (stock != null) {
                quotation = StockUtils.toQuotation(stock);
            }
        }
        // quotation.code is the request key, and results are observed on the main thread because
        // the callbacks change views.
        subscription = HttpApiFactory.getTradeApi()
                .getSimpleInfoFromFd(quotation.code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<HashMap>() {
                    @Override
                    public void onNext(HashMap hashMap) {
                        if (hashMap != null) {
                            // "data" must be present and non-null, and if it is a String it must
                            // be non-empty. A missing, null or empty data value is handled like a
                            // non-tradeable answer.
                            if (hashMap.containsKey("data")
                                    && hashMap.get("data") != null
                                    && (!(hashMap.get("data") instanceof String)
                                    || !TextUtils.isEmpty((String) hashMap.get("data")))) {
                                // checkTradeable may also copy the server's exchange into
                                // quotation before the stock is built from it.
                                boolean isTradeable = checkTradeable((LinkedTreeMap) hashMap.get("data"), quotation);
                                if (isTradeable) {//可交易
                                    StockUtils.addToNonHsgtList(quotation);
                                    stock = StockUtils.fromQuotation(quotation);
                                    JupiterApplication jupiterApplication = JupiterApplication.requireInstance();
                                    jupiterApplication.fillStockExchange(stock).exchange = stock.exchange;
                                    showGgtPage();//走行情页面
                                } else {//不可交易
                                    // The non-tradeable outcome records the quotation with
                                    // addToHsgtList and shows the individual page.
                                    StockUtils.addToHsgtList(quotation);
                                    showIndividualPage();
                                }
                            } else {
                                StockUtils.addToHsgtList(quotation);
                                showIndividualPage();
                            }
                        } else {
                            // A null response shows the error view and returns before hideLoading,
                            // so the error stays visible.
                            showError();
                            return;
                        }
                        //隐藏加载
                        hideLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        showError();
                    }
                });
    }

    public final boolean checkTradeable(LinkedTreeMap element, Quotation quotation) {
        // Follows data.list[upper-cased code].trade_able. For code "abc" the key "ABC" is looked
        // up, and only a trade_able of "0" returns true. A missing list, code or trade_able
        // returns false. Whenever the entry has an exchange, it is copied into the quotation, even
        // if the result is false.
        if (element.containsKey("list")) {
            LinkedTreeMap list = (LinkedTreeMap) element.get("list");
            if (list.containsKey(quotation.code.toUpperCase())) {
                LinkedTreeMap detail = (LinkedTreeMap) list.get(quotation.code.toUpperCase());
                if (detail.containsKey("trade_able")) {
                    String trade_able = (String) detail.get("trade_able");
                    if (detail.containsKey("exchange")) {
                        quotation.exchange = (String) detail.get("exchange");
                    }
                    if (trade_able.equals("0")) {
                        return true;
                    }
                }

            }
        }
        return false;
    }

    @NonNull
    public final String captureViewToFile(View view) {
        // The bitmap matches the view size in RGB_565, which uses 2 bytes per pixel: a 1080×1920
        // view needs 1080 × 1920 × 2 = 4,147,200 bytes. The view must already have non-zero width
        // and height, or createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        File saveFile = null;
        try {
            saveFile = BitmapUtils.saveBitmap(view.getContext(), bitmap, "quote_detail_screen_shot");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If saving failed, an empty path is returned instead of null.
        return saveFile != null ? saveFile.getAbsolutePath() : "";
    }

    /**
     * EvenBus. 接受页面来源
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveSource(PageSource source) {
        String sourceString = source.getPageSource();
        // Only a non-empty source replaces pageSource. Removing the sticky event means it is
        // consumed once and not delivered to later registrations.
        if (!TextUtils.isEmpty(sourceString)) {
            pageSource = sourceString;
        }
        EventBus.getDefault().removeStickyEvent(source);
    }
}
