/*
 * Shows the newest risk entries, at most three, in a list whose rows open a risk-detail or
 * quotation page. Loading starts when the fragment becomes visible to the user and again on each
 * UserPermissionChange event, which arrives through the EventBus registration held from onCreate
 * to onDestroy. showNewestData trims the result, fills the adapter and builds a matching Stock
 * list for setStockList. fetchStocks hands that list back, and refreshUi pushes it into the
 * adapter for prices. The first shown entry's update time is then posted as a LongHolder event.
 */
package com.soltetec.newstar.module.nordebex.news;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import nordebex.LongHolder;
import nordebex.NordeBexPresenter;
import nordebex.NordeBexView;

import com.nortevio.appframework.widget.ProgressContent;
import com.lorneza.data.Stock;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.nordebex.detail.NordeBexDetailActivity;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.soltetec.newstar.module.quote.optional.hotStock.BaseSubscribeFragment;
import com.soltetec.newstar.support.widget.AutoHeightViewPager;
import com.soltetec.user.data.UserPermissionChange;
import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexHomeResult;
import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexNewestResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

import app.share3.UserHelper;

import app.tracking6.RiskClickTracker;

import request.RequestParamsHelper;

/**
 * 上帝之眼Fragment
 */
public class NordeBexNewsFragment extends BaseSubscribeFragment<NordeBexPresenter> implements NordeBexView, NordeBexNewsAdapter.DetailListener {

    public RecyclerView recyclerView;
    public ProgressContent progressContent;
    public NordeBexNewsAdapter adapter;
    /**
     * This field holds a list rebuilt on each showNewestData, with one entry per shown row that
     * has a stock.
     */
    public List<Stock> stocks;

    /**
     * The view pager is never stored, so both branches yield a fragment in the same state.
     */
    public static NordeBexNewsFragment newInstance(AutoHeightViewPager viewPager) {
        if (viewPager == null)
            return new NordeBexNewsFragment();
        else
            return new NordeBexNewsFragment(viewPager);
    }

    @Override
    public void onDetailClick(NordeBexHomeResult.Blacklist stockHot) {
        // The adapter binds this callback only for entries whose stock is non-null. The stock's
        // identifying fields are copied into the StockHot that the detail intent takes.
        NordeBexHomeResult.StockHot hot = new NordeBexHomeResult.StockHot();
        hot.code = stockHot.stock.code;
        hot.ei = stockHot.stock.ei;
        hot.exchange = stockHot.stock.exchange;
        hot.market = stockHot.stock.market;
        hot.name = stockHot.stock.name;
        startActivity(NordeBexDetailActivity.createIntent(getActivity(), hot));
        // The tracking call runs after the activity start, with the page tag and the stock name.
        RiskClickTracker.enterRiskResult("riskpage_headline", hot.name);
    }

    @Override
    public void onQuotationClick(NordeBexHomeResult.Blacklist stockHot) {
        Stock stock = new Stock();
        // The news code becomes the Stock symbol, the same key the adapter matches quotes on.
        stock.symbol = stockHot.stock.code;
        stock.ei = stockHot.stock.ei;
        stock.exchange = stockHot.stock.exchange;
        stock.market = stockHot.stock.market;
        stock.name = stockHot.stock.name;

        // The launch is skipped when the fragment is detached, but the tracking call below still
        // runs.
        if (getActivity() != null) {
            getActivity().startActivity(QuotationDetailActivity.createIntent(getActivity(), stock,
                    "xuangu_qingbao"));
        }
        RiskClickTracker.enterStockDetail(stockHot.stock.name);
    }

    @NotNull
    @Override
    public List<Stock> fetchStocks() {
        return stocks;
    }

    @Override
    public void refreshUi() {
        // The adapter exists only after onCreateView, so this must not run before the view is
        // created.
        adapter.setStocks(stocks);
    }

    @Override
    public NordeBexPresenter createPresenter() {
        return new NordeBexPresenter(null, this);
    }

    @SuppressLint("ValidFragment")
    public NordeBexNewsFragment(AutoHeightViewPager viewPager) {
    }

    public NordeBexNewsFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so it gets no layout params from the container.
        View view = inflater.inflate(R.layout.fragment_god_eye_news, null);
        progressContent = (ProgressContent) view.findViewById(R.id.progress_content);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NordeBexNewsAdapter(getContext());
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribeStocks();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onUserPermission(UserPermissionChange info) {
        presenter.loadNewestData(UserHelper.getInstance().getToken(), RequestParamsHelper.getParams());
    }

    @Override
    public void onUserVisible() {
        presenter.loadNewestData(UserHelper.getInstance().getToken(), RequestParamsHelper.getParams());
    }

    @Override
    public void showNewestData(NordeBexNewestResult data) {
        List<NordeBexHomeResult.Blacklist> result = data.result;
        // The empty view is shown only when both the current rows and the new result are empty.
        // With 2 rows already shown and a null result, the content view stays and the list is
        // cleared.
        if ((adapter.getData() == null || adapter.getData().isEmpty()) &&
                (result == null || result.isEmpty())) {
            progressContent.showEmpty();
            return;
        }
        progressContent.showContent();
        if (adapter.getData() != null && !adapter.getData().isEmpty()) {
            // Existing rows are dropped before the new data is set.
            adapter.setNewData(null);
        }
        List<NordeBexHomeResult.Blacklist> newResult;
        if (result == null) {
            newResult = new ArrayList<>();
        } else if (result.size() > 3) {
            newResult = result.subList(0, 3);
        } else {
            newResult = result;
        }
        adapter.setNewData(newResult);

        // One quote entry per shown row that has a stock, in the same order, keyed by code as symbol.
        stocks = new ArrayList<>();
        for (int i = 0; i < newResult.size(); i++) {
            if (newResult.get(i).stock == null) {
                continue;
            }
            Stock stock = new Stock();
            stock.ei = newResult.get(i).stock.ei;
            stock.symbol = newResult.get(i).stock.code;
            stock.exchange = newResult.get(i).stock.exchange;
            stock.market = newResult.get(i).stock.market;
            stock.name = newResult.get(i).stock.name;
            stocks.add(stock);
        }
        setStockList(stocks);

        // The first shown entry's update time is posted only when at least one row is shown.
        if (!newResult.isEmpty()) {
            EventBus.getDefault().post(new LongHolder(newResult.get(0).updateTime));
        }
    }
}
