/*
 * Shows a level-2 order book as two halves, sell on top and buy at the bottom. In each half the
 * left list holds price levels, the right list holds the orders queued at the selected level, and
 * a header row summarises that level; a two-part bar shows the presenter's ratio. Level2View
 * callbacks such as showPriceLevels and refreshEntrustDetail push data in, and the fragment keeps
 * one selected index per side. onCreateView must run initViews, then initAdapters, then
 * resetAndLoadData, because each step uses fields the one before set. Visibility callbacks attach
 * the fragment to the presenter's updates and detach it again.
 */
package com.nortevio.stock.chartmeta.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.dialog.PriceQuoteDialog;
import com.nortevio.stock.chartmeta.fragment.adapter.BaseAdapter;
import com.nortevio.stock.chartmeta.fragment.adapter.Lv2ParseAdapter;
import com.nortevio.stock.chartmeta.util.StockUtils;
import com.nortevio.stock.chartmeta.widget.FixedRecycleView;
import com.nortevio.stock.chartmeta.widget.HorizontalPercentAnimatorView;
import com.lorneza.data.level2.EntrustPriceLevel;
import com.lorneza.data.level2.EntrustTransInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;


import app.level2.entrust.EntrustPresenter;

import app.tick.Level2View;

@NBSInstrumented
public class AllPriceQuoteFragment extends QuoteFragment<EntrustPresenter> implements View.OnClickListener, chart3.EntrustPresenter.EntrustListener, BaseAdapter.OnItemClickListener, Level2View, PriceQuoteDialog.DismissListener {

    /**
     * Left lists hold price levels and right lists hold the orders of the selected level. Top is
     * the sell side and bottom the buy side, as fixed by the flags passed in initAdapters.
     */
    public FixedRecycleView topLeftRecycler;
    public RecyclerView topRightRecycler;
    public FixedRecycleView bottomLeftRecycler;
    public RecyclerView bottomRightRecycler;

    public Lv2ParseAdapter.Left topLeftAdapter;
    public Lv2ParseAdapter.Left bottomLeftAdapter;
    public Lv2ParseAdapter.Right topRightAdapter;
    public Lv2ParseAdapter.Right bottomRightAdapter;

    public ImageView topResetButton;
    public ImageView bottomResetButton;

    public HorizontalPercentAnimatorView levelPercentView;
    public TextView rightPercentText;
    public TextView leftPercentText;

    public View topHeadLayout;
    public View bottomHeadLayout;
    public TextView topLevelNameText;
    public TextView topPriceText;
    public TextView topTotalCountText;
    public TextView topAvgText;
    public TextView bottomLevelNameText;
    public TextView bottomPriceText;
    public TextView bottomTotalCountText;
    public TextView bottomAvgText;

    /**
     * Zero-based index of the selected level on each side. Header labels show the index plus one,
     * so index 0 reads as 买1 or 卖1.
     */
    public int buySelectedPosition = 0, sellSelectedPosition = 0;

    public void onLoadFinished() {
    }

    /**
     * Finds the views and wires the two reset buttons and the scroll listeners on the left lists.
     * It ends with initHeaderViews because that method needs the head layouts found just above it.
     */
    public final void initViews(View view) {
        topLeftRecycler = view.findViewById(R.id.rv_top_left);
        topRightRecycler = view.findViewById(R.id.rv_top_right);
        bottomLeftRecycler = view.findViewById(R.id.rv_bottom_left);
        bottomRightRecycler = view.findViewById(R.id.rv_bottom_right);
        levelPercentView = view.findViewById(R.id.hz_percent);
        rightPercentText = view.findViewById(R.id.tv_right_present);
        leftPercentText = view.findViewById(R.id.tv_left_present);
        topResetButton = view.findViewById(R.id.iv_top_reset);
        topResetButton.setOnClickListener(this);
        bottomResetButton = view.findViewById(R.id.iv_bottom_reset);
        bottomResetButton.setOnClickListener(this);
        // After each scroll the list checks whether it is back at its first row, so the matching
        // reset button hides or shows; true selects the top button.
        topLeftRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updateResetButton(recyclerView, true);
            }
        });
        bottomLeftRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updateResetButton(recyclerView, false);
            }
        });
        topHeadLayout = view.findViewById(R.id.layout_top_head);
        bottomHeadLayout = view.findViewById(R.id.layout_bottom_head);
        initHeaderViews();
    }

    /**
     * Returns early with no presenter, since both the placeholder levels and the ratio come from
     * it. The same list object is passed to both left adapters, and both selections go back to the
     * first level.
     */
    public final void resetAndLoadData() {
        if (presenter == null) {
            return;
        }
        buySelectedPosition = 0;
        sellSelectedPosition = 0;
        List<EntrustPriceLevel> list = presenter.createEmptyLevels();
        topLeftAdapter.setNewData(list);
        bottomLeftAdapter.setNewData(list);
        showBuySellRatio();
    }

    public final void initHeaderViews() {
        // Tints the two headers and writes placeholder rows. setRowTexts maps the buy row to the
        // bottom header, so 买1 lands at the bottom.
        topHeadLayout.setBackgroundColor(Color.parseColor("#E2F1EA"));
        topLevelNameText = topHeadLayout.findViewById(R.id.tv_level_name);
        topPriceText = topHeadLayout.findViewById(R.id.tv_price);
        topTotalCountText = topHeadLayout.findViewById(R.id.tv_total_count);
        topAvgText = topHeadLayout.findViewById(R.id.tv_avg);

        bottomHeadLayout.setBackgroundColor(Color.parseColor("#F7E5E5"));
        bottomLevelNameText = bottomHeadLayout.findViewById(R.id.tv_level_name);
        bottomPriceText = bottomHeadLayout.findViewById(R.id.tv_price);
        bottomTotalCountText = bottomHeadLayout.findViewById(R.id.tv_total_count);
        bottomAvgText = bottomHeadLayout.findViewById(R.id.tv_avg);

        setRowTexts(true, "买1", "- -", "- -", "- -");
        setRowTexts(false, "卖1", "- -", "- -", "- -");
    }

    /**
     * Top adapters get false and bottom adapters get true, matching the isBuy meaning used
     * elsewhere. Left adapters also take the presenter's previous close. With no presenter the
     * adapters stay null. Clicks are hooked only on the left lists, so a level can only be
     * selected there.
     */
    public final void initAdapters() {
        if (presenter == null) {
            return;
        }
        topLeftAdapter = new Lv2ParseAdapter.Left(R.layout.item_gear, false, presenter.getPreClose());
        bottomLeftAdapter = new Lv2ParseAdapter.Left(R.layout.item_gear, true, presenter.getPreClose());
        topLeftAdapter.bindToRecyclerView(topLeftRecycler);
        bottomLeftAdapter.bindToRecyclerView(bottomLeftRecycler);
        topLeftAdapter.setOnItemClickListener(this);
        bottomLeftAdapter.setOnItemClickListener(this);

        topRightAdapter = new Lv2ParseAdapter.Right(R.layout.item_deal_count, false);
        bottomRightAdapter = new Lv2ParseAdapter.Right(R.layout.item_deal_count, true);
        topRightAdapter.bindToRecyclerView(topRightRecycler);
        bottomRightAdapter.bindToRecyclerView(bottomRightRecycler);
    }

    public void setSellIndex(int index) {
        sellSelectedPosition = index;
    }

    public void setBuyIndex(int index) {
        buySelectedPosition = index;
    }

    /**
     * Hides the button when the first visible row is position 0 and shows it otherwise; flag true
     * picks the top button. The cast expects each left list to use a LinearLayoutManager.
     */
    public final void updateResetButton(RecyclerView recyclerView, boolean flag) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        ImageView button;
        if (flag) {
            button = topResetButton;
        } else {
            button = bottomResetButton;
        }
        if (first == 0) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
        }
    }

    /**
     * isBuy writes the bottom header and false writes the top one. An empty string leaves that
     * field's current text in place, so a caller can update only some of the columns.
     */
    public final void setRowTexts(boolean isBuy, String level, String price, String totalCount, String avgCount) {
        if (isBuy) {
            if (!level.isEmpty()) {
                bottomLevelNameText.setText(level);
            }
            if (!price.isEmpty()) {
                bottomPriceText.setText(price);
            }
            if (!totalCount.isEmpty()) {
                bottomTotalCountText.setText(totalCount);
            }
            if (!avgCount.isEmpty()) {
                bottomAvgText.setText(avgCount);
            }
        } else {
            if (!level.isEmpty()) {
                topLevelNameText.setText(level);
            }
            if (!price.isEmpty()) {
                topPriceText.setText(price);
            }
            if (!totalCount.isEmpty()) {
                topTotalCountText.setText(totalCount);
            }
            if (!avgCount.isEmpty()) {
                topAvgText.setText(avgCount);
            }
        }
    }

    /**
     * Builds the header row for one level. Prices are held scaled by 1000, so 12340 shows as 12.34
     * and is coloured against the previous close. With no positive price the text stays "- -" and
     * the colour set for an earlier level is kept.
     */
    public final void updateLevelDetails(boolean isBuy, EntrustPriceLevel level) {
        String price = "- -", totalCount = "- -", avgCount = "- -", levelName;
        if (level.getPrice() != null && level.getPrice() > 0) {
            price = StockUtils.formatFloatWithPattern(level.getPrice() / 1000.0f, "0.00");
            int color = StockUtils.getChangeColor(level.getPrice() / 1000.0f, presenter.getPreClose());

            if (isBuy) {
                bottomPriceText.setTextColor(color);
            } else {
                topPriceText.setTextColor(color);
            }
        }

        // Volume is shown in 手 only when it is positive; otherwise the placeholder stays.
        if (level.getTotalVol() != null && level.getTotalVol() > 0) {
            totalCount = StockUtils.formatAmountWithUnit(level.getTotalVol(), 1, "手", false);
        }

        long total = (level.getTotalVol() == null)? 0: level.getTotalVol();
        if ((level.getTotalVol() == null || level.getTotalVol() >= 0) && (level.getPrice() == null || level.getPrice() >= 0)) {
            // The average per order is total volume over the number of orders, so 500 over 4
            // orders gives 125.0. A missing or empty order list gives 0 instead of dividing by
            // zero. The average is skipped only when the volume or the price is negative.
            double gear = (level.getEntrustList() == null || level.getEntrustList().size() == 0)? 0: (double) total / level.getEntrustList().size();
            avgCount = String.format("%s/单",
                    StockUtils.formatAmountWithPrecision(gear, 1, "手", true));
        }
        // The label comes from the stored index, so buy index 2 gives 买3.
        if (isBuy) {
            levelName = "买" + (buySelectedPosition + 1);
        } else {
            levelName = "卖" + (sellSelectedPosition + 1);
        }
        setRowTexts(isBuy, levelName, price, totalCount, avgCount);
    }

    /**
     * Selecting the level that is already selected does nothing. Otherwise the new index is stored
     * and that side's order list is reloaded.
     */
    public final void onLevelSelected(boolean isBuy, int position) {
        if (isBuy) {
            if (buySelectedPosition == position) {
                return;
            }
            setBuyIndex(position);
        } else {
            if (sellSelectedPosition == position) {
                return;
            }
            setSellIndex(position);
        }
        refreshEntrustList(isBuy);
    }

    /**
     * Turns the selected index into a price through the presenter, then looks that price up in the
     * level list shown on the same side (bottom for buy, top for sell). A non-positive price means
     * there is no level in that slot, so the header falls back to placeholders and the order list
     * is emptied.
     */
    public final void refreshEntrustList(boolean isBuy) {
        int position = isBuy ? buySelectedPosition : sellSelectedPosition;
        Long price = presenter.getPriceAt(isBuy, position);
        if (price <= 0) {
            String levelName;
            if (isBuy) {
                levelName = "买" + (buySelectedPosition + 1);
            } else {
                levelName = "卖" + (sellSelectedPosition + 1);
            }
            setRowTexts(isBuy, levelName, "- -", "- -", "- -");
            if (isBuy) {
                bottomRightAdapter.setNewData(null);
            } else {
                topRightAdapter.setNewData(null);
            }
            return;
        }
        EntrustPriceLevel level = presenter.findLevelByPrice(price, isBuy ? bottomLeftAdapter.data : topLeftAdapter.data);

        // In this branch the header is reset and that side's order list is cleared.
        if (level == null || level.getEntrustList() == null || level.getEntrustList().size() <= 0) {
            String levelName;
            if (isBuy) {
                levelName = "买" + (buySelectedPosition + 1);
            } else {
                levelName = "卖" + (sellSelectedPosition + 1);
            }
            setRowTexts(isBuy, levelName, "- -", "- -", "- -");
            if (isBuy) {
                bottomRightAdapter.setNewData(null);
            } else {
                topRightAdapter.setNewData(null);
            }
            return;
        }

        // Only a level with at least one order gets here; both the order list and the header are
        // filled from it.
        if (isBuy) {
            bottomRightAdapter.setNewData(level.getEntrustList());
        } else {
            topRightAdapter.setNewData(level.getEntrustList());
        }
        updateLevelDetails(isBuy, level);
    }

    /**
     * The top-left list is the sell side and the bottom-left list the buy side. A slot without a
     * positive price is ignored, so neither the selection nor the listener changes.
     */
    @Override
    public void onItemClick(View view, RecyclerView recyclerView, int position) {
        if (recyclerView == topLeftRecycler) {
            Long price = presenter.getPriceAt(false, position);
            if (price <= 0) {
                return;
            }
            EntrustPriceLevel level = presenter.findLevelByPrice(price, topLeftAdapter.data);
            if (level != null) {
                updateEntrustDetail(false, level.getEntrustList(), level.getTotalVol() != null ? level.getTotalVol() : 0);
            } else {
                updateEntrustDetail(false, null, 0);
            }
            if (listener != null) {
                // Gives the listener a range from 0 to one past the clicked row, so row 2 gives 0
                // to 3.
                listener.onPageRangeChanged(0, position + 1, false);
            }
            // The listener and updateEntrustDetail run before the repeat check, so clicking the
            // same row again still reaches them but does not reload the order list.
            onLevelSelected(false, position);
        } else if (recyclerView == bottomLeftRecycler) {
            Long price = presenter.getPriceAt(true, position);
            if (price <= 0) {
                return;
            }
            EntrustPriceLevel level = presenter.findLevelByPrice(price, bottomLeftAdapter.data);
            if (level != null) {
                updateEntrustDetail(true, level.getEntrustList(), level.getTotalVol() != null ? level.getTotalVol() : 0);
            } else {
                updateEntrustDetail(true, null, 0);
            }
            if (listener != null) {
                listener.onPageRangeChanged(0, position + 1, true);
            }
            onLevelSelected(true, position);
        }
    }

    @Override
    public void refreshEntrustDetail() {
        // Reloads both sides from their current selections, buy side first.
        refreshEntrustList(true);
        refreshEntrustList(false);
    }

    @Override
    public void onPriceLevels(List<EntrustPriceLevel> levels) {
    }

    /**
     * Only hands the ratio to the presenter; nothing is redrawn here.
     */
    @Override
    public void onPriceChanged(float ratio) {
        if (presenter == null) {
            return;
        }
        presenter.setRatio(ratio);
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void showEntrustDetail(boolean isBuy, List<EntrustPriceLevel.EntrustListBean> list, long count) {

    }

    @Override
    public void updateEntrustDetail(boolean isBuy, List<EntrustPriceLevel.EntrustListBean> list, long count) {

    }

    @Override
    public void onTransInfo(List<EntrustTransInfo> transInfos) {
        if (presenter == null) {
            return;
        }
        // Passes the trade info to the presenter without changing any view.
        presenter.updateTransInfo(transInfos);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showBuySellRatio() {
        // 检查数据有效性
        if (presenter.getRatio() < 0) {
            // A negative ratio means no ratio is available, so the bar and its texts keep what
            // they showed before.
            return;
        }

        float leftRatio = presenter.getRatio();
        // The two parts of the bar always add up to 1.
        float rightRatio = 1 - leftRatio;

        HorizontalPercentAnimatorView.LevelPercent curLevel = new HorizontalPercentAnimatorView.LevelPercent(leftRatio, rightRatio, 0);
        // 绘制双向实心条
        levelPercentView.setLevelPercent(curLevel);
        // 更新比率文本
        float leftPercent = Math.round(leftRatio * 1000) / 10.0f;
        // Rounds to one decimal: 0.4567 becomes 457 / 10 = 45.7, and the other side becomes 54.3.
        // A side at exactly 0 shows no text.
        float rightPercent = Math.round(rightRatio * 1000) / 10.0f;
        leftPercentText.setText(leftPercent == 0 ? "" : leftPercent + "%");
        rightPercentText.setText(rightPercent == 0 ? "" : rightPercent + "%");
    }

    @Override
    public void showPriceLevels(boolean isBuy, List<EntrustPriceLevel> levels) {
        // Buy levels go to the bottom-left list and sell levels to the top-left list.
        // refreshEntrustList and onItemClick later search these same lists.
        if (isBuy) {
            bottomLeftAdapter.setNewData(levels);
        } else {
            topLeftAdapter.setNewData(levels);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The instrumentation begin and end calls bracket the inflate and all set-up steps.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.nortevio.stock.chartmeta.fragment.AllPriceQuoteFragment", container);
        View view = inflater.inflate(R.layout.fragment_all_price_quote, container, false);
        initViews(view);
        initAdapters();
        resetAndLoadData();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.nortevio.stock.chartmeta.fragment.AllPriceQuoteFragment");
        return view;
    }

    @Override
    public void onUserInvisible() {
        if (presenter == null) {
            return;
        }
        // Stops presenter updates while the fragment is hidden; onUserVisible registers it again.
        presenter.unsubscribe(this);
    }

    /**
     * 弹窗销毁时触发, 重新设置当前fragment为LV2回调对象
     */
    @Override
    public void onDismiss() {
        if (presenter == null) {
            return;
        }
        presenter.setView(this);
    }

    @Override
    public void onUserVisible() {
        if (presenter == null) {
            return;
        }
        // setView runs before subscribe and requestData, so the fragment is the presenter's view
        // by the time data is requested.
        presenter.setView(this);
        presenter.subscribe(this);
        presenter.requestData();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        int i = view.getId();
        if (i == R.id.iv_top_reset) {
            // Scrolling a left list back to row 0 also fires its scroll listener, which then hides
            // this button.
            topLeftRecycler.smoothScrollToPosition(0);
        } else if (i == R.id.iv_bottom_reset) {
            bottomLeftRecycler.smoothScrollToPosition(0);
        }
        // The click is tracked after the instrumentation exit call.
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override keeps the super call between its tracing begin and end calls.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.nortevio.stock.chartmeta.fragment.AllPriceQuoteFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.nortevio.stock.chartmeta.fragment.AllPriceQuoteFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.nortevio.stock.chartmeta.fragment.AllPriceQuoteFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.nortevio.stock.chartmeta.fragment.AllPriceQuoteFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
