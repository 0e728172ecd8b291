/*
 * Hosts a stock screen in which three check boxes choose criteria (indexes 0, 1, 2) that are
 * passed to MultiaspectPresenter. The presenter's results arrive in onDataLoaded and are appended
 * to a MultiaspectSelectAdapter shown in an OrientationsRecyclerView beside a
 * MultiaspectHeaderAdapter. Loading starts in onCreate and continues page by page when a scroll
 * settles within two rows of the end. Each settled scroll and each loaded page asks the presenter
 * to subscribe to the visible quotations, passing the resumed flag. Between onResume and onPause
 * the activity listens on EventBus for StockEvent updates and pushes matching quotations into the
 * adapter.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.appframework.widget.TitleBar;
import com.nortevio.ngt.quotation.data.Quotation;
import com.lorneza.data.event.StockEvent;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.common.data.R;
import com.soltetec.jupiter.JupiterApplication;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.soltetec.newstar.support.widget.OrientationsRecyclerView;
import com.soltetec.newstar.support.widget.RedCheckBox;
import com.sina.ggt.sensorsdata.SensorsDataNewHelper;

import app.common.ToastUtil;

import java.util.List;

import app.market.MarketNames;

import multiaspect.MultiaspectHeaderAdapter;
import multiaspect.MultiaspectModel;
import multiaspect.MultiaspectPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.webbridge.WebViewActivityUtil;

import app.util3.StockUtils;
import app.util3.StatusBarHelper;

import mvp.BaseView;

@NBSInstrumented
public class MultiaspectHotStocksDetailActivity extends NBBaseActivity<MultiaspectPresenter> implements
    BaseView, ProgressContent.ProgressItemClickListener, MultiaspectSelectAdapter.MultiaspectSelectListener, RedCheckBox.OnCheckedListener {

  @BindView(R.id.title_bar)
  public TitleBar titleBar;
  @BindView(R.id.pc)
  public ProgressContent progressContent;
  @BindView(R.id.orientations_recycler_view)
  public OrientationsRecyclerView orientationsRecyclerView;
  @BindView(R.id.cb_whfl)
  public RedCheckBox redCheckBoxHeavyVolume;
  @BindView(R.id.cb_zjlr)
  public RedCheckBox redCheckBoxCapitalInflow;
  @BindView(R.id.cb_dtqs)
  public RedCheckBox redCheckBoxBullMarket;

  /**
   * Kept from ButterKnife.bind so onDestroy can release the view fields.
   */
  public Unbinder unbinder;

  public MultiaspectSelectAdapter adapter;
  public MultiaspectHeaderAdapter headerAdapter;
  /**
   * True only between onResume and onPause; the presenter receives it with every subscription
   * request.
   */
  public boolean resumed;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    NBSTraceEngine.startTracing(getClass().getName());
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind, and binding must finish before initView
    // reads titleBar, the recycler view and the check boxes.
    setContentView(R.layout.activity_multiaspect_hot_stocks_detail);
    StatusBarHelper.setup(this);
    unbinder = ButterKnife.bind(this);
    initView();
    NBSAppInstrumentation.activityCreateEndIns();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unbind nulls the view fields and throws IllegalStateException if called twice; the adapter
    // is cleared afterwards.
    unbinder.unbind();
    adapter.clearAll();
  }

  @Override
  public MultiaspectPresenter createPresenter() {
    return new MultiaspectPresenter(new MultiaspectModel(), this);
  }

  public void showLoading() {
    this.showLoadingView();
  }

  public void showErrorView() {
    progressContent.showError();
  }

  public void showEmptyView() {
    progressContent.showEmpty();
  }

  public void showLoadingView() {
    // The load-more indicator is searched for inside the left title list and may not be attached,
    // so both show and hide do nothing when it is absent.
    if (getLoadMoreLoadingView() == null) {
      return;
    }
    getLoadMoreLoadingView().setVisibility(View.VISIBLE);
  }

  public void hideLoadingView() {
    if (getLoadMoreLoadingView() == null) {
      return;
    }
    getLoadMoreLoadingView().setVisibility(View.INVISIBLE);
  }

  @Nullable
  public final LinearLayout getLoadMoreLoadingView() {
    if (orientationsRecyclerView == null) {
      return null;
    }
    View loadView = orientationsRecyclerView.getLeftTitleRecyclerView().findViewById(R.id.load_more_loading_view);
    if (loadView != null) {
      return (LinearLayout) loadView;
    }
    return null;
  }

  public void showContentView() {
    progressContent.showContent();
  }

  public void onDataLoaded(List<Quotation> list) {
    // New quotations are appended first. The subscription then covers the visible rows of the
    // grown list, and only after that is the empty or content state chosen.
    adapter.addQuotations(list);

    presenter.subscribeVisibleQuotations(resumed, adapter.getQuotations(),
        (LinearLayoutManager) headerAdapter.getLayoutManager());

    updateProgressState();
  }

  /**
   * 刷新进度状态
   */
  public final void updateProgressState() {
    // A display count of exactly one shows the empty state; any other count, including zero, shows
    // content.
    if (adapter.getDisplayCount() == 1) {
      progressContent.showEmpty();
    } else {
      progressContent.showContent();
    }
  }

  public void refreshLoadState() {
    updateProgressState();
  }

  public void onLoadingHidden() {
    hideLoadingView();
  }

  @Override
  public void onRetry() {
    // Switches back to the progress view before reloading, so the error screen is not left up
    // while the request runs.
    progressContent.showProgress();
    presenter.loadData();
  }

  @Override
  public void onCheckedChanged(RedCheckBox box) {
    int multiItem;
    // cb_whfl maps to 0, cb_zjlr to 1 and any other box to 2, so a new check box needs its own
    // branch here.
    if (box.getId() == R.id.cb_whfl) {
      multiItem = 0;
    } else if (box.getId() == R.id.cb_zjlr) {
      multiItem = 1;
    } else {
      multiItem = 2;
    }
    presenter.selectMultiItem(multiItem, box.isChecked());
  }

  public void requestData() {
    presenter.loadData();
  }

  @Override
  public void onValneTro(Quotation quotation) {
    // Opens the quotation detail screen for the tapped row, passing a fixed source string.
    startActivity(QuotationDetailActivity.createIntent(this, StockUtils.fromQuotation(quotation), "xuangu_dkxg"));
  }

  @Override
  public void onStockDetail(Quotation quotation) {
    // Confirms the add with a toast and reports an analytics click. The stock type is 个股 unless
    // StockUtils classifies the market code as non-stock, in which case it is 指数.
    ToastUtil.showToast(JupiterApplication.requireInstance().getResources().getString(R.string.text_added));
    String stockType = "个股";
    if (StockUtils.isNonStockCode(quotation.getMarketCode())) {
      stockType = "指数";
    }
    new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
        .withElementContent("add_optional_stock")
        .withParam("page_source", "other")
        .withParam("stock_no", quotation.code)
        .withParam("stock_name", quotation.name)
        .withParam("market_type", MarketNames.marketDisplayName(quotation.market))
        .withParam("stock_type", stockType)
        .track();
  }

  public final void initView() {
    // The recycler view and listeners are set up before the first loadData, so results have an
    // adapter to land in.
    titleBar.getTvTitle().setTextColor(Color.WHITE);
    titleBar.setTitleBarBgColor(Color.TRANSPARENT);

    initRecyclerView();
    bindCheckBoxListeners();
    progressContent.setProgressItemClickListener(this);
    presenter.loadData();
  }

  /**
   * 绑定多维度选股的按钮点击事件
   */
  public final void bindCheckBoxListeners() {
    redCheckBoxHeavyVolume.setRedCheckBoxClickListener(this);
    redCheckBoxCapitalInflow.setRedCheckBoxClickListener(this);
    redCheckBoxBullMarket.setRedCheckBoxClickListener(this);
  }

  public final void initRecyclerView() {
    adapter = new MultiaspectSelectAdapter();
    adapter.setActionListener(this);
    headerAdapter = new MultiaspectHeaderAdapter(getApplicationContext());
    orientationsRecyclerView.bind(adapter,headerAdapter);
    orientationsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
      }


      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Subscriptions are refreshed only once the list is idle, using the header adapter's
        // layout manager to find the visible rows.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          presenter.subscribeVisibleQuotations(resumed, adapter.getQuotations(),
              (LinearLayoutManager) headerAdapter.getLayoutManager()
          );
        }
        // 加载更多
        if (!presenter.isLoading()) {
          if (null != adapter && adapter.getDisplayCount() > 0
              && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Holds the last visible position from the scrolled list's own layout manager. For
            // example, 20 displayed rows with row 18 last visible leave 2, which triggers
            // requestData.
            int firstVisibleItemPosition =
                ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            if (adapter.getDisplayCount() - firstVisibleItemPosition <= 2) {
              requestData();
            }
          }
        }
      }

    });
  }

  public final void resetAndRequest() {
    adapter.clearAll();
    presenter.loadData();
  }

  public void refreshAll() {
    // The presenter's page state is reset before the adapter is cleared and the request goes out.
    showNetworkError();
    resetAndRequest();
  }

  public final void showNetworkError() {
    presenter.resetPage();
  }

  /**
   * 问题按钮点击事件
   */
  @OnClick(R.id.tv_question)
  public void onQuestionClick(View view) {
    this.startActivity(WebViewActivityUtil.openSelectStockHotExplain(this, "多空选股", "bullAndBear"));
  }

  @Subscribe
  public void onQuotationEvent(StockEvent event) {
    // Only events for market codes already in the adapter are applied. The code is checked both
    // lowercased and uppercased so either key case matches.
    if (null != adapter && null != event.stock) {
      if (adapter.getQuotationsByMarketCode().containsKey(event.stock.getMarketCode().toLowerCase())
          || adapter.getQuotationsByMarketCode().containsKey(event.stock.getMarketCode().toUpperCase())) {
        Quotation quotation = StockUtils.fillQuotation(event.stock, null);
        // fillQuotation may return null, in which case the event is dropped.
        if (quotation == null) {
          return;
        }
        adapter.updateQuotation(quotation);
      }
    }
  }

  @Override
  public void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
    super.onResume();
    // Registering here and unregistering in onPause keeps onQuotationEvent from firing while
    // paused; EventBus throws if the same subscriber registers twice.
    EventBus.getDefault().register(this);
    resumed = true;
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  public void onPause() {
    super.onPause();
    EventBus.getDefault().unregister(this);
    resumed = false;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // The gesture instrumentation sees every touch before normal dispatch.
    NBSGestureInstrument.dispatchTouchEvent(event);
    return super.dispatchTouchEvent(event);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  public void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  public void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    super.onStop();
  }
}
