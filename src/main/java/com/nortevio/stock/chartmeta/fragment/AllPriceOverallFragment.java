/*
 * Shows the buy and sell price levels of the order book in two lists, each with a button that
 * scrolls back to the top, plus a bar showing the buy/sell ratio. The presenter inherited from
 * QuoteFragment pushes data in through the view callbacks such as showPriceLevels,
 * showBuySellRatio and refreshEntrustDetail. Level and trade updates that arrive through the
 * listener callbacks are forwarded to that presenter. Tapping a row opens a PriceQuoteDialog for
 * its price, kept in quoteDialog, and several callbacks only act while that dialog shows.
 * onUserVisible subscribes and requests data; onUserInvisible unsubscribes.
 */
package com.nortevio.stock.chartmeta.fragment;

import android.annotation.SuppressLint;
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
import com.nortevio.stock.chartmeta.widget.HorizontalPercentAnimatorView;
import com.lorneza.data.level2.EntrustPriceLevel;
import com.lorneza.data.level2.EntrustTransInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.chart3.EntrustDetailListener;

import java.util.List;

import app.level2.entrust.EntrustPresenter;


import app.tick.Level2View;

@NBSInstrumented
public class AllPriceOverallFragment extends QuoteFragment<EntrustPresenter> implements chart3.EntrustPresenter.EntrustListener, View.OnClickListener, BaseAdapter.OnItemClickListener, Level2View, PriceQuoteDialog.DismissListener {
    /**
     * Sell levels; topResetButton belongs to this list, and taps here open the dialog for the sell
     * side.
     */
    public RecyclerView sellList;
    public RecyclerView buyList;
    public Lv2ParseAdapter.Overall sellAdapter;
    public Lv2ParseAdapter.Overall buyAdapter;
    public HorizontalPercentAnimatorView percentView;
    public TextView leftPercentText;
    public TextView rightPercentText;
    public ImageView topResetButton;
    public ImageView bottomResetButton;
    /**
     * onItemClick dismisses any showing dialog before replacing this field; showEntrustDetail,
     * refreshEntrustDetail and onPriceLevels do nothing unless it is showing.
     */
    public PriceQuoteDialog quoteDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.nortevio.stock.chartmeta.fragment.AllPriceOverallFragment", container);
        View root = inflater.inflate(R.layout.fragment_all_price_overall, container, false);
        sellList = (RecyclerView) root.findViewById(R.id.rv_sell);
        buyList = (RecyclerView) root.findViewById(R.id.rv_buy);
        percentView = (HorizontalPercentAnimatorView) root.findViewById(R.id.hz_percent);
        rightPercentText = root.findViewById(R.id.tv_right_present);
        leftPercentText = root.findViewById(R.id.tv_left_present);
        topResetButton = root.findViewById(R.id.iv_top_reset);
        topResetButton.setOnClickListener(this);
        bottomResetButton = root.findViewById(R.id.iv_bottom_reset);
        bottomResetButton.setOnClickListener(this);
        // Every scroll re-checks whether row 0 is the first visible row, to hide or show this
        // list's reset button.
        sellList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updateResetVisibility(recyclerView, true);
            }
        });
        buyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updateResetVisibility(recyclerView, false);
            }
        });
        // initAdapters must come before refreshData, which fills the adapters; both return early
        // while no presenter is set, leaving the lists without adapters.
        initAdapters();
        refreshData();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.nortevio.stock.chartmeta.fragment.AllPriceOverallFragment");
        return root;
    }

    @Override
    public void onUserVisible() {
        if (presenter == null) {
            return;
        }
        // Registers this fragment as the presenter's view again, subscribes it for updates and
        // asks for a fresh load.
        presenter.setView(this);
        presenter.subscribe(this);
        presenter.requestData();
    }

    @Override
    public void onUserInvisible() {
        if (presenter == null) {
            return;
        }
        presenter.unsubscribe(this);
    }

    /**
     * Called by the dialog when it closes; makes this fragment the presenter's view again.
     */
    @Override
    public void onDismiss() {
        if (presenter == null) {
            return;
        }
        presenter.setView(this);
    }

    public final void refreshData() {
        if (presenter == null) {
            return;
        }
        // Placeholder levels from the presenter fill both lists until real data arrives; the same
        // list instance goes to each adapter.
        List<EntrustPriceLevel> list = presenter.createEmptyLevels();
        buyAdapter.setNewData(list);
        sellAdapter.setNewData(list);
        showBuySellRatio();
    }

    public final void initAdapters() {
        if (presenter == null) {
            return;
        }
        sellAdapter = new Lv2ParseAdapter.Overall(R.layout.item_overall_list, false, presenter.getPreClose());
        sellAdapter.bindToRecyclerView(sellList);
        sellAdapter.setOnItemClickListener(this);
        buyAdapter = new Lv2ParseAdapter.Overall(R.layout.item_overall_list, true, presenter.getPreClose());
        buyAdapter.bindToRecyclerView(buyList);
        buyAdapter.setOnItemClickListener(this);
    }

    /**
     * The cast needs a LinearLayoutManager on the list. The button is hidden only while row 0 is
     * the first visible row. sell selects the top button and buy the bottom one.
     */
    public final void updateResetVisibility(RecyclerView recyclerView, boolean sell) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstItemPosition = manager.findFirstVisibleItemPosition();
        View view = sell ? topResetButton : bottomResetButton;
        if (firstItemPosition == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView recyclerView, int position) {
        // Closes any open dialog before a new one takes its place in quoteDialog.
        if (quoteDialog != null && quoteDialog.isShowing()) {
            quoteDialog.dismiss();
        }
        if (recyclerView == sellList) {
            // The presenter maps the row to a price; a price of 0 or below means the row has none,
            // so no dialog opens.
            Long price = presenter.getPriceAt(false, position);           //点击获取价格
            if (price <= 0) {
                return;
            }
            quoteDialog = PriceQuoteDialog.show(getFragmentManager(), presenter, false, price, this);
            // The price is looked up in the sell adapter's current levels so the new dialog is
            // filled at once. A missing level gives a null list and 0, and a null total volume
            // counts as 0.
            EntrustPriceLevel priceLevel = presenter.findLevelByPrice(price, sellAdapter.data);    //根据价格去查找level
            if (priceLevel != null) {                               //找到了
                showEntrustDetail(false, priceLevel.getEntrustList(), priceLevel.getTotalVol() == null ? 0 : priceLevel.getTotalVol());
            } else {                                                //没找到
                showEntrustDetail(false, null, 0);
            }
            EntrustDetailListener listener = this.listener;
            if (listener != null) {
                // Passes 1, position + 1 and the side: tapping row 2 of the sell list gives (1, 3,
                // false).
                listener.onPageRangeChanged(1, position + 1, false);
            }
        } else if (recyclerView == buyList) {
            Long price = presenter.getPriceAt(true, position);
            if (price <= 0) {
                return;
            }
            quoteDialog = PriceQuoteDialog.show(getFragmentManager(), presenter, true, price, this);
            EntrustPriceLevel priceLevel = presenter.findLevelByPrice(price, buyAdapter.data);
            if (priceLevel != null) {
                showEntrustDetail(true, priceLevel.getEntrustList(), priceLevel.getTotalVol() == null ? 0 : priceLevel.getTotalVol());
            } else {
                showEntrustDetail(true, null, 0);
            }
            EntrustDetailListener listener = this.listener;
            if (listener != null) {
                listener.onPageRangeChanged(1, position + 1, true);
            }
        }
    }

    @Override
    public void onPriceChanged(float percent) {
        if (presenter == null) {
            return;
        }
        // The new ratio is handed to the presenter.
        presenter.setRatio(percent);
    }

    @Override
    public void showEntrustDetail(boolean buy, List<EntrustPriceLevel.EntrustListBean> list, long totalVol) {
        // Detail that arrives while no dialog shows is dropped.
        if (quoteDialog != null && quoteDialog.isShowing()) {
            quoteDialog.updateQuote(buy, list, totalVol);
        }
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void showBuySellRatio() {
        // A negative ratio leaves the bar and the labels as they were.
        if (presenter.getRatio() < 0) {
            return;
        }
        float leftPercent = presenter.getRatio();
        float rightPercent = 1 - leftPercent;
        HorizontalPercentAnimatorView.LevelPercent levelPercent = new HorizontalPercentAnimatorView.LevelPercent(leftPercent, rightPercent, 0);
        percentView.setLevelPercent(levelPercent);
        // Rounds to a percentage with one decimal: a ratio of 0.6234 gives 62.3 on the left, and
        // the remaining 0.3766 becomes 376.6, rounded to 377, so 37.7 on the right. A value of
        // exactly 0 shows empty text.
        float leftValue = Math.round(leftPercent * 1000) / 10.0f;
        float rightValue = Math.round(rightPercent * 1000) / 10.0f;
        leftPercentText.setText(leftValue != 0 ? leftValue + "%" : "");
        rightPercentText.setText(rightValue != 0 ? rightValue + "%" : "");
    }

    @Override
    public void refreshEntrustDetail() {
        if(quoteDialog != null && quoteDialog.isShowing()){
            // Searches both lists for the dialog's price; if no level matches, updateOrders shows
            // dashes for total and average.
            EntrustPriceLevel priceLevel = presenter.findLevelInLists(quoteDialog.getPrice(), buyAdapter.data, sellAdapter.data);
            if (priceLevel != null) {                               //找到了
                quoteDialog.updateOrders(true, priceLevel.getEntrustList(), priceLevel.getTotalVol() == null ? 0 : priceLevel.getTotalVol());
            } else {                                                //没找到
                quoteDialog.updateOrders(true, null, 0);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        // Smoothly scrolls back to row 0; the scroll listener hides the button once that row is
        // the first visible one.
        if (id == R.id.iv_top_reset) {
            sellList.smoothScrollToPosition(0);
        } else if (id == R.id.iv_bottom_reset) {
            buyList.smoothScrollToPosition(0);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onPriceLevels(List<EntrustPriceLevel> levels) {
        if (presenter == null) {
            return;
        }
        // Levels reach the presenter only while a dialog shows; otherwise this fragment ignores
        // them.
        if (quoteDialog != null && quoteDialog.isShowing()) {
            presenter.updateEntrustLists(levels);
        }
    }

    @Override
    public void onTransInfo(List<EntrustTransInfo> transInfoList) {
        if (presenter == null) {
            return;
        }
        // Trade info is forwarded whenever a presenter exists, whether or not a dialog shows.
        presenter.updateTransInfo(transInfoList);
    }

    @Override
    public void showPriceLevels(boolean buy, List<EntrustPriceLevel> list) {
        // Sends the presenter's levels to the list for the given side.
        if (buy) {
            buyAdapter.setNewData(list);
        } else {
            sellAdapter.setNewData(list);
        }
    }

    public void onComplete() {
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void updateEntrustDetail(boolean buy, List<EntrustPriceLevel.EntrustListBean> list, long totalVol) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracing hooks bracket the framework call, as in the other lifecycle overrides below.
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
                "com.nortevio.stock.chartmeta.fragment.AllPriceOverallFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.nortevio.stock.chartmeta.fragment.AllPriceOverallFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.nortevio.stock.chartmeta.fragment.AllPriceOverallFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.nortevio.stock.chartmeta.fragment.AllPriceOverallFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
