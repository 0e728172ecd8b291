/*
 * Base fragment for one tab of a watchlist screen. It restores its data type, group id and
 * assistant flag in onCreateView, binds the list, header and refresh views in onViewCreated, and
 * appends a footer with add-stock and recognition buttons to the adapter. For the all-stocks
 * group, the footer hosts a hot-recommend child fragment that is added lazily when its container
 * attaches and later updated or removed through updateHotRecommend. Clicks pass through a login
 * check to search or to a tracking event, and the lifecycle overrides wrap the superclass calls
 * with performance session hooks. Subclasses must set stockAdapter before calling addFooter, and
 * must call addFooter before updateHotRecommend.
 */
package com.soltetec.newstar.module.quote.optional.tab;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.nortevio.arch.NBLazyFragment;
import com.lorneza.data.Stock;
import com.google.common.base.Strings;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.quote.optional.adapter.OptionalStockListAdapter;
import com.soltetec.newstar.module.quote.optional.hotStock.recommend.OptionalHotRecommendFragment;
import com.soltetec.newstar.module.search.SearchActivity;
import com.soltetec.newstar.module.search.SearchUsage;
import com.soltetec.newstar.module.stockrecognition.view.StockRecognitionActivity;
import com.soltetec.views.freshlayout.NewSmartFreshLayout;
import com.soltetec.widget.OptiHorizontalScrollView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.sensorsdata.SensorsDataNewHelper;

import app.login.LoginHelper;

import app.optional.OptionalStockManager;

import app.cache2.LoginChangeCache;

import app.config2.AppInfo;

import app.optional.track.OptionalAnalyticsTracker;

import app.event.ValueHolder;

import fragments.FragmentUtils;

import app.util3.StockUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@NBSInstrumented
public class BaseOptionalTabStocksFragment extends NBLazyFragment<OptionalTabPresenter>  {
    /**
     * Read in onCreateView. onSearchClicked compares it with the gold tab, and addFooter and
     * updateHotRecommend compare it with the all-stocks group.
     */
    public String stockDataType;
    /**
     * Falls back to -1 when the arguments lack the key, but to 0 when restored from a saved bundle
     * that lacks it.
     */
    public int transmitGroupId;
    public OptionalStockListAdapter stockAdapter;
    public RecyclerView recyclerView;
    public OptiHorizontalScrollView horizontalScrollView;
    public NewSmartFreshLayout refreshLayout;
    public View stockHeaderView;
    public View stockHeaderTitle;
    /**
     * Assigned only in addFooter, so it stays null until the footer is built.
     */
    public FragmentContainerView hotRecommendContainer;
    /**
     * Decides which search entry onSearchClicked opens.
     */
    public boolean fromAssistant;

    /**
     * Returns Unit as null so it can be passed to LoginHelper as a Kotlin function. For the gold
     * tab it opens no search and instead posts a ValueHolder with key 3 and selected_child_tab 3
     * on the default EventBus. For any other tab it clears the presenter's group stocks, starts
     * search and records the add-stock event.
     */
    private Unit onSearchClicked() {
        if ("黄金".equals(stockDataType)) {
            HashMap<String, Integer> map = new HashMap<>();
            map.put("selected_child_tab", 3);
            EventBus.getDefault().post(new ValueHolder(3, map));
        } else {
            presenter.clearGroupStocks();
            if (fromAssistant) {
                startActivity(SearchActivity.createIntentWithUsage(getActivity(), SearchUsage.META_ASSISTANT));
            } else {
                startActivity(SearchActivity.createIntentWithEntranceOnly(getActivity(), true));
            }
            trackAddStockEvent();
        }
        return null;
    }

    @SensorsDataInstrumented
    private void onAddStockClicked(View view) {
        // The enter and exit calls bracket the handler body for the performance agent. The click
        // is reported to the analytics SDK only after the exit call.
        NBSActionInstrumentation.onClickEventEnter(view);
        // onSearchClicked is passed as the action callback, noOp as the second callback, and an
        // empty string as the first argument.
        LoginHelper.tryLogin(requireContext(), "", this::onSearchClicked, () -> noOp());
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRecognitionClicked(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        OptionalAnalyticsTracker.trackOptionalButtonClick("optional_page", "acr_add");
        // getActivity() is null when the fragment is detached, and then the tap is tracked but
        // nothing opens.
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), StockRecognitionActivity.class));
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Finds the child by its canonical class name, the same tag addFooter uses.
     * commitAllowingStateLoss lets the removal go through even after the state has been saved.
     */
    public void removeHotRecommendFragment() {
        Fragment hotRecommendFragment = getChildFragmentManager().findFragmentByTag(OptionalHotRecommendFragment.class.getCanonicalName());
        if (hotRecommendFragment != null) {
            getChildFragmentManager().beginTransaction().remove(hotRecommendFragment).commitAllowingStateLoss();
        }
    }

    public void addFooter() {
        // With a null root the attach flag has no effect, so the inflated footer view itself is
        // returned and then handed to the adapter.
        View footer = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_optional_stock_list_footer, null, true);
        TextView tvAddStock = footer.findViewById(R.id.tv_add_stock);
        hotRecommendContainer = footer.findViewById(R.id.optionalRecommendContainer);
        // The label reflects the login state at the moment the footer is built and is not updated
        // here later.
        tvAddStock.setText(AppInfo.isLoggedIn() ? "添加股票" : "同步自选股");
        tvAddStock.setOnClickListener(this::onAddStockClicked);
        footer.findViewById(R.id.tv_stock_recognition).setOnClickListener(this::onRecognitionClicked);
        stockAdapter.addFooterView(footer);
        // Only the all-stocks group gets the recommend fragment, so other tabs leave the container
        // empty.
        if (OptionalStockManager.isAllGroup(stockDataType)) {
            hotRecommendContainer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Checked on every attach, so turning recommendations off stops new additions.
                    // The tag lookup below keeps a reattached footer from adding a second copy.
                    if (!LoginChangeCache.shouldShowOptionalRecommend()) return;
                    Fragment hotRecommendFragment = getChildFragmentManager().findFragmentByTag(OptionalHotRecommendFragment.class.getCanonicalName());
                    if (hotRecommendFragment == null) {
                        // Seeded with the adapter's tradable stocks at attach time, and later
                        // lists arrive through updateHotRecommend.
                        OptionalHotRecommendFragment fragment = OptionalHotRecommendFragment.newInstance(stockAdapter.getTradableStocks());
                        FragmentUtils.addFragment(getChildFragmentManager(),
                                hotRecommendContainer.getId(),
                                fragment,
                                OptionalHotRecommendFragment.class.getCanonicalName(),
                                false,
                                true
                        );
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {

                }
            });
        }
    }

    public void trackAddStockEvent() {
        OptionalAnalyticsTracker.trackOptionalButtonClick("optional_page", "add_stock");
    }

    public void trackDeleteStock(Stock stock) {
        String marketType;
        // Checks run in order and the first match wins, so a code that passes two tests gets the
        // earlier label. Anything unmatched is grouped under 沪深, the same as the first branch.
        if (StockUtils.isShMarketName(stock.exchange)) {
            marketType = "沪深";
        } else if (StockUtils.checkSpecialCode(stock.exchange) || StockUtils.isOptionCode(stock.getMarketCode())) {
            marketType = "美股";
        } else if (StockUtils.checkCodeType(stock.exchange) || StockUtils.isOtcCode(stock.getMarketCode())) {
            marketType = "港股";
        } else if (StockUtils.isSsgeMarket(stock.exchange)) {
            marketType = "黄金";
        } else {
            // 其他沪深
            marketType = "沪深";
        }
        // Gets the index label when the market code is not a stock code, and the individual-stock
        // label otherwise.
        String type = StockUtils.isNonStockCode(stock.getMarketCode()) ? "指数" : "个股";
        new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("delete_optional_stock")
                .withParam("stock_no", stock.symbol)
                .withParam("stock_name", stock.name)
                .withParam("market_type", marketType)
                .withParam("page_title", "optional_page")
                .withParam("stock_type", type)
                .track();
    }

    /**
     * Handles three cases. For the all-stocks group with recommendations on, it shows the
     * container and pushes the list to the child fragment, but only if that child already exists.
     * For the all-stocks group with recommendations off, it removes the child and leaves the
     * container's visibility unchanged. For any other group, it hides the container. It fails on a
     * null hotRecommendContainer if addFooter has not run.
     */
    public final void updateHotRecommend(List<Stock> stockList) {
        if (OptionalStockManager.isAllGroup(stockDataType)) {
            if (LoginChangeCache.shouldShowOptionalRecommend()) {
                hotRecommendContainer.setVisibility(View.VISIBLE);
                Fragment fragment = getChildFragmentManager().findFragmentByTag(OptionalHotRecommendFragment.class.getCanonicalName());
                if (fragment != null) {
                    ((OptionalHotRecommendFragment) fragment).updateStockList(stockList);
                }
            } else {
                removeHotRecommendFragment();
            }
        } else {
            hotRecommendContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Hook for subclasses. The base version only forwards the list to the hot-recommend section.
     */
    public void refreshStockList(List<Stock> stockList) {
        updateHotRecommend(stockList);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The performance-agent begin and end calls bracket the whole method, so any new work
        // belongs between them.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.soltetec.newstar.module.quote.optional.tab.BaseOptionalTabStocksFragment", container);
        View view = inflater.inflate(R.layout.fragment_wechat_stocks, container, false);
        // Saved state takes priority over arguments. Arguments are read only when no non-empty
        // data type was restored, for example on first creation or when a saved bundle holds an
        // empty type.
        if (savedInstanceState != null) {
            stockDataType = savedInstanceState.getString("optional_stock_data_type_");
            transmitGroupId = savedInstanceState.getInt("key_optional_transmit_group_id");
            fromAssistant = savedInstanceState.getBoolean("fromAssistantOptionalFragment");
        }
        if (Strings.isNullOrEmpty(stockDataType) && getArguments() != null) {
            stockDataType = getArguments().getString("optional_stock_data_type_");
            transmitGroupId = getArguments().getInt("key_optional_transmit_group_id", -1);
            fromAssistant = getArguments().getBoolean("fromAssistantOptionalFragment");
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.soltetec.newstar.module.quote.optional.tab.BaseOptionalTabStocksFragment");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        stockHeaderView = view.findViewById(R.id.stock_header_view);
        // The title and the scroll view are looked up inside the header rather than the root, so
        // their ids must exist in the header layout.
        stockHeaderTitle = stockHeaderView.findViewById(R.id.item_layout);
        horizontalScrollView = stockHeaderView.findViewById(R.id.horizontal_scroll_view);
        ImageView back = view.findViewById(R.id.iv_back);
        refreshLayout = view.findViewById(R.id.fresh_layout);
    }

    /**
     * Returns Unit as null, so it fits Kotlin callback parameters that expect a Unit-returning
     * function.
     */
    public static Unit noOp() {
        return null;
    }

    /**
     * Empty hook for subclasses to override.
     */
    public void onDataChanged() {

    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, so the superclass work is included in the timing.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // Pause is reported before super.onPause, whereas resume and start wrap the superclass
        // call with begin and end hooks.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.soltetec.newstar.module.quote.optional.tab.BaseOptionalTabStocksFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.soltetec.newstar.module.quote.optional.tab.BaseOptionalTabStocksFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.soltetec.newstar.module.quote.optional.tab.BaseOptionalTabStocksFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.soltetec.newstar.module.quote.optional.tab.BaseOptionalTabStocksFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reports visibility changes to the performance agent before the superclass receives them.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
