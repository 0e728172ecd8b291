/*
 * Shows a stock's quote side panel as three tabbed pages: an order book (five-level, or ten-level
 * for Shenzhen level-2 data), a trade-detail list and a big-order list, each at the index in
 * orderViews that matches its tab number. onViewCreated reads the factory arguments and builds the
 * views, and setCurrentTab shows one page and requests detail data when first needed. Trade ticks
 * come either from QuoteRequests callbacks or, in Shenzhen level-2 mode, from a DealTickPresenter
 * calling back through TickListener, and are reversed into TradeDetail rows for DetailView.
 * Entrust depth pushes reach onTransInfo, are merged into the buy and sell level lists and redrawn
 * as an Mmp. Pause and view destruction cancel pending requests, and the destroyed flag makes late
 * callbacks return early.
 */
package com.nortevio.stock.chartmeta.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.TradeDetail;
import com.nortevio.stock.chartmeta.util.QuoteUtils;
import com.nortevio.stock.chartmeta.vm.model.Lv2Model;
import com.nortevio.stock.chartmeta.widget.BigOrderView;
import com.nortevio.stock.chartmeta.widget.DetailView;
import com.nortevio.stock.chartmeta.widget.FiveOrderView;
import com.nortevio.stock.chartmeta.widget.TenOrderView;
import com.nortevio.stock.chartmeta.widget.TouchLayout;
import com.lorneza.data.Mmp;
import com.lorneza.data.Tick;
import com.lorneza.data.level2.EntrustPriceLevel;
import com.lorneza.data.level2.EntrustTransInfo;
import com.google.common.collect.Lists;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import app.chart3.ChartControlListener;

import app.socket.MainThreadObserver;
import app.socket.PendingRequest;
import app.socket.QuoteCallback;
import app.socket.QuoteRequests;

import app.tick.TickListener;

import app.level2.entrust.DealTickPresenter;

import chart.theme2.ChartTheme;

import chart3.EntrustPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as the click, touch, load-more, entrust and tick callback target for its own child views
 * and presenters, so all of their events land on the main fragment state below.
 */
@NBSInstrumented
public class IndividualDetailFragment extends Fragment implements View.OnClickListener, TouchLayout.OnTouchedListener, DetailView.OnLoadMoreListener, EntrustPresenter.EntrustListener, TickListener {

    public TouchLayout touchLayout;
    public FiveOrderView fiveOrderView;
    public TenOrderView tenOrderView;
    public BigOrderView bigOrderView;
    public DetailView detailView;

    public LinearLayout tabContainer;
    public TextView fiveOrderTab;
    public TextView detailTab;
    public TextView bigOrderTab;
    /**
     * Minus one means no tab is selected yet, so the first setCurrentTab call is never skipped as
     * a repeat.
     */
    public int currentTab = -1;

    public View leftLine;
    public CategoryInfo categoryInfo;
    public ChartControlListener tabChangeListener;
    public LevelActionListener levelOpenListener;
    /**
     * Read only by configureDetailView during initViews, so this and scrollListenerEnabled must be
     * set before the view is created to have any effect.
     */
    public boolean compactLayout;
    public boolean scrollListenerEnabled;

    /**
     * Index 0 is the order-book panel (five or ten order view), 1 the detail view and 2 the
     * big-order view; setCurrentTab and changeLevel2Type rely on this order.
     */
    public ArrayList<View> orderViews = new ArrayList<>();
    public PendingRequest latestTickRequest;
    public PendingRequest tickHistoryRequest;
    public PendingRequest mmpRequest;
    /**
     * Set in onDestroyView and cleared in onViewCreated; asynchronous callbacks check it so they
     * do not touch views that are gone.
     */
    public boolean destroyed;
    /**
     * Set when the detail list was cleared or a page load failed, so the next visit to the detail
     * tab fetches again.
     */
    public boolean needReload;
    /**
     * Stays true until the first non-load-more detail refresh, so the first switch to the detail
     * tab triggers a request.
     */
    public boolean initialDetailPending = true;
    /**
     * Taken from the "type" argument; "2" together with a Shenzhen stock switches the order book
     * to the ten-level view and detail data to the level-2 presenter.
     */
    public String level2Type = "0";
    /**
     * Short-lived buffer for tick batches; onTicksLoaded fills it, renders it and clears it.
     */
    public ArrayList<Tick> tickCache = new ArrayList<>();
    /**
     * buyLevels and sellLevels keep the current entrust depth between pushes, so incremental
     * updates can be merged into them.
     */
    public List<EntrustPriceLevel> buyLevels = new ArrayList<>();
    public List<EntrustPriceLevel> sellLevels = new ArrayList<>();
    public Mmp mmpData = new Mmp();
    public DealTickPresenter lv2Presenter;

    public IndividualDetailFragment() {
        // creates a Handler on the calling thread; the instance is not kept
        new Handler();
    }

    /**
     * Builds the fragment with only the category info; onViewCreated then falls back to level-2
     * type "0".
     */
    public static IndividualDetailFragment newInstance(CategoryInfo categoryInfo) {
        IndividualDetailFragment f = new IndividualDetailFragment();
        Bundle b = new Bundle();
        b.putParcelable("indeividual_category_info", categoryInfo);
        f.setArguments(b);
        return f;
    }

    /**
     * Same as newInstance but also stores the level-2 type string that onViewCreated reads.
     */
    public static IndividualDetailFragment newInstanceWithType(CategoryInfo categoryInfo, String type) {
        IndividualDetailFragment f = new IndividualDetailFragment();
        Bundle b = new Bundle();
        b.putParcelable("indeividual_category_info", categoryInfo);
        b.putString("type", type);
        f.setArguments(b);
        return f;
    }

    /**
     * Wires child views, the tab list and listeners; it reads categoryInfo and level2Type, so
     * onViewCreated must set both first.
     */
    public final void initViews(View view) {
        touchLayout = (TouchLayout) view.findViewById(R.id.fl_container);
        fiveOrderView = (FiveOrderView) view.findViewById(R.id.five_order_view);
        tenOrderView = (TenOrderView) view.findViewById(R.id.ten_order_view);
        bigOrderView = (BigOrderView) view.findViewById(R.id.big_order_view);
        detailView = (DetailView) view.findViewById(R.id.detail_view);
        leftLine = view.findViewById(R.id.left_line);

        detailView.setOnDetailViewListener(this);
        configureDetailView(detailView);

        // Clearing the list and resetting currentTab lets a recreated view rebuild its pages and
        // makes the following setCurrentTab call take effect.
        orderViews.clear();
        currentTab = -1;
        if (isShenzhenLevel2()) {
            orderViews.add(tenOrderView);
        } else {
            orderViews.add(fiveOrderView);
        }

        if (categoryInfo != null)
            tenOrderView.setBasePrice(categoryInfo.preClose);

        orderViews.add(detailView);
        orderViews.add(bigOrderView);

        tabContainer = (LinearLayout) view.findViewById(R.id.ll_tab_container);
        fiveOrderTab = (TextView) view.findViewById(R.id.tv_five_order);
        detailTab = (TextView) view.findViewById(R.id.tv_detail);
        bigOrderTab = (TextView) view.findViewById(R.id.tv_big_order);

        bigOrderView.setMarketCode(categoryInfo.getCode());
        bigOrderView.setMarket(categoryInfo.getMarket());
        fiveOrderTab.setOnClickListener(this);
        detailTab.setOnClickListener(this);
        bigOrderTab.setOnClickListener(this);
        touchLayout.setOnTouchedListener(this);

        // HK, US and connect stocks open on the detail tab, and their tab strip is hidden in
        // onViewCreated; all others open on the order book.
        if (categoryInfo.isHkUsHsgt()) {
            setCurrentTab(1);
        } else {
            setCurrentTab(0);
        }

        detailView.setCategoryInfo(categoryInfo);

        fiveOrderView.categoryInfo = categoryInfo;

        // The presenter is built last because it calls back into this fragment, whose views must
        // already be assigned.
        applyLevel2Type();
        lv2Presenter = new DealTickPresenter(this);
    }

    /**
     * Sets the order view's level-2 mode and the first tab's label; only type "2" gets a different
     * label, and types "0" or unknown values skip binding the expand listeners.
     */
    public final void applyLevel2Type() {
        switch (level2Type) {
            case "1":
                fiveOrderView.setLevel2Type("1");
                fiveOrderTab.setText("五档");
                bindOrderViewListeners();
                break;
            case "2":
                fiveOrderView.setLevel2Type("2");
                fiveOrderTab.setText("全档");
                bindOrderViewListeners();
                break;
            case "3":
                fiveOrderView.setLevel2Type("3");
                fiveOrderTab.setText("五档");
                bindOrderViewListeners();
                break;
            case "0":
            default:
                fiveOrderView.setLevel2Type("0");
                fiveOrderTab.setText("五档");
                break;
        }
    }

    /**
     * Both panels forward their expand requests to the same levelOpenListener; a null five-order
     * view also skips binding the ten-order view.
     */
    public final void bindOrderViewListeners() {
        if (fiveOrderView == null) return;
        fiveOrderView.setLevelOpenListener(() -> IndividualDetailFragment.this.onLevelOpenRequested());
        if (tenOrderView == null) return;
        tenOrderView.setOnListener(() -> IndividualDetailFragment.this.onTenOrderRequested());
    }

    private void onLevelOpenRequested() {
        if (levelOpenListener != null) {
            levelOpenListener.onTrigger();
        }
    }

    private void onTenOrderRequested() {
        if (levelOpenListener != null) {
            levelOpenListener.onTrigger();
        }
    }

    /**
     * In compact mode both lists keep scroll events to themselves and turn off nested scrolling;
     * with a null view nothing is configured.
     */
    public final void configureDetailView(DetailView view) {
        if (view == null) return;
        if (compactLayout) {
            view.consumeOnlySelf();
            if (view.getRecyclerView() != null) {
                view.getRecyclerView().setNestedScrollingEnabled(false);
                view.getRecyclerView().setHasFixedSize(true);
            }
        }
        if (scrollListenerEnabled) view.setScrolledListener(true);
        if (bigOrderView == null) return;
        if (compactLayout) {
            bigOrderView.consumeSelfOnly();
            if (bigOrderView.getRecyclerView() != null) {
                bigOrderView.getRecyclerView().setNestedScrollingEnabled(false);
                bigOrderView.getRecyclerView().setHasFixedSize(true);
            }
        }
    }

    /**
     * True only for type "2" on a Shenzhen stock; it picks the ten-level panel, skips the direct
     * order-book request and routes detail data through the level-2 presenter.
     */
    public final boolean isShenzhenLevel2() {
        return "2".equals(level2Type) && categoryInfo != null && categoryInfo.getStock().isSzExchange();
    }

    /**
     * Selecting the current tab again does nothing; otherwise the listener is told first, then
     * colors and panel visibility follow the new index.
     */
    public final void setCurrentTab(int tab) {
        if (tab == currentTab) return;
        if (tabChangeListener != null) {
            tabChangeListener.onIndexChanged(tab);
        }

        this.currentTab = tab;
        updateTabColors();

        // Hidden panels use INVISIBLE rather than GONE, so they keep their layout space.
        for (int i = 0; i < orderViews.size(); i++) {
            int visible = i == currentTab ? View.VISIBLE : View.INVISIBLE;
            View v = orderViews.get(i);
            if (v != null) {
                v.setVisibility(visible);
            }
        }

        // Switching to the detail tab scrolls to the top and fetches only on the first visit or
        // after needReload was set; for example, with initialDetailPending already false and
        // needReload false, no request is sent.
        if (currentTab == 1) {
            if (detailView != null) {
                detailView.scrollToTop();
                boolean needRequest = (needReload || initialDetailPending) && tab == 1;
                if (needRequest) refreshDetail(false);
            }
        }
    }

    /**
     * Any clicked view that is neither the order-book tab nor the detail tab is treated as the
     * big-order tab.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Tab clicks are ignored for HK, US and connect stocks, which stay on the detail tab.
        if (!categoryInfo.isHkUsHsgt()) {
            int tab;
            if (v.getId() == fiveOrderTab.getId()) {
                tab = 0;
            } else if (v.getId() == detailTab.getId()) {
                tab = 1;
            } else {
                tab = 2;
            }
            setCurrentTab(tab);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * A touch on the container moves to the next tab, except for stocks whose tab strip is hidden.
     */
    @Override
    public void onTouchOutside() {
        if (categoryInfo.isHkUsHsgt()) return;
        switchToNextTab();
    }

    /**
     * Cycles 0 to 1, 1 to 2 and 2 back to 0; from the initial -1 it goes to 0.
     */
    public void switchToNextTab() {
        int tab;
        if (currentTab != 2) {
            tab = currentTab + 1;
        } else {
            tab = 0;
        }
        setCurrentTab(tab);
    }

    /**
     * A plain refresh clears the first-load flag so later tab switches do not fetch again unless
     * needReload is set.
     */
    public void refreshDetail(boolean loadMore) {
        if (!loadMore) initialDetailPending = false;
        requestDetailData();
    }

    /**
     * Both routes continue from the detail list's start id, so the request picks up relative to
     * what is already shown.
     */
    public final void requestDetailData() {
        if (isShenzhenLevel2()) {
            if (lv2Presenter != null)
                lv2Presenter.addSubscription(categoryInfo.getStock(), detailView.getStartId());
        } else {
            requestDetailTicks();
        }
    }

    /**
     * Any earlier page request is aborted first, so only the latest response is delivered.
     */
    public final void requestDetailTicks() {
        cancelTickHistoryRequest();
        tickHistoryRequest = QuoteRequests.requestTicksFromStart(categoryInfo.getStock(), true, detailView.getStartId(), new MainThreadObserver<List<Tick>>() {
            @Override
            public void onSuccess(List<Tick> ticks) {
                if (destroyed) return;
                IndividualDetailFragment.this.onTicksLoaded(ticks);
            }
        });
    }

    /**
     * Ticks are converted to TradeDetail rows and reversed before replacing the list; an empty
     * conversion leaves the current list as it is.
     */
    public final void onTicksLoaded(List<Tick> ticks) {
        tickCache.addAll(ticks);
        if (destroyed) return;
        List<TradeDetail> tds = Lists.reverse(QuoteUtils.toTradeDetails(tickCache));
        if (tds != null && !tds.isEmpty()) {
            detailView.refreshData(tds);
        }
        tickCache.clear();
    }

    /**
     * Each child of the tab container must be a RelativeLayout with the indicator at child 0 and
     * the label at child 1, and child i stands for tab i.
     */
    public final void updateTabColors() {
        if (tabContainer == null) {
            return;
        }

        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            RelativeLayout v = (RelativeLayout) tabContainer.getChildAt(i);

            View colorView = v.getChildAt(0);
            TextView textView = (TextView) v.getChildAt(1);

            int textColor = i == currentTab
                    ? ChartTheme.defaultTheme.backgroundStyle.selectedTextColor
                    : ChartTheme.defaultTheme.backgroundStyle.normalTextColor;

            int lineColor = i == currentTab
                    ? ChartTheme.defaultTheme.backgroundStyle.selectedLineColor
                    : ChartTheme.defaultTheme.backgroundStyle.normalLineColor;

            textView.setTextColor(textColor);
            // Only the selected tab's indicator is shown; the others are GONE.
            colorView.setVisibility(i == currentTab ? View.VISIBLE : View.GONE);
        }
    }

    public void setTabChangeListener(ChartControlListener listener) {
        this.tabChangeListener = listener;
    }

    /** 设置档位展开回调 */
    public void setLevelOpenListener(LevelActionListener listener) {
        this.levelOpenListener = listener;
    }

    /** 设置是否仅自身消费滚动（关闭嵌套滚动） */
    public void setCompactLayout(boolean compact) {
        this.compactLayout = compact;
    }

    /** 设置是否开启滚动监听 */
    public void setScrollListenerEnabled(boolean enabled) {
        this.scrollListenerEnabled = enabled;
    }

    /**
     * Asks for the five-level book only while attached and not in Shenzhen level-2 mode, where the
     * ten-level view supplies the book.
     */
    public void refreshMmp() {
        if (fiveOrderView == null) return;
        boolean needRequestMmp = isAdded() && !isShenzhenLevel2();
        if (needRequestMmp) requestMmp();
    }

    /**
     * Recenters the ten-level book only when that panel is on the visible order-book tab.
     */
    public void refreshTenOrder() {
        boolean needScroll = isShenzhenLevel2() && currentTab == 0 && tenOrderView != null;
        if (needScroll) tenOrderView.scrollToCenterDelayed();
    }

    /**
     * Refetches detail on resume only when the detail tab is showing and the fragment is attached.
     */
    public void refreshDetailOnResume() {
        if (detailView != null && isAdded() && currentTab == 1) {
            refreshDetail(false);
        }
    }

    /**
     * These entrust callbacks are part of the listener contract but need no action here.
     */
    @Override public void onRefresh() {}
    @Override public void onPriceChanged(float diff) {}
    @Override public void onPriceLevels(List<EntrustPriceLevel> priceLevels) {}

    /**
     * The first entry's full flag picks the mode: 0 replaces both sides, anything else merges its
     * changed levels into the current lists.
     */
    @Override
    public void onTransInfo(List<EntrustTransInfo> entrustTransInfoList) {
        if (entrustTransInfoList == null || entrustTransInfoList.size() == 0) return;
        int fullFlag = entrustTransInfoList.get(0).getFullFlag();
        boolean isFullData = fullFlag == 0;
        updateLevels(entrustTransInfoList, isFullData);
        // Both sides are rebuilt into mmpData before the view redraws, so the view always receives
        // a complete book.
        fillPriceLevels(mmpData, buyLevels, true);
        fillPriceLevels(mmpData, sellLevels, false);
        fiveOrderView.updateAllLevel(mmpData, isFullData);
    }

    /**
     * A failed entrust feed redraws the book from an empty Mmp marked as full data, which clears
     * the shown levels.
     */
    @Override
    public void onFailed() {
        fiveOrderView.updateAllLevel(new Mmp(), true);
    }

    /**
     * The presenter cleared its data, so the list is emptied and needReload makes the next detail
     * visit fetch again.
     */
    @Override
    public void onClear() {
        if (destroyed) return;
        needReload = true;
        detailView.finishLoadMore();
        detailView.refreshData(new ArrayList<>());
    }

    /**
     * Appended batches go through the same cache-and-refresh path as a history page.
     */
    @Override
    public void onTicksAppended(@NotNull List<? extends Tick> data) {
        if (destroyed) return;
        onTicksLoaded((List<Tick>) data);
    }

    /**
     * Ticks are converted and reversed, then added or replaced according to append, after which
     * the list is refreshed with an empty list.
     */
    @Override
    public void onTicksChanged(boolean append, @NotNull List<? extends Tick> data) {
        if (destroyed) return;
        List<TradeDetail> tds = Lists.reverse(QuoteUtils.toTradeDetails((List<Tick>) data));
        addTradeDetails(tds, append);
        detailView.refreshData(new ArrayList<TradeDetail>());
    }

    public final void addTradeDetails(List<TradeDetail> tds, boolean append) {
        if (append) {
            detailView.appendData(tds);
        } else {
            detailView.refreshData(tds);
        }
    }

    /**
     * A full snapshot copies both sides from the first entry; an incremental update merges only
     * the sides that carry levels and skips a null first entry.
     */
    public final void updateLevels(List<EntrustTransInfo> entrustTransInfoList, boolean isFullData) {
        if (isFullData) {
            buyLevels.clear();
            sellLevels.clear();
            buyLevels.addAll(entrustTransInfoList.get(0).getBuyPriceLevels());
            sellLevels.addAll(entrustTransInfoList.get(0).getSellPriceLevels());
        } else {
            if (entrustTransInfoList.get(0) == null) return;
            if (entrustTransInfoList.get(0).getBuyPriceLevels() != null
                    && entrustTransInfoList.get(0).getBuyPriceLevels().size() > 0) {
                mergePriceLevels(buyLevels, entrustTransInfoList.get(0).getBuyPriceLevels(), true);
            }
            if (entrustTransInfoList.get(0).getSellPriceLevels() != null
                    && entrustTransInfoList.get(0).getSellPriceLevels().size() > 0) {
                mergePriceLevels(sellLevels, entrustTransInfoList.get(0).getSellPriceLevels(), false);
            }
        }
    }

    /**
     * Walks target from its end so removals keep lower indexes valid; a matching price takes the
     * new volume and is removed from update, which is therefore modified.
     */
    public final void mergePriceLevels(List<EntrustPriceLevel> target, List<EntrustPriceLevel> update, boolean isBuy) {
        for (int j = target.size() - 1; j >= 0; j--) {
            for (int i = update.size() - 1; i >= 0; i--) {
                if (target.get(j).getPrice() != null && target.get(j).getPrice().equals(update.get(i).getPrice())) {
                    target.get(j).setTotalVol(update.get(i).getTotalVol());
                    update.remove(i);
                }
            }
            // After merging, a level whose volume divided by 100 is not positive is dropped; a
            // volume of 0 gives 0 and is removed.
            if (target.get(j).getTotalVol() != null && (target.get(j).getTotalVol() / 100) <= 0) {
                target.remove(j);
            }
        }
        // Leftover updates are new prices: non-positive lots are dropped, the rest appended and
        // the side re-sorted.
        if (update.size() > 0) {
            for (int i = update.size() - 1; i >= 0; i--) {
                if (update.get(i).getTotalVol() != null && (update.get(i).getTotalVol() / 100) <= 0)
                    update.remove(i);
            }
            target.addAll(update);
            Collections.sort(target, (o1, o2) -> IndividualDetailFragment.comparePriceLevel(isBuy, o1, o2));
        }
    }

    /**
     * Buy levels sort by descending price and sell levels by ascending price; for buy prices 1020
     * and 1010, 1010 minus 1020 is negative, so 1020 comes first.
     */
    public static int comparePriceLevel(boolean isBuy, EntrustPriceLevel o1, EntrustPriceLevel o2) {
        // A null price is written back as 0 on the level itself, so it stays 0 after sorting.
        if (o2.getPrice() == null) {
            o2.setPrice(0L);
        }
        if (o1.getPrice() == null) {
            o1.setPrice(0L);
        }
        long res;
        if (isBuy) {
            res = o2.getPrice() - o1.getPrice();
        } else {
            res = o1.getPrice() - o2.getPrice();
        }
        // The long difference is reduced to its sign rather than cast to int, so large gaps keep
        // their sign.
        return (res > 0) ? 1 : (res == 0) ? 0 : -1;
    }

    /**
     * Replaces the chosen side of mmp with a fresh list. An empty or null input leaves that side
     * with no rows.
     */
    public final void fillPriceLevels(Mmp mmp, List<EntrustPriceLevel> entrustPriceLevels, boolean isBuy) {
        // A new list is assigned to the side, so earlier rows are dropped even when the input is
        // empty.
        if (entrustPriceLevels == null) entrustPriceLevels = new ArrayList<>();
        if (isBuy) {
            mmp.buyDatas = new ArrayList<>();
            mmp.buyDatas.clear();
        } else {
            mmp.sellDatas = new ArrayList<>();
            mmp.sellDatas.clear();
        }
        // Rows are named from "1" upward in list order; a price of 12340 shows as 12.34 and the
        // volume is divided by 100.
        for (int i = 0; i < entrustPriceLevels.size(); i++) {
            Mmp.Data data = new Mmp.Data();
            data.name = (i + 1) + "";
            data.isBuy = isBuy;
            data.price = (entrustPriceLevels.get(i).getPrice() == null ? (float) 0 : (float) entrustPriceLevels.get(i).getPrice() / 1000);
            data.volume = (entrustPriceLevels.get(i).getTotalVol() == null ? 0 : entrustPriceLevels.get(i).getTotalVol() / 100);
            if (isBuy) {
                mmp.buyDatas.add(data);
            } else {
                mmp.sellDatas.add(data);
            }
        }
    }

    /**
     * The three cancel helpers abort only the last stored request of their kind and leave the
     * field set.
     */
    public final void cancelLatestTickRequest() {
        if (latestTickRequest != null) latestTickRequest.abort();
    }

    public final void cancelTickHistoryRequest() {
        if (tickHistoryRequest != null) tickHistoryRequest.abort();
    }

    public final void cancelMmpRequest() {
        if (mmpRequest != null) mmpRequest.abort();
    }

    /**
     * Builds a level-2 entrust model and presenter from the category info without storing either
     * in this fragment.
     */
    public final void initLevel2Presenter() {
        Lv2Model lv2Model = new Lv2Model(new EntrustPresenter(categoryInfo));
        new app.level2.entrust.EntrustPresenter(lv2Model, null);
    }

    /**
     * Loads the next page from the detail list's end id, using 1 when the list has no end id yet
     * (0).
     */
    public final void loadInitialTicks() {
        needReload = false;
        if (isShenzhenLevel2()) {
            if (lv2Presenter == null) lv2Presenter = new DealTickPresenter(this);
            long startId = detailView.getEndId() == 0 ? 1 : detailView.getEndId();
            lv2Presenter.subscribeHistory(true, categoryInfo.getStock(), startId);
        } else {
            cancelLatestTickRequest();
            long startId1 = detailView.getEndId() == 0 ? 1 : detailView.getEndId();
            latestTickRequest = QuoteRequests.requestTickPage(categoryInfo.getStock(), startId1, new MainThreadObserver<List<Tick>>() {
                @Override
                public void onError() {
                    super.onError();
                    if (destroyed) return;
                    // A failed page sets needReload and ends the load-more spinner so the user can
                    // retry.
                    IndividualDetailFragment.this.needReload = true;
                    detailView.finishLoadMore();
                }

                @Override
                public void onSuccess(List<Tick> ticks) {
                    if (destroyed) return;
                    List<TradeDetail> tds1 = Lists.reverse(QuoteUtils.toTradeDetails(ticks));
                    // Successful pages are appended rather than replacing the list.
                    addTradeDetails(tds1, true);
                }
            });
        }
    }

    /**
     * Aborts any earlier request so a slower old book cannot overwrite a newer one.
     */
    public final void requestMmp() {
        cancelMmpRequest();
        mmpRequest = QuoteRequests.requestMmpDirect(categoryInfo.getStock(), true, new QuoteCallback<Mmp>() {
            @Override
            public void onSuccess(Mmp data) {
                fiveOrderView.updateOrderBook(data);
            }
        });
    }

    /**
     * A null or empty type, or the current type, is ignored; the order-book panel is swapped in
     * place at the same index so tab numbering stays intact.
     */
    public void changeLevel2Type(String newType) {
        if (newType == null || newType.isEmpty() || orderViews == null || level2Type == null || level2Type.equals(newType))
            return;

        String oldType = level2Type;
        View switchedView = null;

        // From "1" or "3" the ten-level panel replaces the five-level one, and from "2" the
        // reverse; other old types match no case and leave level2Type and the panels unchanged.
        switch (oldType) {
            case "1":
            case "3":
                int fiveIndex = indexOfOrderView(fiveOrderView);
                if (fiveIndex != -1) {
                    orderViews.remove(fiveOrderView);
                    orderViews.add(fiveIndex, tenOrderView);
                    fiveOrderView.setVisibility(View.GONE);
                    switchedView = tenOrderView;
                    level2Type = newType;
                    applyLevel2Type();
                    tenOrderView.bindStock(categoryInfo.getStock());
                }
                break;
            case "2":
                int tenIndex = indexOfOrderView(tenOrderView);
                if (tenIndex != -1) {
                    orderViews.remove(tenOrderView);
                    orderViews.add(tenIndex, fiveOrderView);
                    tenOrderView.setVisibility(View.GONE);
                    switchedView = fiveOrderView;
                    level2Type = newType;
                    applyLevel2Type();
                    refreshMmp();
                }
                break;
        }

        // The swapped-in panel is shown only if the order-book tab is current; otherwise
        // setCurrentTab will show it later.
        if (currentTab == 0 && switchedView != null) {
            switchedView.setVisibility(View.VISIBLE);
        }

        // Once detail has been loaded, the list is reset and fetched again, since the detail data
        // source depends on the level-2 mode.
        if (!initialDetailPending) {
            if (detailView != null && detailView.getDetailAdapter() != null) {
                detailView.getDetailAdapter().resetTrades(null);
                detailView.scrollToTop();
                refreshDetail(false);
            }
        }
    }

    /**
     * Compares with equals and returns -1 when the view is not in the list.
     */
    public final int indexOfOrderView(View view) {
        int index = -1;
        for (int i = 0; i < orderViews.size(); i++) {
            if (orderViews.get(i).equals(view)) return i;
        }
        return index;
    }

    /**
     * Tracing hooks wrap the platform call and take the class name as a key.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(
                getClass().getName(),
                "com.nortevio.stock.chartmeta.fragment.IndividualDetailFragment",
                container
        );
        View view = inflater.inflate(R.layout.fragment_individual_detail, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(
                getClass().getName(),
                "com.nortevio.stock.chartmeta.fragment.IndividualDetailFragment"
        );
        return view;
    }

    /**
     * Marks the fragment destroyed before cancelling, so callbacks already queued return early;
     * both level-2 subscriptions are cancelled here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyed = true;
        cancelLatestTickRequest();
        cancelTickHistoryRequest();
        if (lv2Presenter != null) {
            lv2Presenter.cancelAddSubscription();
            lv2Presenter.cancelHistorySubscription();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        destroyed = false;
        categoryInfo = getArguments().getParcelable("indeividual_category_info");
        level2Type = getArguments().getString("type", "0");
        initViews(view);
        tabContainer.setVisibility(categoryInfo.isHkUsHsgt() ? View.GONE : View.VISIBLE);
        initLevel2Presenter();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Called when the user asks to expand the order book from either the five-level or ten-level
     * panel.
     */
    public interface LevelActionListener {
        void onTrigger();
    }

    /**
     * Loading more in the detail list fetches the next page after the current end id.
     */
    @Override
    public void onLoadMore() {
        loadInitialTicks();
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
                getClass().getName(),
                "com.nortevio.stock.chartmeta.fragment.IndividualDetailFragment"
        );
        super.onResume();
        // Stocks with a hidden tab strip skip the order-book refresh; in Shenzhen level-2 mode the
        // ten-level view is rebound to the stock.
        if (!categoryInfo.isHkUsHsgt()) {
            refreshMmp();
            if (isShenzhenLevel2()) {
                tenOrderView.bindStock(categoryInfo.getStock());
            }
        }
        refreshDetailOnResume();
        NBSFragmentSession.fragmentSessionResumeEnd(
                getClass().getName(),
                "com.nortevio.stock.chartmeta.fragment.IndividualDetailFragment"
        );
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(
                getClass().getName(),
                this
        );
        super.onPause();
        cancelLatestTickRequest();
        cancelTickHistoryRequest();
        cancelMmpRequest();

        if (lv2Presenter != null) {
            lv2Presenter.cancelAddSubscription();
        }
        if (tenOrderView != null) {
            tenOrderView.refresh();
        }
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
                getClass().getName(),
                "com.nortevio.stock.chartmeta.fragment.IndividualDetailFragment",
                this
        );
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(
                getClass().getName(),
                "com.nortevio.stock.chartmeta.fragment.IndividualDetailFragment"
        );
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
