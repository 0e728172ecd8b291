/*
 * Shows the risk details of one stock passed in the "data" argument: a cover header, name, code
 * and live price, a grid of risk categories and a list of risk entries. onCreate reads the
 * StockHot and registers with EventBus, initViews binds the views once the view exists, and
 * onUserVisible asks the presenter for the blacklist. The presenter answers through
 * onBlackListLoaded, which fills the grid and list and then builds the one-element stock list that
 * fetchStocks and refreshUi use for the price line. Scrolling fades in a title overlay, and
 * onDestroy releases the stock subscription and the EventBus registration.
 */
package com.soltetec.newstar.module.nordebex.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.appframework.widget.ProgressContent;
import com.lorneza.data.Stock;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.nordebex.detail.category.NordeBexCategoryActivity;
import com.soltetec.newstar.module.nordebex.detail.category.NordeBexCatogoryParcel;
import com.soltetec.newstar.module.nordebex.detail.category.ViewPaddingHelper;
import com.soltetec.newstar.module.nordebex.news.NordeBexNewsAdapter;
import com.soltetec.newstar.module.quote.optional.hotStock.BaseSubscribeFragment;
import com.soltetec.newstar.support.widget.FixedNestedScrollView;
import com.soltetec.user.data.UserPermissionChange;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexDetailBlackListResult;
import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexHomeResult;
import com.sina.ggt.sensorsdata.SensorsDataNewHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

import app.share3.UserHelper;

import app.util3.PriceStyles;
import app.util3.StatusBarHelper;

import app.elmezo.NordeBexDetailPresenter;
import app.elmezo.NordeBexDetailView;

import quotation.util.QuotationUtils;

import quote.text.StockChanges;

import quote.plate.QuoteHelper;

@NBSInstrumented
public class NordeBexDetailFragment extends BaseSubscribeFragment<NordeBexDetailPresenter> implements NordeBexDetailView, RiskCategoryAdapter.OnCategoryClickListener, View.OnClickListener, NestedScrollView.OnScrollChangeListener {

    public FixedNestedScrollView scrollView;
    public ImageView coverImage;

    public View headerPaddingView;
    public View headerSpacerView;
    public View bottomBarView;
    public TextView nameText;
    public TextView titleText;
    public TextView priceText;
    public TextView changeText;
    public TextView changePercentText;
    public TextView codeText;
    public View titleBarOverlay;
    /**
     * Read from the arguments in onCreate; when it stays null, the name, code and title texts are
     * left unset in initViews.
     */
    public NordeBexHomeResult.StockHot stockHot;
    public GridView tagGrid;
    public RiskCategoryAdapter categoryAdapter;
    public ProgressContent progressContent;
    public RecyclerView riskRecyclerView;
    public NordeBexRiskContentAdapter riskAdapter;
    /**
     * Holds at most one Stock, built in prepareStockList after the blacklist arrives; it is null
     * until then.
     */
    public List<Stock> stockList2;
    /**
     * Height in pixels of the fixed top area, read from god_eye_float_bar_height in onCreate and
     * subtracted from the scroll view height when risks are shown.
     */
    public int topInset = 0;

    public NordeBexDetailFragment() {
    }

    public static Fragment newInstance(NordeBexHomeResult.StockHot stockHot) {

        Bundle args = new Bundle();

        Fragment fragment = new NordeBexDetailFragment();
        args.putParcelable("data", stockHot);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.soltetec.newstar.module.nordebex.detail.NordeBexDetailFragment", container);
        View contentView = inflater.inflate(R.layout.fragment_nordebex_detail, null, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.soltetec.newstar.module.nordebex.detail.NordeBexDetailFragment");
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews uses getContext for the adapters and the status bar height, so it is skipped
        // when the fragment is not attached.
        if (getContext() != null) {
            initViews(view);
        }
    }

    public final void initViews(View view) {
        scrollView = view.findViewById(R.id.scroll_view);
        coverImage = view.findViewById(R.id.iv_banner_image);
        headerPaddingView = view.findViewById(R.id.header_padding_view);
        headerSpacerView = view.findViewById(R.id.header_spacer_view);
        scrollView.setOnScrollChangeListener(this);
        if (getContext() != null) {
            // Both header views are offset by the status bar height because the host activity
            // makes the status bar translucent.
            int statusBarHeight = StatusBarHelper.getStatusBarHeight(getContext());
            ViewPaddingHelper.Companion.applyStatusBarOffset(headerPaddingView, statusBarHeight);
            ViewPaddingHelper.Companion.applyStatusBarOffset(headerSpacerView, statusBarHeight);
        }
        bottomBarView = view.findViewById(R.id.bottom_bar);
        codeText = view.findViewById(R.id.tv_code);
        titleBarOverlay = view.findViewById(R.id.v_title_overlay);
        view.findViewById(R.id.iv_back_overlay).setOnClickListener(this);
        view.findViewById(R.id.iv_back).setOnClickListener(this);
        nameText = view.findViewById(R.id.tv_name);
        if (stockHot != null) {
            nameText.setText(stockHot.name);
            codeText.setText(stockHot.code);
        }
        titleText = view.findViewById(R.id.tv_title);
        if (stockHot != null) {
            titleText.setText(getResources().getString(R.string.nordebex_risk_compony, stockHot.name, stockHot.code));
        }
        priceText = view.findViewById(R.id.tv_price);
        changeText = view.findViewById(R.id.tv_change);
        changePercentText = view.findViewById(R.id.tv_percent);
        tagGrid = view.findViewById(R.id.grid_tags);
        categoryAdapter = new RiskCategoryAdapter(getContext());
        categoryAdapter.setListener(this);
        tagGrid.setAdapter(categoryAdapter);
        progressContent = view.findViewById(R.id.progress_content);
        riskRecyclerView = view.findViewById(R.id.rv_risks);
        riskRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        riskAdapter = new NordeBexRiskContentAdapter(getContext());
        riskRecyclerView.setAdapter(riskAdapter);


    }

    @Override
    @NotNull
    public List<Stock> fetchStocks() {
        return stockList2;
    }

    @Override
    public void refreshUi() {
        if (stockList2 != null) {
            if (!stockList2.isEmpty()) {
                Stock stock = stockList2.get(0);
                double currentPrice = NordeBexNewsAdapter.getLastPrice(stock);
                double lastPrice = NordeBexNewsAdapter.getPreClosePrice(stock);
                String pricePercentStr = QuotationUtils.formatChangePercent((float) currentPrice, (float) lastPrice, 2);
                String priceStr = QuotationUtils.formatPrice(currentPrice, false, 2);
                priceText.setText(priceStr);
                changePercentText.setText(pricePercentStr);
                // The second formatPrice argument is false only when the price itself was
                // formatted as "--", and true otherwise.
                changeText.setText(QuotationUtils.formatPrice(currentPrice - lastPrice, priceStr.equals("--") ? false : true, 2));
                int color = PriceStyles.getChangeColor(StockChanges.priceChange(stock));
                changePercentText.setTextColor(color);
                changeText.setTextColor(color);
            }
        }
    }

    @Override
    public NordeBexDetailPresenter createPresenter() {
        return new NordeBexDetailPresenter(null, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both the stock subscription and the EventBus registration made in onCreate are released
        // here.
        unsubscribeStocks();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // removeHeight is how far the cover can scroll before the overlay covers what remains of
        // it. Example: a 600 px cover and a 200 px overlay give 400. A scrollY of 20 gives 0.05, a
        // light status bar and a hidden overlay. A scrollY of 100 gives 0.25, dark status bar mode
        // and overlay alpha 0.25. A scrollY of 800 is capped to 400, giving 1.0.
        int currentHeight = coverImage.getHeight();
        int overLayHeight = titleBarOverlay.getHeight();
        int removeHeight = currentHeight - overLayHeight;
        float scrollPercent = Math.min(scrollY, removeHeight) * 1f / removeHeight;
        // Between 0.4 and 1.0 the status bar mode is left as the last branch set it.
        if (scrollPercent < 0.1) {
            StatusBarHelper.setStatusBarDarkMode(false, getActivity());
        } else if (scrollPercent < 0.4) {
            StatusBarHelper.setStatusBarDarkMode(true, getActivity());
        }
        titleBarOverlay.setAlpha(Math.min(1.0f, scrollPercent * 1f));
        titleBarOverlay.setVisibility(scrollPercent > 0.1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUserVisible() {

        // The progress view stays up until showBlacklist swaps in the content or the empty view.
        progressContent.showProgress();
        // The request uses the current user token and the StockHot from the arguments; the result
        // comes back through onBlackListLoaded.
        presenter.loadBlackList(UserHelper.getInstance().getToken(), stockHot);
    }

    /**
     * result.result is non-null here because onBlackListLoaded checks it before calling.
     */
    public final void showBlacklist(NordeBexDetailBlackListResult result) {
        progressContent.showContent();
        //显示风险结果的视图，隐藏其他的视图
        if (result.result.category != null && !result.result.category.isEmpty()) {
            categoryAdapter.setCategories(result.result.category);
        }
        // This posts a height update for the risk case, and the branch below posts a second one;
        // because posted runnables run in order, the later one decides the final height.
        refreshContentHeight(true);
        if (result.result.blacklist != null && !result.result.blacklist.isEmpty()) {
            //显示风险的列表

            if (riskAdapter.getData() != null && !riskAdapter.getData().isEmpty()) {
                riskAdapter.setNewData(null);
            }

            riskAdapter.setNewData(result.result.blacklist);
            postContentHeightUpdate(true);
        } else {
            //显示无风险视图，隐藏其他视图
            progressContent.showEmpty();
            // With no risks the empty view is shown, and the height is based on the bottom bar
            // instead of topInset.
            postContentHeightUpdate(false);

        }
    }

    @Override
    public void onCategoryClick(NordeBexDetailBlackListResult.Category category) {
        // Returns early when detached, because the activity is needed to build the Intent.
        if (getActivity() == null) {
            return;
        }

        // The parcel combines the tapped category with the stock from the arguments, so stockHot
        // must be non-null by the time a category can be tapped.
        NordeBexCatogoryParcel categoryParcel = new NordeBexCatogoryParcel();
        categoryParcel.categoryCode = category.code;
        categoryParcel.categoryName = category.name;
        categoryParcel.stockCode = stockHot.code;
        categoryParcel.market = stockHot.market;
        categoryParcel.stockName = stockHot.name;
        // Reports the tapped category name as a NativeAppClick event before opening the category
        // screen.
        new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("risk_type")
                .withParam("risk_name", category.name)
                .track();
        startActivity(NordeBexCategoryActivity.createIntent(getActivity(), categoryParcel));
    }

    public final void refreshContentHeight(boolean hasRisk) {
        postContentHeightUpdate(hasRisk);
    }

    public final void postContentHeightUpdate(boolean hasRisk) {
        // Posting defers the calculation until after the pending layout pass, when the scroll view
        // and bottom bar have their measured heights.
        progressContent.post(() -> updateContentHeight(hasRisk));
    }

    private void updateContentHeight(boolean hasRisk) {
        if (progressContent == null) {
            return;
        }
        //防止列表出现两个滚动条，要计算见去一个可滑动区域的大小
        ViewGroup.LayoutParams lp = progressContent.getLayoutParams();
        // Example: with risks, a 1800 px scroll view and a 120 px topInset give 1680 px; with no
        // risks and a 150 px bottom bar, it gives 1650 px.
        if (hasRisk) {
            //有风险时，高度是 scrollview的高度 - 顶部固定区域的高度
            lp.height = scrollView.getHeight() - topInset;
        } else {
            //没有风险高度就是 scrollview的高度 - 底部的高度
            lp.height = scrollView.getHeight() - bottomBarView.getHeight();
        }
        progressContent.setLayoutParams(lp);
    }

    /**
     * EventBus calls this for UserPermissionChange events while the fragment is registered,
     * between onCreate and onDestroy; registering requires at least one subscriber method to
     * exist.
     */
    @Subscribe
    public void onUserPermission(UserPermissionChange event) {

    }

    public final void prepareStockList() {
        // Without a StockHot no list is built, so fetchStocks keeps returning null and refreshUi
        // does nothing.
        if (stockHot != null) {
            stockList2 = new ArrayList<>();
            // A Stock carried in through toStockHot is used as is. Otherwise one is built from the
            // StockHot fields, with the exchange resolved by QuoteHelper from market and exchange.
            Stock stock = stockHot.stock;
            if (null != stock) {
                stockList2.add(stock);
            } else {
                //根据数据创建stock
                stock = new Stock();
                stock.ei = stockHot.ei;
                stock.symbol = stockHot.code;
                stock.exchange = QuoteHelper.INSTANCE.resolveMarketCode(stockHot.market, stockHot.exchange);
                stock.market = stockHot.market;
                stock.name = stockHot.name;
                stockList2.add(stock);
            }
            // Hands the one-element list to the base class through setStockList.
            setStockList(stockList2);
        }

    }

    @Override
    public void onBlackListLoaded(NordeBexDetailBlackListResult result) {
        // A null response or a missing result is ignored, which leaves the progress view shown.
        if (result != null && result.result != null) {
            // The stock list is built only after the blacklist has been shown, so the price line
            // has no data before the first successful load.
            showBlacklist(result);
            prepareStockList();
        }
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.soltetec.newstar.module.nordebex.detail.NordeBexDetailFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.soltetec.newstar.module.nordebex.detail.NordeBexDetailFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.soltetec.newstar.module.nordebex.detail.NordeBexDetailFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.soltetec.newstar.module.nordebex.detail.NordeBexDetailFragment");
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Read before onCreateView, so initViews can fill the name, code and title from it.
        if (getArguments() != null && getArguments().getParcelable("data") != null) {
            stockHot = getArguments().getParcelable("data");
        }
        topInset = getResources().getDimensionPixelSize(R.dimen.god_eye_float_bar_height);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        // Both back buttons, the one on the overlay and the one under it, finish the host
        // activity.
        if (id == R.id.iv_back_overlay || id == R.id.iv_back) {
            if (getActivity() != null) {
                getActivity().finish();
            }

        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
