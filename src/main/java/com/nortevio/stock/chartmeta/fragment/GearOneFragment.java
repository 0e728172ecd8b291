/*
 * Shows the best sell and best buy level of a stock's order book. Each side has a header with
 * price and volume, plus a list of the orders queued at that price. The stock and previous close
 * travel through the argument bundle written by newInstance and read back in onCreate.
 * onViewCreated looks up the views and calls setupGearList, which takes an activity-scoped view
 * model and observes its sell and buy levels; each emission goes through updateGear into the
 * matching header and adapter. Resuming asks the view model to refresh, pausing cancels its
 * request, and clicks on either side are reported to a TrackListener.
 */
package com.nortevio.stock.chartmeta.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.fragment.adapter.Lv2ParseAdapter;
import com.nortevio.stock.chartmeta.fragment.lv2.Level2ViewModel;
import com.lorneza.data.Stock;
import com.lorneza.data.level2.EntrustPriceLevel;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import java.util.ArrayList;

import app.format4.PriceFormatter;
import chart.theme2.ChartTheme;

@NBSInstrumented
public class GearOneFragment extends Fragment implements View.OnClickListener {

    public RecyclerView buyGearList;
    public RecyclerView sellGearList;
    public TextView buyTitleView;
    public TextView buyPriceView;
    public TextView buyVolumeView;
    public LinearLayout sellLayout;
    public LinearLayout buyLayout;
    public TextView sellTitleView;
    public TextView sellPriceView;
    public TextView sellVolumeView;
    /**
     * One adapter per side, created anew on each setupGearList call; the boolean given at
     * construction is true for buy and false for sell.
     */
    public Lv2ParseAdapter.GearOne buyAdapter;
    public Lv2ParseAdapter.GearOne sellAdapter;
    /**
     * Obtained from the activity's provider, so it is shared with other users of the same
     * activity; it stays null when no stock was supplied, which disables observing, refreshing and
     * cancelling.
     */
    public Level2ViewModel viewModel;
    public Stock stock;
    /**
     * Reference value the level price is compared against to choose its colour; 0 when the
     * arguments lacked it.
     */
    public float preClose;
    public TrackListener listener;

    /**
     * Observer target for the sell side; a null emission clears that side to placeholders.
     */
    private void updateSellGear(EntrustPriceLevel entrustPriceLevel) {
        updateGear(entrustPriceLevel, true);
    }

    private void updateBuyGear(EntrustPriceLevel entrustPriceLevel) {
        updateGear(entrustPriceLevel, false);
    }

    /**
     * Returns whatever the buy layout's own touch handling returns, so the list's listener
     * consumes the event exactly when the layout does, and the list's own touch handling is then
     * skipped.
     */
    private boolean onBuyGearTouch(View view, MotionEvent motionEvent) {
        return buyLayout.onTouchEvent(motionEvent);
    }

    private boolean onSellGearTouch(View view, MotionEvent motionEvent) {
        return sellLayout.onTouchEvent(motionEvent);
    }


    /**
     * The keys here must match those read in onCreate; passing values through the bundle lets them
     * survive the fragment being recreated.
     */
    public static GearOneFragment newInstance(Stock stock, float preClose) {
        GearOneFragment fragment = new GearOneFragment();
        Bundle arg = new Bundle();
        arg.putParcelable("stock", stock);
        arg.putFloat("preClose", preClose);
        fragment.setArguments(arg);
        return fragment;
    }

    public final void setupGearList() {
        // Without an attached activity there is neither the shared view model nor a context, so
        // nothing is set up.
        if (getActivity() == null) {
            return;
        }
        // The view model is fetched only once per fragment instance; later calls reuse it and do
        // not call setStock again.
        if (viewModel == null && stock != null) {
            viewModel = ViewModelProviders.of(getActivity()).get(Level2ViewModel.class);
            viewModel.setStock(stock);
        }
        // Both sides use the same item layout and the same layout-manager argument of 4.
        int layoutId = R.layout.item_geal_one;
        buyAdapter = new Lv2ParseAdapter.GearOne(layoutId, true);
        sellAdapter = new Lv2ParseAdapter.GearOne(layoutId, false);
        buyAdapter.bindToRecyclerView(buyGearList);
        sellAdapter.bindToRecyclerView(sellGearList);
        buyGearList.setLayoutManager(buyAdapter.createLayoutManager(requireContext(), 4));
        sellGearList.setLayoutManager(sellAdapter.createLayoutManager(requireContext(), 4));
        if (viewModel != null) {
            // Observers are registered with this fragment's view lifecycle as owner.
            viewModel.getSellLevels().observe(getViewLifecycleOwner(), this::updateSellGear);
            viewModel.getBuyLevels().observe(getViewLifecycleOwner(), this::updateBuyGear);
        }
    }


    @SuppressLint("SetTextI18n")
    public final void updateGear(EntrustPriceLevel entrustPriceLevel, boolean isSell) {
        if (isSell) {
            sellTitleView.setText("卖1");
            if (entrustPriceLevel != null) {
                sellPriceView.setText(PriceFormatter.INSTANCE.formatKilo(entrustPriceLevel.getPrice() == null ? 0 : entrustPriceLevel.getPrice()));
                // The colour compares the price divided by 1000 with preClose, while the text goes
                // through formatKilo with the raw value; a raw 12340 is compared as 12.34. A null
                // price becomes 0 in both.
                sellPriceView.setTextColor(PriceFormatter.INSTANCE.getCompareColor(entrustPriceLevel.getPrice() == null ? 0 : entrustPriceLevel.getPrice() / 1000f, preClose));
                // Totals above 1000000 pass 1 instead of 0 as the formatter's second argument;
                // 2500000 takes this branch, while 800 or a null total read as 0 takes the other.
                // Either way the unit 手 is appended.
                if (entrustPriceLevel.getTotalVol() != null && entrustPriceLevel.getTotalVol() > 1000000) {
                    sellVolumeView.setText(PriceFormatter.INSTANCE.formatWithSuffix(entrustPriceLevel.getTotalVol() == null ? 0 : entrustPriceLevel.getTotalVol(), 1, "") + "手");
                } else {
                    sellVolumeView.setText(PriceFormatter.INSTANCE.formatWithSuffix(entrustPriceLevel.getTotalVol() == null ? 0 : entrustPriceLevel.getTotalVol(), 0, "") + "手");
                }
                // A missing entrust list is replaced by an empty one, so the adapter always gets a
                // non-null collection and earlier rows are cleared.
                sellAdapter.setNewData(entrustPriceLevel.getEntrustList() == null ? new ArrayList<>() : entrustPriceLevel.getEntrustList());
            } else {
                // A null level resets this side to placeholders, the theme's default text colour
                // and an empty list.
                sellPriceView.setText("--");
                sellPriceView.setTextColor(ChartTheme.defaultTheme.commonStyle.textColor);
                sellVolumeView.setText("--");
                sellAdapter.setNewData(new ArrayList<>());
            }

        } else {
            // Mirrors the sell branch step for step, using the buy views and buy adapter.
            buyTitleView.setText("买1");
            if (entrustPriceLevel != null) {
                buyPriceView.setText(PriceFormatter.INSTANCE.formatKilo(entrustPriceLevel.getPrice() == null ? 0 : entrustPriceLevel.getPrice()));
                buyPriceView.setTextColor(PriceFormatter.INSTANCE.getCompareColor(entrustPriceLevel.getPrice() == null ? 0 : entrustPriceLevel.getPrice() / 1000f, preClose));
                if (entrustPriceLevel.getTotalVol() != null && entrustPriceLevel.getTotalVol() > 1000000) {
                    buyVolumeView.setText(PriceFormatter.INSTANCE.formatWithSuffix(entrustPriceLevel.getTotalVol() == null ? 0 : entrustPriceLevel.getTotalVol(), 1, "") + "手");
                } else {
                    buyVolumeView.setText(PriceFormatter.INSTANCE.formatWithSuffix(entrustPriceLevel.getTotalVol() == null ? 0 : entrustPriceLevel.getTotalVol(), 0, "") + "手");
                }
                buyAdapter.setNewData(entrustPriceLevel.getEntrustList() == null ? new ArrayList<>() : entrustPriceLevel.getEntrustList());
            } else {
                buyPriceView.setText("--");
                buyPriceView.setTextColor(ChartTheme.defaultTheme.commonStyle.textColor);
                buyVolumeView.setText("--");
                buyAdapter.setNewData(new ArrayList<>());
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // The sell layout and the sell title report the same event name, and likewise for buy; any
        // other view id is ignored. The listener is not null-checked, so setGearFragmentListener
        // must be called before the first click arrives.
        if (v.getId() == R.id.ll_sell
                || v.getId() == R.id.sell_title) {
            listener.track("stockpage_sell_file");
        } else if (v.getId() == R.id.ll_buy
                || v.getId() == R.id.buy_title) {
            listener.track("stockpage_buy_file");
        }
        // The exit hook closes the enter call at the start of the handler, so both run on every
        // click whatever the id.
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Receives the event name of each tracked click; installed through setGearFragmentListener.
     */
    public interface TrackListener {
        void track(String type);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // Without arguments, stock stays null and preClose stays 0, so setupGearList binds empty
        // adapters and skips the view model.
        if (getArguments() != null) {
            stock = getArguments().getParcelable("stock");
            preClose = getArguments().getFloat("preClose");
        }
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.nortevio.stock.chartmeta.fragment.GearOneFragment", container);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_gear_one, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.nortevio.stock.chartmeta.fragment.GearOneFragment");
        return view;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fragment_gear_one must contain each of these ids, since later code uses the fields
        // without null checks.
        buyGearList = view.findViewById(R.id.rc_buy_gear);
        sellGearList = view.findViewById(R.id.rc_sell_gear);
        buyTitleView = view.findViewById(R.id.tv_buy_one);
        buyPriceView = view.findViewById(R.id.tv_buy_one_price);
        buyVolumeView = view.findViewById(R.id.tv_buy_one_volume);
        sellLayout = view.findViewById(R.id.ll_sell);
        buyLayout = view.findViewById(R.id.ll_buy);
        sellTitleView = view.findViewById(R.id.tv_sell_one);
        sellPriceView = view.findViewById(R.id.tv_sell_one_price);
        sellVolumeView = view.findViewById(R.id.tv_buy_sell_volume);
        FrameLayout jurisdictionFl = view.findViewById(R.id.jurisdiction_fl);
        // Touches on the gear lists are forwarded to the surrounding layouts so that they receive the clicks
        buyGearList.setOnTouchListener((v, motionEvent) -> onBuyGearTouch(v, motionEvent));
        sellGearList.setOnTouchListener((v, motionEvent) -> onSellGearTouch(v, motionEvent));
        // Clicks on either whole layout, including those forwarded from the lists' touches, and on
        // either title all reach onClick.
        sellLayout.setOnClickListener(this);
        buyLayout.setOnClickListener(this);
        view.findViewById(R.id.buy_title).setOnClickListener(this);
        view.findViewById(R.id.sell_title).setOnClickListener(this);
        // Runs last because it binds the adapters to the lists found above and registers observers
        // that write into those views.
        setupGearList();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Replaces any earlier listener; the fragment keeps only one.
     */
    public void setGearFragmentListener(TrackListener listener) {
        this.listener = listener;
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(),this);
        super.onPause();
        // The pending request is cancelled while the fragment is paused; onResume starts a fresh
        // one through refreshData.
        if (viewModel != null) {
            viewModel.cancelRequest();
        }
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.nortevio.stock.chartmeta.fragment.GearOneFragment");
        super.onResume();
        // Same guard as onPause: without a stock no view model exists to refresh.
        if (viewModel != null) {
            viewModel.refreshData();
        }
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.nortevio.stock.chartmeta.fragment.GearOneFragment");
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // Hiding or showing only reaches the tracking hook; data loading is driven by resume and
        // pause alone.
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }
    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(),"com.nortevio.stock.chartmeta.fragment.GearOneFragment",this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(),"com.nortevio.stock.chartmeta.fragment.GearOneFragment");
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only forwards the hint with tracing around it; nothing here loads or clears data.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
    }
}
