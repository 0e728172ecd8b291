/*
 * Shows a quote detail screen that pages through a list of instruments with a ViewPager2 whose
 * swiping is turned off. The list can hold stocks, quotations, Hong Kong indexes and US indexes.
 * Static factories build the launching Intent: they store the selected item under a key for its
 * type and the whole list under a shared key. onCreate reads these back in initIntentData, finds
 * the selected item with findCurrentIndex, and builds the pager adapter from the list. The
 * title-bar previous/next buttons move currentIndex with wrap-around, and selectPage keeps the
 * title bar and the pager in step. Orientation changes switch full screen and the title bar on or
 * off and post the state over EventBus.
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
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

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
import com.soltetec.base.widget.FixedNestedScrollView;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.quote.view.CopyQuoteTitleBar;
import com.soltetec.newstar.module.quote.view.QuoteTitleBar;
import com.soltetec.newstar.module.search.SearchActivity;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.common2.MarketIndex;

import app.event.BooleanEvent;

import app.quote.titlebar.QuoteTitleBarCallbacks;

import quotation.util.QuotationUtils;

import util.flag.UserPermissionEvent;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class QuotationDetailActivity extends NBBaseActivity {
    /**
     * Intent extra keys. The static factories write these keys and initIntentData reads them back,
     * so any key that is renamed must change in both places or the extra is silently read as null.
     */
    private static final String SOURCE_MAP_KEY = "source_map";
    private static final String STOCK_SOURCE_KEY = "source_key";
    private static final String QUOTATION_KEY = "quotation_key";
    private static final String STOCK_KEY = "stock_key";
    private static final String HKINDEX_KEY = "hkindzex_key";
    private static final String US_INDEX_KEY = "usindex_key";
    private static final String KEY_LIST = "key_list";
    private static final String INTENT_BUNDLE = "intent_bundle";
    private static final String DETAIL_LOCATION_KEY = "detail_location_key";
    private static final String INTENT_FOR_BXZJ = "for_bxzj";
    /**
     * Defaults to "other" in initIntentData when the launching Intent carries no value or an empty
     * value.
     */
    public String sourceKey;
    public Quotation quotation;
    public USIndex usIndex;
    public HKIndex hkIndex;
    public Stock stock;
    public DetailLocation detailLocation;
    /**
     * The instruments the pager shows, in page order. Intents built by this class's factories
     * always hold at least the selected item, because putListExtra wraps it when no list is given.
     */
    public ArrayList<Parcelable> parcelableList;
    public ViewPager2 viewPager;

    public CopyQuoteTitleBar titleBar;
    /**
     * Weak reference to the page fragment that was last registered through setFragment, so the
     * activity does not keep a discarded fragment alive.
     */
    public WeakReference<VpNBLazyFragment> fragmentRef;
    public boolean forBxzj = false;
    /** State of the chart's CYQ (chip distribution) switch, stored here by IndividualFragment. */
    public boolean cyqChecked;

    /**
     * Position of the shown item in parcelableList and in the pager. The click handlers keep it
     * within 0 to size-1 by wrapping.
     */
    public int currentIndex = 0;

    /**
     * Chart line type that is passed to refreshChartIndex on the newly selected page each time the
     * user changes pages.
     */
    public LineType lineType;

    /**
     * Starts true so that the first onPageSelected callback after the pager is set up is swallowed
     * and does not refresh the chart. Every later selection does the refresh.
     */
    public boolean skipPageSelect = true;

    /**
     * Puts the given list in the Intent when it has entries. For a null or empty list it stores a
     * one-element list with just the selected item, so the pager always has at least one page.
     */
    public static void putListExtra(Parcelable parcelable, ArrayList<Parcelable> list, Intent intent) {
        if (list != null && !list.isEmpty()) {
            intent.putExtra(KEY_LIST, list);
        } else {
            ArrayList<Parcelable> newList = new ArrayList<>(1);
            newList.add(parcelable);
            intent.putExtra(KEY_LIST, newList);
        }
    }

    /**
     * Unlike createStockListIntent, this puts the source key and the optional location in the
     * Intent itself, instead of leaving that to createIntentFull.
     */
    public static Intent createStockIntent(Context context, Stock stock, String sourceKey, ArrayList<Parcelable> list, DetailLocation detailLocation) {
        Intent intent = new Intent(context, QuotationDetailActivity.class);
        intent.putExtra(STOCK_KEY, stock);
        intent.putExtra(STOCK_SOURCE_KEY, sourceKey);
        if (detailLocation != null) {
            intent.putExtra(DETAIL_LOCATION_KEY, detailLocation);
        }
        putListExtra(stock, list, intent);
        return intent;
    }

    public static Intent createHKIndexIntent(Context context, HKIndex hkIndex, ArrayList<Parcelable> list) {
        Intent intent = new Intent(context, QuotationDetailActivity.class);
        // Looks up the index by its name and overwrites code, market and exchange on the caller's
        // HKIndex object before it is parceled, so the caller sees these changes too.
        final MarketIndex marketIndex = MarketIndex.getMarketIndex(hkIndex.name);
        hkIndex.code = marketIndex.getStockCode();
        hkIndex.market = marketIndex.getStockMarket();
        hkIndex.exchange = marketIndex.getStockExchange();
        intent.putExtra(HKINDEX_KEY, hkIndex);
        putListExtra(hkIndex, list, intent);
        return intent;
    }

    public static Intent createIntent(Context context, Parcelable parcelable, String sourceKey) {
        return createIntentWithList(context, parcelable, null, sourceKey);
    }


    /**
     * Returns null, as createIntentFull does, when the item is not a supported type. The location
     * goes in through a Bundle even when it is null, and initIntentData only assigns it when the
     * extra is non-null.
     */
    public static Intent createIntentWithLocation(Context context, Parcelable parcelable, String sourceKey, DetailLocation detailLocation) {
        Intent intent = createIntent(context, parcelable, sourceKey);
        if (intent != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(DETAIL_LOCATION_KEY, detailLocation);
            intent.putExtras(bundle);
        }
        return intent;
    }

    public static Intent createIntentWithList(Context context, Parcelable parcelable, List<Parcelable> parcelables, String sourceKey) {
        return createIntentFull(context, parcelable, parcelables, sourceKey,null,null);
    }

    /**
     * Dispatches on the runtime type of the item, and the first matching instanceof branch wins.
     * An item of any other type gives a null Intent, so callers must check for null before
     * starting it. An ArrayList is passed through as is, while any other List is copied into a new
     * ArrayList because Intent extras need an ArrayList.
     */
    public static Intent createIntentFull(Context context, Parcelable parcelable, List<Parcelable> parcelables, String sourceKey, DetailLocation detailLocation, HashMap<String, String> sourceMap) {
        ArrayList<Parcelable> arrSourceList = null;
        if(parcelables instanceof ArrayList){
            arrSourceList = (ArrayList<Parcelable>) parcelables;
        }else if(parcelables != null){
            arrSourceList = new ArrayList<>();
            arrSourceList.addAll(parcelables);
        }

        Intent intent = null;
        if (parcelable instanceof HKIndex) {
            intent = createHKIndexIntent(context, (HKIndex) parcelable, arrSourceList);
        } else if (parcelable instanceof USIndex) {
            intent = createUSIndexIntent(context, (USIndex) parcelable, arrSourceList);
        } else if (parcelable instanceof Stock) {
            intent = createStockListIntent(context, (Stock) parcelable, arrSourceList);
        } else if (parcelable instanceof Quotation) {
            intent = createQuotationIntent(context, (Quotation) parcelable, arrSourceList);
        }

        // Common extras are added only after a type branch has produced an Intent. sourceKey is
        // always written, even when it is null.
        if (intent != null) {
            intent.putExtra(STOCK_SOURCE_KEY, sourceKey);
            if (detailLocation != null) {
                intent.putExtra(DETAIL_LOCATION_KEY, detailLocation);
            }

            if(sourceMap != null){
                intent.putExtra(SOURCE_MAP_KEY, sourceMap);
            }
        }
        return intent;
    }




    public static Intent createQuotationIntent(Context context, Quotation quotation, ArrayList<Parcelable> list) {
        Intent intent = new Intent(context, QuotationDetailActivity.class);
        // Only index quotations have their code, market and exchange replaced from the MarketIndex
        // looked up by name. Other quotations are parceled unchanged.
        if (StockUtils.getQuotationType(quotation.getMarketCode()) == QuotationType.INDEX) {
            final MarketIndex marketIndex = MarketIndex.getMarketIndex(quotation.name);
            quotation.code = marketIndex.getStockCode();
            quotation.market = marketIndex.getStockMarket();
            quotation.exchange = marketIndex.getStockExchange();
        }
        intent.putExtra(QUOTATION_KEY, quotation);
        putListExtra(quotation, list, intent);
        return intent;
    }

    public static Intent createStockListIntent(Context context, Stock stock, ArrayList<Parcelable> list) {
        Intent intent = new Intent(context, QuotationDetailActivity.class);
        intent.putExtra(STOCK_KEY, stock);
        putListExtra(stock, list, intent);
        return intent;
    }

    public static Intent createUSIndexIntent(Context context, USIndex usIndex, ArrayList<Parcelable> list) {
        Intent intent = new Intent(context, QuotationDetailActivity.class);
        intent.putExtra(US_INDEX_KEY, usIndex);
        putListExtra(usIndex, list, intent);
        return intent;
    }

    /**
     * 是否带 for_bxzj 标记进入的详情页面
     *
     * @param context 页面Context
     */
    public static boolean isForBxzj(Context context) {
        // Returns false for a null Context or for any Context that is not this activity. Otherwise
        // it returns the flag that initIntentData read from the for_bxzj extra, which none of the
        // factories in this class set.
        if (context == null) {
            return false;
        }
        if (!(context instanceof QuotationDetailActivity)) {
            return false;
        }
        return ((QuotationDetailActivity) context).forBxzj;
    }

    private void refreshSwitchButtons() {
        setupSwitchButtons();
    }


    @SensorsDataInstrumented
    private void onPrevClick(View view) {
        // Steps back one item and wraps from the first item to the last. For example, with 3 items
        // and currentIndex 0, the value becomes -1, then 2, and smooth is set to false.
        currentIndex = currentIndex - 1;
        boolean smooth = true;
        if (currentIndex < 0) {
            currentIndex = parcelableList.size() - 1;
            smooth = false;
        }

        selectPage(smooth);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onNextClick(View view) {
        // Steps forward one item and wraps from the last item to the first. For example, with 3
        // items and currentIndex 2, the value becomes 3, which is not less than the size, so it
        // resets to 0.
        currentIndex = currentIndex + 1;
        boolean smooth = true;
        if (currentIndex >= parcelableList.size()) {
            currentIndex = 0;
            smooth = false;
        }

        selectPage(smooth);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Checks the sector-stock test before the index test, so a sector stock gets the first name
     * even if it would also count as an index. Every other case falls through to the default page
     * name.
     */
    @Override
    public String getPageName() {
        if (AlarmStockHelper.isSectorStock(stock)) {
            return "bkxq_float";
        } else if (isIndexQuotation()) {
            return "zsxq_float";
        }
        return "ggxq_float";
    }

    /**
     * Returns null when no fragment has been registered, when the weak reference has been cleared,
     * or when the registered fragment is not a QuotationDetailFragment.
     */
    public final QuotationDetailFragment getCurrentFragment() {
        return fragmentRef != null && fragmentRef.get() != null && fragmentRef.get() instanceof QuotationDetailFragment ? (QuotationDetailFragment) fragmentRef.get() : null;
    }

    /**
     * 在列表中查找当前标的的位置
     */
    public int findCurrentIndex() {
        // Compares market + code, or market + symbol for stocks, without regard to case. For
        // example, market "SH" with code "600000" matches "sh600000". Only the list entries of the
        // same type as the populated launch field are checked, and only one branch runs, in the
        // order quotation, US index, HK index, stock. The loop does not stop early, so the last
        // matching entry decides the result. With no match, currentIndex keeps its previous value,
        // which is 0 on first launch.
        if (parcelableList == null) {
            return 0;
        }

        if (quotation != null) {
            for (Parcelable parcelable : parcelableList) {
                if (parcelable instanceof Quotation) {
                    Quotation quotation = (Quotation) parcelable;
                    String marketCode1 = quotation.market + quotation.code;
                    String marketCode2 = this.quotation.market + this.quotation.code;
                    if (TextUtils.equals(marketCode1.toLowerCase(), marketCode2.toLowerCase())) {
                        this.currentIndex = parcelableList.indexOf(parcelable);
                    }
                }
            }
        } else if (usIndex != null) {
            for (Parcelable parcelable : parcelableList) {
                if (parcelable instanceof USIndex) {
                    USIndex usIndex = (USIndex) parcelable;
                    String marketCode1 = usIndex.market + usIndex.code;
                    String marketCode2 = this.usIndex.market + this.usIndex.code;
                    if (TextUtils.equals(marketCode1.toLowerCase(), marketCode2.toLowerCase())) {
                        this.currentIndex = parcelableList.indexOf(parcelable);
                    }
                }
            }
        } else if (hkIndex != null) {
            for (Parcelable parcelable : parcelableList) {
                if (parcelable instanceof HKIndex) {
                    HKIndex hkIndex = (HKIndex) parcelable;
                    String marketCode1 = hkIndex.market + hkIndex.code;
                    String marketCode2 = this.hkIndex.market + this.hkIndex.code;
                    if (TextUtils.equals(marketCode1.toLowerCase(), marketCode2.toLowerCase())) {
                        this.currentIndex = parcelableList.indexOf(parcelable);
                    }
                }
            }
        } else if (stock != null) {
            for (Parcelable parcelable : parcelableList) {
                if (parcelable instanceof Stock) {
                    Stock stock = (Stock) parcelable;
                    String marketCode1 = stock.market + stock.symbol;
                    String marketCode2 = this.stock.market + this.stock.symbol;
                    if (TextUtils.equals(marketCode1.toLowerCase(), marketCode2.toLowerCase())) {
                        this.currentIndex = parcelableList.indexOf(parcelable);
                    }
                }
            }
        }

        return currentIndex;
    }

    /**
     * Returns null when there is no list or when currentIndex is past the end.
     */
    public final Parcelable getCurrentItem() {
        if (parcelableList == null) return null;

        if (currentIndex < parcelableList.size()) {
            return parcelableList.get(currentIndex);
        }

        return null;
    }

    /**
     * Treats the screen as an index when the quotation's market type is INDEX or when the stock's
     * lowercased market code maps to INDEX.
     */
    public final boolean isIndexQuotation() {
        return (quotation != null && QuotationUtils.getMarketType(quotation) == com.nortevio.stock.chartmeta.model.QuotationType.INDEX)
                || (stock != null && QuotationUtils.getTypeByCode(stock.getMarketCode().toLowerCase()) == com.nortevio.stock.chartmeta.model.QuotationType.INDEX);
    }

    /**
     * Does nothing when there is no current QuotationDetailFragment. Otherwise the fragment's
     * share method does the work.
     */
    public void updateStockDetail(Stock stock, View view, FixedNestedScrollView scrollView) {
        QuotationDetailFragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.share(stock, view, scrollView);
        }
    }

    public final void initIntentData() {
        // Each launch field is read independently. Only the one that matches the factory used is
        // normally non-null, and findCurrentIndex and isIndexQuotation rely on that.
        parcelableList = getIntent().getParcelableArrayListExtra(KEY_LIST);
        quotation = getIntent().getParcelableExtra(QUOTATION_KEY);
        stock = getIntent().getParcelableExtra(STOCK_KEY);
        if (getIntent().getSerializableExtra(DETAIL_LOCATION_KEY) != null) {
            detailLocation = (DetailLocation) getIntent().getSerializableExtra(DETAIL_LOCATION_KEY);
        }

        hkIndex = getIntent().getParcelableExtra(HKINDEX_KEY);
        usIndex = getIntent().getParcelableExtra(US_INDEX_KEY);
        sourceKey = getIntent().getStringExtra(STOCK_SOURCE_KEY);
        forBxzj = getIntent().getBooleanExtra(INTENT_FOR_BXZJ, false);

        Serializable sourceMapSerializable = getIntent().getSerializableExtra(SOURCE_MAP_KEY);
        if (sourceMapSerializable instanceof HashMap) {
            HashMap<String, Object> sourceMap = (HashMap<String, Object>) sourceMapSerializable;
        }

        // Falls back to a stock stored under "stock" in a nested bundle extra, used when the
        // Intent did not come from these factories.
        if (stock == null && getIntent().getBundleExtra(INTENT_BUNDLE) != null) {
            stock = getIntent().getBundleExtra(INTENT_BUNDLE).getParcelable("stock");
        }

        if (TextUtils.isEmpty(sourceKey)) {
            sourceKey = "other";
        }
    }

    public void setFragment(VpNBLazyFragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public int getBrandColor() {
        return getThemeColor(R.color.white);
    }


    /**
     * Requires titleBar to be bound, so it is only called after onCreate has found the view. With
     * one item or fewer, the whole title bar is hidden rather than just the arrows. With more
     * items, both arrows are shown and wired to the wrap-around handlers.
     */
    public void setupSwitchButtons() {
        if (parcelableList == null) return;

        if (parcelableList.size() <= 1) {
            titleBar.setVisibility(View.GONE);
            return;
        } else {
            titleBar.setVisibility(View.VISIBLE);
        }
        if (titleBar.getSwitchLeft() != null) {
            titleBar.getSwitchLeft().setVisibility(View.VISIBLE);
            titleBar.getSwitchLeft().setOnClickListener(this::onPrevClick);
        }

        if (titleBar.getSwitchRight() != null) {
            titleBar.getSwitchRight().setVisibility(View.VISIBLE);
            titleBar.getSwitchRight().setOnClickListener(this::onNextClick);
        }
    }

    public final void selectPage(boolean smoothScroll) {
        if (viewPager != null) {
            // The title bar is updated from currentIndex before the pager moves, so it already
            // shows the new item when the page changes.
            updateTitleBar();
            viewPager.setCurrentItem(currentIndex, false);//切换时不滚动
        }
    }

    public final void updateTitleBar() {
        if (titleBar == null) return;

        // Picks the setter that matches the runtime type of the item. An item of any other type,
        // or a null item, leaves the title bar unchanged.
        final Parcelable parcelable = getCurrentItem();
        if (parcelable instanceof Stock) {
            Stock stock = (Stock) parcelable;
            titleBar.setData(stock);
        } else if (parcelable instanceof HKIndex) {
            HKIndex hkIndex = (HKIndex) parcelable;
            titleBar.setHkData(hkIndex, null);
        } else if (parcelable instanceof USIndex) {
            USIndex usIndex = (USIndex) parcelable;
            titleBar.setData(usIndex);
        } else if (parcelable instanceof Quotation) {
            Quotation quotation = (Quotation) parcelable;
            titleBar.setQuotationData(quotation,null);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Portrait leaves full screen and shows the title bar again. Any other orientation enters
        // full screen and hides the bar. The BooleanEvent posted in each case carries the
        // full-screen state to subscribers.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            titleBar.setVisibility(View.VISIBLE);
            // Runs the switch-button setup after the title bar is shown, and this order matters.
            // For a list of one item, setupSwitchButtons hides the bar again right after it was
            // made visible.
            titleBar.post(QuotationDetailActivity.this::refreshSwitchButtons);
            EventBus.getDefault().post(new BooleanEvent(false));
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            titleBar.setVisibility(View.GONE);
            EventBus.getDefault().post(new BooleanEvent(true));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The trace starts before super.onCreate and is closed by activityCreateEndIns at the end
        // of this method, so the two calls must stay paired around the setup.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotation_detail);
        viewPager = findViewById(R.id.view_pager);
        titleBar = findViewById(R.id.title_bar);
        // Must run before the adapter is created, because the adapter takes sourceKey,
        // parcelableList and detailLocation from the fields filled here.
        initIntentData();
        QuotationDetailPagerAdapter adapter = new QuotationDetailPagerAdapter(this, sourceKey, "", parcelableList, detailLocation, true);
        // Users cannot swipe between pages. The only way to change pages is the prev/next buttons
        // through selectPage.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(adapter);
        //不显示动画
        viewPager.setCurrentItem(findCurrentIndex(), false);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onPageSelectedEnter(position,this);
                super.onPageSelected(position);
                if (skipPageSelect) {
                    skipPageSelect = false;
                    com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onPageSelectedExit();
                    return;
                }
                // This code only runs on user-driven selections after the first one. It turns off
                // the header on the adapter, then refreshes the chart of the current fragment with
                // lineType. The individual fragment is preferred, and the index fragment is used
                // only when there is no individual fragment.
                adapter.updateHasHeader(false);
                QuotationDetailFragment fragment = getCurrentFragment();
                if (fragment == null) {
                    com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onPageSelectedExit();
                    return;
                }
                BaseFdzqQuotationFragment individualFragment = fragment.individualFragment;
                if (individualFragment != null) {
                    individualFragment.refreshChartIndex(lineType);
                } else if (fragment.indexFragment != null) {
                    fragment.indexFragment.refreshChartIndex(lineType);
                }
                com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onPageSelectedExit();
            }
        });
        updateTitleBar();
        titleBar.setQuoteTitleBarListener(new QuoteTitleBar.QuoteTitleBarListener() {
            @Override
            public void onTitleBarClick() {
                handleBack();
            }
            @Override
            public void onSearchPageOpen() {
                startActivity(SearchActivity.createIntentWithSource(QuotationDetailActivity.this, true, "stock_detail_page"));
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
        // Runs last because it needs the title bar and the list from initIntentData. It may hide
        // the title bar again for a list with one item.
        setupSwitchButtons();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onHandleBack() {
        // When the screen is not in portrait, the back key first returns it to portrait and
        // consumes the event. Only a back press in portrait reaches the base handling.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }
        return super.onHandleBack();
    }


    @Override
    public boolean shouldClearSavedState() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters here, balancing the registration in onResume. The EventBus subscription
        // therefore only exists while the activity is in the foreground, and each resume can
        // register again without a duplicate registration.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        // When the activity is returned to after being stopped, the current page reloads its data
        // through refreshIndividual.
        QuotationDetailFragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.refreshIndividual();
        }
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        EventBus.getDefault().register(this);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Runs refreshAd on the main thread whenever a UserPermissionEvent is posted. It only receives
     * events while the activity is registered, between onResume and onPause.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserPermission(UserPermissionEvent userPermissionEvent) {
        refreshAd();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Sends each touch event to the gesture instrumentation before normal dispatch, without
        // changing the result.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

	@Override
	public void onStart() {
		// Reports the start of the activity to the application state monitor before the base
		// onStart, paired with activityStartEndIns after it.
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
		// Reports the stop of the activity to the application state monitor, which mirrors the
		// report in onStart.
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}

}
