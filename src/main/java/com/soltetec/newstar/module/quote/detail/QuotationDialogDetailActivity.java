/*
 * Shows one or more quotes (stocks, quotations, HK or US indexes) in a sized dialog-style window,
 * with one ViewPager2 page per quote. The static builders store the tapped item under a key for
 * its type and the whole list under "key_list". onCreate reads those extras back, sizes the
 * window, builds the adapter and jumps to the tapped item's index. Pages change only through the
 * title bar's previous and next buttons, which move currentIndex, refresh the title and set the
 * pager item. Pages register themselves through setCurrentFragment, and the page callback and
 * onRestart use that to reach the visible page.
 */
package com.soltetec.newstar.module.quote.detail;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import quotation.util.QuotationUtils;

import app.quote2.AlarmStockHelper;

import com.nortevio.ngt.quotation.data.HKIndex;
import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.data.USIndex;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QuotationType;
import com.nortevio.stock.chartmeta.util.StockUtils;
import com.lorneza.data.Stock;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.base.data.DetailLocation;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.quote.detail.individual.IndividualFragment;
import com.soltetec.newstar.module.quote.view.CopyQuoteTitleBar;
import com.soltetec.newstar.module.quote.view.QuoteTitleBar;
import com.soltetec.newstar.module.search.SearchActivity;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.common.ScreenUtil;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.support.numbers.ActivityKt;

import app.common2.MarketIndex;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.quote.titlebar.QuoteTitleBarCallbacks;

import app.event.BooleanEvent;

import util.flag.UserPermissionEvent;

@NBSInstrumented
public class QuotationDialogDetailActivity extends NBBaseActivity {
    /**
     * Builds the intent through createIntent and, when one was made, adds the location in an extra
     * bundle; the value is put even when it is null.
     */
    public static Intent createIntentWithLocation(Context context,
                                                  Parcelable item,
                                                  String source,
                                                  DetailLocation detailLocation,
                                                  String currentIntent) {
        // Null when item is none of the four supported quote types.
        Intent intent = createIntent(context, item, source, currentIntent);
        if (intent != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("detail_location_key", detailLocation);
            intent.putExtras(bundle);
        }
        return intent;
    }

    /**
     * With no list, putQuoteListExtra later wraps the item alone in a one-element list.
     */
    public static Intent createIntent(Context context, Parcelable item, String source, String currentIntent) {
        return createIntentWithList(context, item, null, source, currentIntent);
    }

    /**
     * Passes null location and source map, so only source and current intent are added as extras.
     */
    public static Intent createIntentWithList(Context context, Parcelable parcelable, List<Parcelable> parcelableList,
                                              String source, String currentIntent) {
        return createIntentWithSources(context, parcelable, parcelableList, source, null, null, currentIntent);
    }

    /**
     * Every other factory ends here. Returns null, with no extras added, when parcelable is null
     * or not an HKIndex, USIndex, Stock or Quotation.
     */
    public static Intent createIntentWithSources(Context context,
                                                 Parcelable parcelable,
                                                 List<Parcelable> parcelableList,
                                                 String source,
                                                 DetailLocation detailLocation,
                                                 HashMap<String, String> sourceMap,
                                                 String currentIntent) {
        ArrayList<Parcelable> quoteList = null;
        // An ArrayList is stored as given, so the caller's own instance goes into the intent; any
        // other List is copied so the extra can be stored as an ArrayList.
        if (parcelableList instanceof ArrayList) {
            quoteList = (ArrayList<Parcelable>) parcelableList;
        } else if (parcelableList != null) {
            quoteList = new ArrayList<>(parcelableList);
        }
        Intent intent = null;
        // The first matching type wins, and each branch stores the item under its own key, which
        // readIntentExtras reads back.
        if (parcelable instanceof HKIndex) {
            intent = createHkIndexIntent(context, (HKIndex) parcelable, quoteList);
        } else if (parcelable instanceof USIndex) {
            intent = createUsIndexIntent(context, (USIndex) parcelable, quoteList);
        } else if (parcelable instanceof Stock) {
            intent = createStockIntent(context, (Stock) parcelable, quoteList);
        } else if (parcelable instanceof Quotation) {
            intent = createQuotationIntent(context, (Quotation) parcelable, quoteList);
        }
        if (intent != null) {
            // Put even when null; readIntentExtras later turns a null or empty source into
            // "other".
            intent.putExtra("source_key", source);
            if (detailLocation != null) {
                //如果没有位置信息 就不塞了
                intent.putExtra("detail_location_key", detailLocation);
            }
            // Empty strings are skipped as well as null.
            if (!TextUtils.isEmpty(currentIntent)) {
                intent.putExtra("current_intent", currentIntent);
            }
            if (sourceMap!=null){
                intent.putExtra("source_map",sourceMap);
            }
        }
        return intent;
    }

    /**
     * Always leaves "key_list" non-empty, so the pager has at least the opened item: a null or
     * empty list becomes [item]. A non-empty list is stored as given without checking that it
     * contains item; if it does not, findCurrentIndex keeps index 0.
     */
    public static void putQuoteListExtra(Parcelable item, ArrayList<Parcelable> quoteList, Intent intent) {
        if (quoteList != null && !quoteList.isEmpty()) {
            intent.putExtra("key_list", quoteList);
        } else {
            quoteList = new ArrayList<>(1);
            quoteList.add(item);
            intent.putExtra("key_list", quoteList);
        }
    }

    /**
     * Overwrites code, market and exchange on the passed HKIndex itself, so the caller's object
     * changes too. findCurrentIndex matches list entries on these rewritten market and code
     * values.
     */
    public static Intent createHkIndexIntent(Context context, HKIndex hkIndex, ArrayList<Parcelable> quoteList) {
        Intent intent = new Intent(context, QuotationDialogDetailActivity.class);
        MarketIndex marketIndex = MarketIndex.getMarketIndex(hkIndex.name);
        hkIndex.code = marketIndex.getStockCode();
        hkIndex.market = marketIndex.getStockMarket();
        hkIndex.exchange = marketIndex.getStockExchange();
        intent.putExtra("hkindzex_key", hkIndex);
        putQuoteListExtra(hkIndex, quoteList, intent);
        return intent;
    }

    /**
     * Stored unchanged; matched later by market plus code.
     */
    public static Intent createUsIndexIntent(Context context, USIndex usIndex, ArrayList<Parcelable> quoteList) {
        Intent intent = new Intent(context, QuotationDialogDetailActivity.class);
        intent.putExtra("usindex_key", usIndex);
        putQuoteListExtra(usIndex, quoteList, intent);
        return intent;
    }

    /**
     * Only INDEX quotations get their code, market and exchange rewritten; any other quotation is
     * stored as given.
     */
    public static Intent createQuotationIntent(Context context, Quotation quotation, ArrayList<Parcelable> quoteList) {
        Intent intent = new Intent(context, QuotationDialogDetailActivity.class);
        //根据name 找到对应的MarketIndex
        if (StockUtils.getQuotationType(quotation.getMarketCode()) == QuotationType.INDEX) {
            MarketIndex mi = MarketIndex.getMarketIndex(quotation.name);
            quotation.code = mi.getStockCode();
            quotation.market = mi.getStockMarket();
            quotation.exchange = mi.getStockExchange();
        }
        intent.putExtra("quotation_key", quotation);
        putQuoteListExtra(quotation, quoteList, intent);
        return intent;
    }

    /**
     * Stored unchanged; findCurrentIndex matches stocks by market plus symbol rather than code.
     */
    public static Intent createStockIntent(Context context, Stock stock, ArrayList<Parcelable> quoteList) {
        Intent intent = new Intent(context, QuotationDialogDetailActivity.class);
        intent.putExtra("stock_key", stock);
        putQuoteListExtra(stock, quoteList, intent);
        return intent;
    }

    /**
     * Index into quoteList of the page shown. findCurrentIndex sets it, and the previous and next
     * buttons move it with wrap-around.
     */
    public int currentIndex = 0;
    /**
     * Pager items read from "key_list"; null only when that extra is absent.
     */
    public ArrayList<Parcelable> quoteList;
    public ViewPager2 viewPager;
    public DetailLocation detailLocation;
    public String source, currentIntent;
    public CopyQuoteTitleBar titleBar;
    /**
     * Opened item. The builders set only one of the four keys, so readIntentExtras normally fills
     * just one of these fields.
     */
    public Stock stock;
    public Quotation quotation;
    public HKIndex hkIndex;
    public USIndex usIndex;

    /**
     * Cached non-fullscreen height in pixels. 0 means not computed yet, so updateWindowLayout
     * derives it once; setWindowHeight replaces it.
     */
    public int windowHeight = 0;

    // Ignores the first page callback fired by the initial setCurrentItem.
    public boolean pageChangeEnabled = true;

    /**
     * Read only by the page callback, which passes it to the visible page's chart refresh.
     */
    public LineType lineType;
    /**
     * Held weakly so a destroyed page can still be collected; VpNBLazyFragment sets it on each
     * resume.
     */
    public WeakReference<VpNBLazyFragment> currentFragment;

    private Map<WeakReference<VpNBLazyFragment>, String> trackInfo = new HashMap<>();

    @Override
    public String getPageName() {
        // Picks the analytics page name in priority order: sector stock first, then index,
        // otherwise the default.
        return AlarmStockHelper.isSectorStock(stock) ? "bkxq_float" : isIndexQuotation() ? "zsxq_float" : "ggxq_float";
    }

    public final boolean isIndividualQuotation() {
        // Quotation takes precedence; stock is checked only when quotation is null or is not
        // INDIVIDUAL. The stock's market code is lower-cased before the lookup.
        if (null != quotation && QuotationUtils.getMarketType(quotation) == com.nortevio.stock.chartmeta.model.QuotationType.INDIVIDUAL) {
            return true;
        } else if (null != stock && QuotationUtils.getTypeByCode(stock.getMarketCode().toLowerCase()) == com.nortevio.stock.chartmeta.model.QuotationType.INDIVIDUAL) {
            return true;
        }
        return false;
    }

    public final boolean isIndexQuotation() {
        // Same checks as isIndividualQuotation but for INDEX. Both return false for HKIndex or
        // USIndex items, because only quotation and stock are examined.
        if (null != quotation && QuotationUtils.getMarketType(quotation) == com.nortevio.stock.chartmeta.model.QuotationType.INDEX) {
            return true;
        } else if (null != stock && QuotationUtils.getTypeByCode(stock.getMarketCode().toLowerCase()) == com.nortevio.stock.chartmeta.model.QuotationType.INDEX) {
            return true;
        }
        return false;
    }

    public final QuotationDetailFragment getCurrentFragment() {
        // Returns the registered page only while it is alive and is a QuotationDetailFragment;
        // otherwise null, which every caller checks.
        if (currentFragment != null && currentFragment.get() != null && currentFragment.get() instanceof QuotationDetailFragment) {
            return (QuotationDetailFragment) currentFragment.get();
        } else {
            return null;
        }
    }

    public static QuotationDetailFragment getActivityQuotationFragment(QuotationDialogDetailActivity context) {
        return context.getCurrentFragment();
    }

    /**
     * Scans the list for the opened item. Only the first non-null field among quotation, usIndex,
     * hkIndex and stock is used. Keys are lower-cased market plus code, or market plus symbol for
     * stocks. For example, opened market "AB" and code "12" becomes "ab12" and matches a list
     * entry "ab"+"12". Each match overwrites currentIndex; if nothing matches, it keeps its
     * earlier value, which is 0 on the first call.
     */
    public int findCurrentIndex() {
        if (quoteList == null) {
            return 0;
        }
        if (null != quotation) {
            for (Parcelable item : quoteList) {
                if (item instanceof Quotation) {
                    if (TextUtils.equals((((Quotation) item).market + ((Quotation) item).code).toLowerCase(), (quotation.market + quotation.code).toLowerCase())) {
                        currentIndex = quoteList.indexOf(item);
                    }
                }
            }
        } else if (null != usIndex) {
            for (Parcelable item : quoteList) {
                if (item instanceof USIndex) {
                    if (TextUtils.equals((((USIndex) item).market + ((USIndex) item).code).toLowerCase(), (usIndex.market + usIndex.code).toLowerCase())) {
                        currentIndex = quoteList.indexOf(item);
                    }
                }
            }
        } else if (null != hkIndex) {
            for (Parcelable item : quoteList) {
                if (item instanceof HKIndex) {
                    if (TextUtils.equals((((HKIndex) item).market + ((HKIndex) item).code).toLowerCase(), (hkIndex.market + hkIndex.code).toLowerCase())) {
                        currentIndex = quoteList.indexOf(item);
                    }
                }
            }
        } else if (null != stock) {
            for (Parcelable item : quoteList) {
                if (item instanceof Stock) {
                    if (TextUtils.equals((((Stock) item).market + ((Stock) item).symbol).toLowerCase(), (stock.market + stock.symbol).toLowerCase())) {
                        currentIndex = quoteList.indexOf(item);
                    }
                }
            }
        }
        return currentIndex;
    }

    public void updateWindowLayout(boolean isFullScreen) {
        Window window = QuotationDialogDetailActivity.this.getWindow();
        // Animation and full width are applied on every call, in either mode.
        window.setWindowAnimations(R.style.journal_anim_fade);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (isFullScreen) {
            wl.y = 0;
            wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            // Not full screen: y is set to the display height, and the height comes from the
            // cached windowHeight.
            wl.y = QuotationDialogDetailActivity.this.getWindowManager().getDefaultDisplay().getHeight();
            // Computed only once. Index and sector-stock items get dp2px(545); everything else
            // gets dp2px(545) + dp2px(50).
            if (windowHeight <= 0) {
                if (isIndexQuotation() || AlarmStockHelper.isSectorStock(stock)) {
                    windowHeight = ScreenUtil.dp2px(360 + 120 + 65);
                } else if (isIndividualQuotation()) {
                    windowHeight = ScreenUtil.dp2px(480 + 65) + ScreenUtil.dp2px(50);
                } else {
                    windowHeight = ScreenUtil.dp2px(480 + 65) + ScreenUtil.dp2px(50);
                }
            }
            wl.height = windowHeight;
        }
        window.setAttributes(wl);
    }

    /**
     * Posted from onConfigurationChanged, so the rebuild runs on a later main-thread pass, after
     * the title bar is made visible again.
     */
    private void relayoutTitleBar() {
        bindTitleBar();
    }

    /**
     * onCreate runs this before updateWindowLayout and the adapter, because both read the fields
     * it fills. A missing extra leaves its field null.
     */
    public final void readIntentExtras() {
        quoteList = getIntent().getParcelableArrayListExtra("key_list");
        quotation = getIntent().getParcelableExtra("quotation_key");
        stock = getIntent().getParcelableExtra("stock_key");
        // The location is assigned only when present, so it keeps any earlier value.
        if (getIntent().getSerializableExtra("detail_location_key") != null) {
            detailLocation = (DetailLocation) getIntent().getSerializableExtra("detail_location_key");
        }
        hkIndex = getIntent().getParcelableExtra("hkindzex_key");
        usIndex = getIntent().getParcelableExtra("usindex_key");
        source = getIntent().getStringExtra("source_key");
        currentIntent = getIntent().getStringExtra("current_intent");
        boolean forBxzj = getIntent().getBooleanExtra("for_bxzj", false);
        Serializable mapS = getIntent().getSerializableExtra("source_map");
        if (mapS instanceof HashMap){
            Map<String, String> map =(HashMap<String,String>)mapS;
        }
        // Fallback: a stock passed inside the "intent_bundle" bundle under "stock" is used when no
        // "stock_key" extra was sent.
        if(stock==null&&getIntent().getBundleExtra("intent_bundle")!=null){
            stock= getIntent().getBundleExtra("intent_bundle").getParcelable("stock");
        }
        if (TextUtils.isEmpty(source)) {
            source = "other";
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hands the touch to the gesture instrumentation before normal dispatch; the framework's
        // result is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //监听横竖屏幕变化
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            updateWindowLayout(false);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            titleBar.setVisibility(View.VISIBLE);
            titleBar.post(this::relayoutTitleBar);
            EventBus.getDefault().post(new BooleanEvent(false));
        } else {
            updateWindowLayout(true);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            titleBar.setVisibility(View.GONE);
            EventBus.getDefault().post(new BooleanEvent(true));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        ActivityKt.resetOrientationForApi26(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quotation_print_activity);
        viewPager = findViewById(R.id.view_pager);
        titleBar = findViewById(R.id.title_bar);
        readIntentExtras();
        updateWindowLayout(false);

        QuotationDetailPagerAdapter adapter = new QuotationDetailPagerAdapter(
                this, source, currentIntent, quoteList, detailLocation, true);
        // Swiping is off; pages change only through showCurrentItem, which the title bar buttons
        // call.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(adapter);
        // Jumps without animation to the opened item's index.
        viewPager.setCurrentItem(findCurrentIndex(), false);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position,this);
                super.onPageSelected(position);
                if (pageChangeEnabled) {
                    pageChangeEnabled = false;
                    NBSActionInstrumentation.onPageSelectedExit();
                    return;
                }
                adapter.updateHasHeader(false);
                QuotationDetailFragment fragment = getActivityQuotationFragment(QuotationDialogDetailActivity.this);
                // No live QuotationDetailFragment is registered, so there is nothing to refresh.
                if (fragment == null) {
                    NBSActionInstrumentation.onPageSelectedExit();
                    return;
                }
                if (fragment.individualFragment != null) {
                    fragment.individualFragment.refreshChartIndex(lineType);
                } else if (fragment.indexFragment != null) {
                    fragment.indexFragment.refreshChartIndex(lineType);
                }
                NBSActionInstrumentation.onPageSelectedExit();
            }
        });
        // Shows the item at the currentIndex that findCurrentIndex has just set.
        updateTitleBarData();
        // Title taps go back through handleBack. The info callbacks receive the listener object
        // itself, not the activity, because this refers to the anonymous class here.
        titleBar.setQuoteTitleBarListener(new QuoteTitleBar.QuoteTitleBarListener() {
            @Override
            public void onTitleBarClick() {
                handleBack();
            }

            @Override
            public void onSearchPageOpen() {
                String tag = "stock_detail_page";
                startActivity(SearchActivity.createIntentWithSource(QuotationDialogDetailActivity.this, true, tag));
            }

            @Override
            public void onLeverageInfoClick() {
                QuoteTitleBarCallbacks.onActionA(this);
            }

            @Override
            public void onShortInfoClick() {

                QuoteTitleBarCallbacks.onActionB(this);

            }

            @Override
            public void onMortgageInfoClick() {
                QuoteTitleBarCallbacks.onActionC(this);
            }

            @Override
            public void onLoanRateInfoClick() {
                QuoteTitleBarCallbacks.onActionD(this);
            }
        });
        // With one item or fewer the bar is hidden; otherwise the paging controls are wired.
        bindTitleBar();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public int getBrandColor() {
        return getThemeColor(R.color.white);
    }

    @Override
    public boolean shouldClearSavedState() {
        return true;
    }

    @Override
    public boolean onHandleBack() {
        // In landscape, back first returns to portrait and consumes the event; only in portrait
        // does back reach the base handler.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        } else {
            return super.onHandleBack();
        }
    }

    /**
     * Does nothing while quoteList is null. A single-item list hides the bar, since there is
     * nothing to page through. Two or more items switch it to multi-stock mode and wire search,
     * previous and next, each only if that view exists.
     */
    public void bindTitleBar() {
        if (quoteList == null) {
            return;
        }
        if (quoteList.size() <= 1) {
            titleBar.setVisibility(View.GONE);
            return;
        } else {
            titleBar.setVisibility(View.VISIBLE);
            titleBar.prepareMultiStockMode();
            titleBar.updateTitleLayout();
            ImageView searchView = titleBar.getSearchView();
            if (searchView != null) {
                searchView.setImageResource(R.drawable.quot_stock_search_icon_dialog);
                searchView.setOnClickListener(this::onSearchClick);
            }
            if (titleBar.getSwitchLeft() != null) {
                titleBar.getSwitchLeft().setVisibility(View.VISIBLE);
                titleBar.getSwitchLeft().setOnClickListener(this::onPreviousClick);
            }
            if (titleBar.getSwitchRight() != null) {
                titleBar.getSwitchRight().setVisibility(View.VISIBLE);
                titleBar.getSwitchRight().setOnClickListener(this::onNextClick);
            }
        }
    }

    @SensorsDataInstrumented
    private void onSearchClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        finish();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPreviousClick(View v) {
        // Steps back with wrap-around. With 3 items, index 0 goes to 2. Only reachable with two or
        // more items, because bindTitleBar wires these buttons only then.
        boolean flag = true;
        currentIndex--;
        if (currentIndex < 0) {
            currentIndex = quoteList.size() - 1;
            flag = false;
        }
        showCurrentItem(flag);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onNextClick(View v) {
        // Steps forward with wrap-around. With 3 items, index 2 goes to 0.
        boolean flag = true;
        currentIndex++;
        if (currentIndex >= quoteList.size()) {
            currentIndex = 0;
            flag = false;
        }
        showCurrentItem(flag);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Updates the title for currentIndex before moving the pager there without animation.
     */
    public final void showCurrentItem(boolean isseMoothScroll) {
        if (viewPager != null) {
            updateTitleBarData();
            viewPager.setCurrentItem(currentIndex, false);
        }
    }

    public final Parcelable getCurrentParcelable() {
        // Null when there is no list or currentIndex is past its end. Negative values do not
        // arise, because both buttons wrap.
        if (quoteList != null && currentIndex < quoteList.size()) {
            return quoteList.get(currentIndex);
        }
        return null;
    }

    public final void updateTitleBarData() {
        if (titleBar == null) {
            return;
        }
        // Picks the title setter by the item's runtime type; any other type leaves the title as it
        // was.
        Parcelable parcelable = getCurrentParcelable();
        if (parcelable instanceof Stock) {
            titleBar.setData((Stock) parcelable);
        } else if (parcelable instanceof HKIndex) {
            titleBar.setHkData((HKIndex) parcelable, null);
        } else if (parcelable instanceof USIndex) {
            titleBar.setData((USIndex) parcelable);
        } else if (parcelable instanceof Quotation) {
            titleBar.setQuotationData((Quotation) parcelable, null);
        }
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Registered here and unregistered in onPause, so events arrive only while the activity is
        // in the foreground.
        EventBus.getDefault().register(this);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        // On return to the activity, the visible page reloads its individual data if it is still
        // registered.
        QuotationDetailFragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.refreshIndividual();
        }
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * Each VpNBLazyFragment calls this on resume, so the last resumed page counts as current.
     */
    public void setCurrentFragment(VpNBLazyFragment currentFragment) {
        this.currentFragment = new WeakReference<>(currentFragment);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserPermission(UserPermissionEvent event) {
        refreshAd();
    }

    /**
     * Changes only the height and caches it, leaving width and position as updateWindowLayout set
     * them. A later non-fullscreen updateWindowLayout reuses this value because it is positive.
     */
    public final void setWindowHeight(int height) {
        this.windowHeight = height;
        Window window = QuotationDialogDetailActivity.this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.height = windowHeight;
        window.setAttributes(wl);
    }

    public void updateHeightForFragment(BaseFdzqQuotationFragment fragment) {
        // IndividualFragment pages get dp2px(545) + dp2px(50); any other page gets dp2px(545), the
        // same height updateWindowLayout gives index items.
        if (fragment instanceof IndividualFragment) {
            setWindowHeight(ScreenUtil.dp2px(480 + 65) + ScreenUtil.dp2px(50));
        } else {
            setWindowHeight(ScreenUtil.dp2px(360 + 120 + 65));
        }
    }
}
