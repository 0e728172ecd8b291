/*
 * Panel that loads big-order data for one security into a list and shows an error view from a
 * ViewStub when loading fails. Loading follows visibility: becoming VISIBLE starts a
 * BigOrderHelper request on the io scheduler, and results arrive on the app handler to fill the
 * adapter. Any other visibility, or detaching from the window, cancels the request. Only one
 * subscription is held at a time.
 */
package com.nortevio.stock.chartmeta.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.model.BigOrderInfo;
import com.nortevio.stock.chartmeta.widget.adapter.BigOrderAdapter;

import api.BigOrderHelper;

import app.holder2.AppServiceHolder;

import chart.theme2.ChartTheme;

import network.ApiSubscriber;

import rx.Subscription;

import g1.RetrofitException;

import rx.schedulers.Schedulers;

public class BigOrderView extends FrameLayout {
  /**
   * Defaults used until setMarketCode and setMarket are called. Those setters do not reload, so
   * new values take effect at the next loadData, which runs when the view is made visible.
   */
  public String marketCode = "002212";
  public String market = "SZ";

  public BigOrderAdapter adapter;
  public Subscription subscription;
  public View errorView;
  public LinearLayoutManager layoutManager;
  public FixedRecycleView recyclerView;
  public ViewStub errorStub;

  public BigOrderView(Context context) {
    super(context);
    initView();
  }

  public BigOrderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public BigOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  public final void initView() {
    LayoutInflater.from(getContext()).inflate(R.layout.widget_stock_big_order, this, true);
    recyclerView = (FixedRecycleView) findViewById(R.id.rc_big_order);
    errorStub = (ViewStub) findViewById(R.id.vs_error);
    layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    adapter = new BigOrderAdapter();
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    // errorView is still null here, so only the background and the adapter are refreshed.
    refreshTheme();
  }

  // 让自己消耗滚动
  public void consumeSelfOnly() {
    this.recyclerView.setOnlySelfConsumed(true);
  }

  public FixedRecycleView getRecyclerView() {
    return recyclerView;
  }

  /**
   * A ViewStub can be inflated only once, so the inflated view is cached in errorView and reused.
   * Theme colours are applied only when it is a TextView.
   */
  public final void ensureErrorView() {
    if (errorView == null) {
      errorView = errorStub.inflate();
      if (errorView instanceof TextView) {
        ((TextView) errorView).setTextColor(ChartTheme.defaultTheme.tooltipStyle.titleColor);
        errorView.setBackgroundColor(ChartTheme.defaultTheme.tooltipStyle.backgroundColor);
      }
    }
  }

  public final void loadData() {
    // Cancels the previous request first, so an earlier, slower response cannot overwrite newer
    // data.
    unsubscribe(subscription);
    subscription = BigOrderHelper.fetchBigOrder(marketCode, market)
        .subscribeOn(Schedulers.io())
        .observeOn(AppServiceHolder.getHandler())
        .subscribe(new ApiSubscriber<BigOrderInfo>() {
          @Override
          public void onError(RetrofitException e) {
            super.onError(e);
            BigOrderView.this.showError();
          }

          @Override
          public void onNext(BigOrderInfo bigOrderInfo) {
            // A response that is not successful changes nothing on screen. A successful one with
            // no data or no list shows the error view.
            if (bigOrderInfo.isSuccess()) {
              if (bigOrderInfo.getData() != null && bigOrderInfo.getData().list != null) {
                adapter.setBigOrder(bigOrderInfo.getData());
                hideError();
                adapter.notifyDataSetChanged();
                hideError();
              } else {
                BigOrderView.this.showError();
              }
            }
          }
        });
  }

  public void refreshTheme() {
    setBackgroundColor(ChartTheme.defaultTheme.tooltipStyle.backgroundColor);
    if (this.errorView != null && this.errorView instanceof TextView) {
      ((TextView) this.errorView).setTextColor(ChartTheme.defaultTheme.tooltipStyle.titleColor);
    }
    if (this.adapter != null) {
      this.adapter.notifyDataSetChanged();
    }
  }

  /**
   * Inflates the error view if needed just to hide it, and re-enables dispatch on the list.
   */
  public final void hideError() {
    ensureErrorView();
    errorView.setVisibility(GONE);
    recyclerView.setEnableDispatch(true);
  }

  public final void showError() {
    ensureErrorView();
    errorView.setVisibility(VISIBLE);
  }

  public final void unsubscribe(Subscription subscription) {
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    unsubscribe(subscription);
  }

  public void setMarketCode(String marketCode) {
    this.marketCode = marketCode;
  }

  public void setMarket(String market) {
    this.market = market;
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    // Any state other than VISIBLE, including INVISIBLE, cancels the pending request.
    if (visibility == VISIBLE) {
      loadData();
    } else {
      unsubscribe(subscription);
    }
  }
}
