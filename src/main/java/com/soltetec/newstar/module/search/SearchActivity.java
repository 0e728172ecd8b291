/*
 * Runs the stock search screen, which has a title bar with an edit field, a custom stock keyboard
 * and a container that switches between a home page (index 0) and a result page (index 1). The
 * static factories build launch intents carrying the usage, the recognition-entry flag, a source
 * tag and optionally a current stock. onCreate binds the views, then initData reads those extras
 * before the fragments are built and shown. Edits flow through afterTextChanged into
 * scheduleSearch, which debounces on the shared handler and hands the keyword to the result
 * fragment. An EventBus tab-change event reruns the current text. On destroy, stocks in a shared
 * selection cache are posted as text and the cache is cleared.
 */
package com.soltetec.newstar.module.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.sina.ggt.sensorsdata.EventTrackKt;
import app.base.FragmentSwitcher;
import com.lorneza.data.Stock;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.base.framework.Resource;
import com.soltetec.common.data.R;
import com.soltetec.jupiter.module.home.newest.MainNewViewModel;
import com.soltetec.newstar.base.support.widget.TouchLocationLinearLayout;
import com.soltetec.newstar.module.search.home.HotStockAdapter;
import com.soltetec.newstar.module.search.home.SearchHomeFragment;
import com.soltetec.newstar.module.search.result.list.BaseSearchResultListFragment;
import com.soltetec.newstar.module.search.result.main.SearchResultMainFragment;
import com.soltetec.newstar.module.stockrecognition.view.StockRecognitionActivity;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.soltetec.widgetmeta.stockkeyboard.CustomKeyBoardView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.sensorsdata.SensorsDataNewHelper;

import java.util.ArrayList;
import java.util.List;

import keyboardpanel.ActivityHelperKt;
import keyboardpanel.KeyboardUtils;

import likeaction.MetaTrackKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

import app.quote.util.NetworkToasts;

import search.tab.SearchTabConfig;
import search.tab.StockSelectionCache;

import stocklist.StockListView;

import app.text.StringPair;

import app.util3.DensityUtils;
import app.util3.StockSearchHistory;

import app.wrapper.IntHolder;

import static com.soltetec.newstar.module.search.SearchUsage.CHIP_DISTRIBUTE;
import static com.soltetec.newstar.module.search.SearchUsage.COMMON;
import static com.soltetec.newstar.module.search.SearchUsage.INDUSTRY_CHAIN;
import static com.soltetec.newstar.module.search.SearchUsage.OVERLAYING;
import static com.soltetec.newstar.module.search.SearchUsage.RESEARCH_SEARCH;
import static com.soltetec.newstar.module.search.SearchUsage.STOCK_PORTRAIT;

@NBSInstrumented
public class SearchActivity extends NBBaseActivity implements TouchLocationLinearLayout.TouchLocationListener, SearchTabConfig, TextWatcher, TextView.OnEditorActionListener {

    /**
     * Saved in onSaveInstanceState and read back in initData so a recreated activity reopens the
     * same page.
     */
    private static final String KEY_PAGE_INDEX = "key_page_index";

    private static final String USAGE_KEY = "usage";

    private static final String SHOW_STOCK_RECOGNITION = "show_stock_recognition_entrance";

    private static final String KEY_SOURCE = "key_source";

    public FragmentSwitcher mFragmentSwitcher;
    /**
     * Passed to the switcher in onCreate; 0 is the home fragment and 1 the result fragment,
     * following the order initFragments adds them.
     */
    public int mPageIndex;
    /**
     * Replaced in initData by the intent extra, with a fallback to COMMON when the extra is
     * absent.
     */
    public SearchUsage usage = COMMON;
    public boolean showStockRecognition;

    public TouchLocationLinearLayout touchLayout;
    public CustomKeyBoardView keyBoardView;
    public EditText searchEdit;
    /**
     * Holds the single pending debounced search; scheduleSearch and onDestroy clear every callback
     * on it.
     */
    public Handler handler = new Handler();
    /**
     * When non-empty, onEditorAction copies it into an empty search field.
     */
    public String defaultKeyword;
    /**
     * Replaced by the KEY_SOURCE extra when present and passed to enterMainSearchPage tracking.
     */
    public String source = "other";

    /**
     * Non-null only while the recognition guide popup is showing; onPopupDismiss resets it.
     */
    public PopupWindow popupWindow = null;

    public SearchTitleBar titleBar;
    public boolean fromTrade;

    /**
     * Read from the intent only when usage is OVERLAYING.
     */
    public Stock currentStock;

    public static Intent createIntent(Context context) {
        return createIntentWithEntrance(context, COMMON, true);
    }


    public static Intent createIntentWithUsage(Context context, SearchUsage usage) {
        return createIntentWithEntrance(context, usage, true);
    }

    /**
     * Sets no source extra, so initData keeps source at "other".
     */
    public static Intent createIntentWithEntrance(Context context, SearchUsage usage, boolean showStockRecognition) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(USAGE_KEY, usage);
        intent.putExtra(SHOW_STOCK_RECOGNITION, showStockRecognition);
        return intent;
    }


    /**
     * The stock goes under "intent_current_stock", but initData reads it back only for OVERLAYING
     * usage.
     */
    public static Intent createIntentWithStock(Context context, SearchUsage usage, boolean showRecognition, Stock currentStock) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(USAGE_KEY, usage);
        intent.putExtra(SHOW_STOCK_RECOGNITION, showRecognition);
        intent.putExtra("intent_current_stock", currentStock);
        return intent;
    }

    public static Intent createIntentWithEntranceOnly(Context context, boolean showStockRecognition) {
        return createIntentWithEntrance(context, COMMON, showStockRecognition);
    }

    /**
     * The usage is always COMMON; the source reaches page-entry tracking.
     */
    public static Intent createIntentWithSource(Context context, boolean showStockRecognition, String source) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(USAGE_KEY, COMMON);
        intent.putExtra(SHOW_STOCK_RECOGNITION, showStockRecognition);
        intent.putExtra(KEY_SOURCE, source);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ActivityHelperKt.setImmersive(this, (ViewGroup) findViewById(R.id.ll_container));
        titleBar = findViewById(R.id.title_bar);
        touchLayout = findViewById(R.id.touch_linear_layout);
        keyBoardView = findViewById(R.id.key_board_search_res);
        searchEdit = titleBar.getEditText();

        initData(savedInstanceState);
        initFragments();
        // noinspection ConstantConditions
        mFragmentSwitcher.showFragment(mPageIndex);
        // Registration lets onSearchResultTabChanged receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);

        if (showStockRecognition) {
            // Posted to the image view so the popup is anchored to it only after the view is
            // attached.
            titleBar.getImageView().post(this::showRecognitionPopup);
        }

        NetworkToasts.showNetworkErrorIfOffline(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Restores the saved page index first, then reads the intent extras. For example, a plain
     * intent without a usage extra leaves usage null, which is then replaced by COMMON before
     * listeners, the keyboard, hints and tracking are set up.
     */
    public final void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mPageIndex = savedInstanceState.getInt(KEY_PAGE_INDEX);
        }
        final Intent intent = getIntent();
        if (null != intent) {
            usage = (SearchUsage) intent.getSerializableExtra(USAGE_KEY);
            showStockRecognition = intent.getBooleanExtra(SHOW_STOCK_RECOGNITION, false);
            String stringExtra = intent.getStringExtra(KEY_SOURCE);
            if (stringExtra != null) {
                this.source = stringExtra;
            }
        }
        if (usage == null) {
            usage = COMMON;
        }
        if (getIntent() != null) {
            fromTrade = getIntent().getBooleanExtra("isFromTrade", false);
        }
        if (usage == OVERLAYING) {
            currentStock = getIntent().getParcelableExtra("intent_current_stock");
        }
        initListeners();
        showKeyBoard();

        // Four usages show their own fixed hint; every other usage requests a hint list and shows
        // one entry at random.
        if (usage != RESEARCH_SEARCH && usage != INDUSTRY_CHAIN
                && usage != CHIP_DISTRIBUTE && usage != STOCK_PORTRAIT) {
            fetchHints();
        } else {
            titleBar.getEditText().setHint(usage.getSearchHintText());
        }
        if (usage == INDUSTRY_CHAIN) {
            EventTrackKt.track("enter_Course_Cyl_SearchPage");
        }
        MetaTrackKt.enterMainSearchPage(source);
    }

    /**
     * Insertion order fixes the indices, home at 0 and result at 1, which showFragment(0) and
     * showFragment(1) elsewhere rely on.
     */
    public final void initFragments() {
        final SearchHomeFragment homeFragment = new SearchHomeFragment();
        final SearchResultMainFragment searchResultFragment = new SearchResultMainFragment();
        mFragmentSwitcher = new FragmentSwitcher(getSupportFragmentManager(), R.id.fl_container);
        mFragmentSwitcher.addFragment(homeFragment, SearchHomeFragment.class.getSimpleName());
        mFragmentSwitcher.addFragment(searchResultFragment, SearchResultMainFragment.class.getSimpleName());
    }


    public final void initListeners() {
        touchLayout.setTouchLocCallBack(this);
        titleBar.setRightAction("取消", this::onCancelClick);
        titleBar.setRightText(getString(usage.getRightActionText()));
        searchEdit.setHint(usage.getSearchHintText());
        searchEdit.addTextChangedListener(this);
        searchEdit.setOnEditorActionListener(this);
        // Initial visibility only; onTextChanged later hides the icon whenever the field has text.
        titleBar.getImageView().setVisibility(showStockRecognition ? View.VISIBLE : View.GONE);
        titleBar.getImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                startActivity(new Intent(SearchActivity.this, StockRecognitionActivity.class));
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public boolean isFromTrade() {
        return fromTrade;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_PAGE_INDEX, mPageIndex);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Any touch reported by the touch layout hides the custom keyboard.
     */
    @Override
    public void onTouchLocation(float x, float y) {
        hideKeyBoard();
    }

    public final void hideKeyBoard() {
        if (keyBoardView != null) {
            keyBoardView.hideKeyboard();
        }
    }

    /**
     * 搜索
     *
     * @param keyword 关键字
     */
    public void searchKeyword(String keyword) {
        mFragmentSwitcher.showFragment(1);
        final Fragment fragment = mFragmentSwitcher.getFragment(1);
        if (fragment != null) {
            final SearchResultMainFragment fr = ((SearchResultMainFragment) fragment);
            fr.searchCurrentTab(keyword);
        }
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        // Reattaches the stock keyboard that onStop hid.
        if (keyBoardView != null) {
            keyBoardView.attachStockKeyboard();
        }
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_button")
                .withParam("module_title", "search_page")
                .withParam("page_title", "main_search_page")
                .withParam("button_title", "cancel")
                .track();
        if (usage == SearchUsage.INDUSTRY_CHAIN) {
            EventTrackKt.track("click_Course_Cyl_SearchPage_Cancel");
        }
        finish();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Subscribe
    public void onSearchResultTabChanged(IntHolder unused) {
        searchKeyword(titleBar.getSearchText());
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @SensorsDataInstrumented
    private void onPopupClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        popupWindow.dismiss();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Records the guide as shown, so later calls to showRecognitionPopup return early. Clearing
     * the field lets a new popup be built.
     */
    private void onPopupDismiss() {
        StockSearchHistory.setGuideImportStockShown();
        popupWindow = null;
    }

    /**
     * 展示识别股票入口引导
     */
    public final void showRecognitionPopup() {
        if (StockSearchHistory.isGuideImportStockShown()) {
            return;
        }
        if (popupWindow == null) {
            int width = DensityUtils.dp2px(this, 151.0F);
            int height = DensityUtils.dp2px(this, 43.0F);
            int xOffset = DensityUtils.dp2px(this, -120.0F);
            int yOffset = DensityUtils.dp2px(this, 8.0F);
            View contentView = new View(this);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width, height);
            contentView.setLayoutParams(lp);
            contentView.setBackgroundResource(R.drawable.bg_recognition_popup);
            contentView.setOnClickListener(this::onPopupClick);
            popupWindow = new PopupWindow(contentView, width, height);
            popupWindow.setOutsideTouchable(true);
            // A transparent background is set together with outside-touchable so touches outside
            // the popup dismiss it, which runs onPopupDismiss.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOnDismissListener(this::onPopupDismiss);
            popupWindow.showAsDropDown(titleBar.getImageView(), xOffset, yOffset);
        }
    }

    private void searchDelayed(String keyword) {
        searchKeyword(keyword);
    }

    public final void showKeyBoard() {
        // Needs keyBoardView and searchEdit already bound, which onCreate does before initData
        // calls this.
        keyBoardView.showKeyboard(this, searchEdit, true);
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        // Hides both the custom stock keyboard and the system soft input.
        hideKeyBoard();
        KeyboardUtils.hideSoftInput(searchEdit);
        super.onStop();
    }

    @Override
    public boolean isStatusBarTintEnabled() {
        return true;
    }

    @Override
    public boolean isSkinEnabled() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Dismissing here also runs onPopupDismiss, so the guide counts as shown.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        super.onDestroy();
        ArrayList<Stock> cache = StockSelectionCache.getSelectedStocks();
        // With no selection, an empty string is posted together with the comments-source extra.
        if (cache == null || cache.size() == 0) {
            EventBus.getDefault().post(new StringPair("", getIntent().getStringExtra("intent_comments_source")));
        } else {
            // Each stock becomes "$name(marketsymbol)$ ". For example, a stock with name "Foo",
            // market "sh" and symbol "600000" gives "$Foo(sh600000)$ ", and two stocks are joined
            // with the trailing space.
            StringBuffer sb = new StringBuffer();
            for (int index = 0; index < cache.size(); index++) {
                Stock stock = cache.get(index);
                sb.append('$').append(stock.name).append('(').append(stock.market).append(stock.symbol).append(")$").append(" ");
            }
            EventBus.getDefault().post(new StringPair(sb.toString(), getIntent().getStringExtra("intent_comments_source")));
            StockSelectionCache.clear();
        }
        // Drops any pending debounced search so it can't run after destruction.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each call cancels the previous pending search, so only text left unchanged for 500 ms is
     * searched. Typing "60" and then "600" within 500 ms searches only "600". Empty text cancels
     * any pending search and shows the home page at once.
     */
    public final void scheduleSearch(final String keyword) {
        handler.removeCallbacksAndMessages(null);
        if (TextUtils.isEmpty(keyword)) {
            mFragmentSwitcher.showFragment(0);
        } else {
            handler.postDelayed(() -> searchDelayed(keyword), 500);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_GO || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (TextUtils.isEmpty(searchEdit.getText().toString()) && !TextUtils.isEmpty(defaultKeyword)) {
                searchEdit.setText(defaultKeyword);
                searchEdit.setSelection(defaultKeyword.length());
                searchEdit.clearFocus();
                hideKeyBoard();
            }
            return true;
        }
        return false;
    }

    /**
     * The index is drawn from 0 to size minus 1. For size 3 and a random value of 0.7, it gives
     * (int) 2.1 = 2.
     */
    private void onHintLoaded(Resource<List<String>> resource) {
        if (resource != null && resource.getData() != null && !resource.getData().isEmpty()) {
            int index = (int) (Math.random() * resource.getData().size());
            titleBar.getEditText().setHint(resource.getData().get(index));
        }
    }

    /**
     * The request is issued before observing; results reach onHintLoaded through LiveData bound to
     * this activity's lifecycle.
     */
    public final void fetchHints() {
        MainNewViewModel interestViewModel = ViewModelProviders.of(this).get(MainNewViewModel.class);
        interestViewModel.fetchHintList("jfzg_wklx_ptss");
        interestViewModel.getHitListData().observe(this, this::onHintLoaded);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The recognition icon is visible only while the field is empty and the entry is enabled.
        titleBar.getImageView().setVisibility(s.length() <= 0 && showStockRecognition ? View.VISIBLE : View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit, including clearing the field, goes through the debounce in scheduleSearch.
        scheduleSearch(s.toString());
    }

    @NotNull
    @Override
    public String[] getTabNames() {
        // The tab configuration methods delegate to the search manager of the current usage.
        return usage.getSearchManager().getTabNames();
    }

    @NotNull
    @Override
    public Fragment createTabFragment(int pos) {
        return usage.getSearchManager().createTabFragment(pos);
    }

    @NotNull
    @Override
    public BaseSearchResultListFragment createResultFragment() {
        return usage.getSearchManager().createResultFragment();
    }

    @NotNull
    @Override
    public SearchUsage getSearchType() {
        // Returns COMMON when usage is null.
        return usage == null ? COMMON : usage;
    }

    @NotNull
    @Override
    public HotStockAdapter createHotStockAdapter(StockListView stockListView) {
        return usage.getSearchManager().createHotStockAdapter(stockListView);
    }

    @Override
    public int getBrandColor() {
        return getThemeColor(R.color.white);
    }
}
