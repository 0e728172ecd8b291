/*
 * Renders the header of a quote detail screen: name and code, time, price, change, trading status
 * and badge rows for a stock, an HK index, a US index or a raw quotation. It inflates a portrait
 * or landscape layout picked from the activity's requested orientation, and looks up child views
 * that a given layout may lack, which is why every setter null-checks its views. The setters store
 * their model in a field, and writes are skipped while the updatable flag is false; the two scroll
 * callbacks set that flag from the app bar offset. After an orientation change the views are
 * rebuilt and every stored model is replayed. Clicks go to a QuoteTitleBarListener, an
 * OnTitleClickListener or a RefreshEvent on the default EventBus.
 */
package com.soltetec.newstar.module.quote.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quote2.OverlayKlineStore;
import app.quote2.AlarmStockHelper;

import com.nortevio.appframework.widget.TitleBar;
import com.nortevio.logutil.AppLog;
import com.nortevio.ngt.quotation.data.HKIndex;
import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.data.QuotationInfo;
import com.nortevio.ngt.quotation.data.USIndex;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorneza.data.Stock;
import com.google.common.base.Strings;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.common.data.R;
import com.soltetec.jupiter.JupiterApplication;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.httpprovider.data.quote.LanriVanData;
import com.sina.ggt.httpprovider.data.quote.LanriVanDialogItemData;
import com.sina.ggt.sensorsdata.SensorsDataNewHelper;

import app.base.ResultSubscriber;
import app.format2.DisplayUtil;
import app.account.SaxoAccountKt;
import app.stock.panel.QuoteColorResolver;
import app.util3.DensityUtils;
import app.util3.QuotationUtil;
import app.util3.StockUtils;
import quotation.util.QuotationUtils;
import quote.plate.QuoteHelper;
import quote.text.StockFormats;
import trade.TradeAccountManager;

import rx.android.schedulers.AndroidSchedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

@NBSInstrumented
public class QuoteTitleBar extends TitleBar {
    public TextView dateView;
    public TextView nameCodeView;
    public TextView loanRateView;
    /**
     * When non-null, onStockUpdate renders this index instead of the stock; setHkData sets it.
     */
    public HKIndex hkIndex;
    /**
     * Second in onStockUpdate's priority after hkIndex; setData(USIndex) sets it.
     */
    public USIndex usIndex;
    public TextView priceView;
    public TextView upDownView;
    public TextView upDownPercentView;
    public TextView marketStatusView;
    /**
     * Price text from the last setQuotationData call; empty when the quotation's price was zero or
     * negative.
     */
    public String lastPriceText;
    public ImageView marketIcon;
    public ImageView searchView;
    public ImageView refreshView;
    public ProgressBar refreshProgress;

    /**
     * Orientation that the current layout was built for. Only getTitleBarLayout assigns it. The
     * -1000 start value matches no requested-orientation constant, so the first call always
     * returns a layout.
     */
    public int orientation = -1000;
    /** The layout's height, which the bar takes back in portrait. */
    private int portraitHeight;

    //伸缩布局，点击调整磐口面板组件
    public RecyclerView landLanriVanList;
    public LinearLayout expandLayout;
    public ImageView pkToggleIcon;
    /**
     * Kept even when no list view exists, so onConfigurationChanged can replay it into a rebuilt
     * layout.
     */
    public List<LanriVanData> landLanriVanData;
    public BaseQuickAdapter<LanriVanDialogItemData, BaseViewHolder> landLanriVanAdapter;
    public OnTitleClickListener titleClickListener;
    //竖屏横屏公用的盘口数据
    public TextView landPriceView, nameView, codeView, timeView;
    /**
     * Clicking it forwards to the same listener callback as the left icon.
     */
    public TextView pkView;
    /**
     * Models last rendered, replayed after an orientation change. A setter ignores a null model.
     */
    public Quotation quotation;
    public QuotationInfo quotationInfo;
    public TextView shortView, leverageView, mortgageView;
    public Stock stock;
    /**
     * While false, setQuotationData, setHkData and both setData overloads return without touching
     * the views; the scroll callbacks recompute it.
     */
    public boolean updatable = true;
    /**
     * Set by setPkToggle; the expand area forwards clicks only while this is true.
     */
    public boolean pkVisible = false;
    /**
     * Shared across instances and filled lazily by getTypeface, so the font asset is loaded once
     * per process.
     */
    public static Typeface BARLOW_TYPEFACE;

    public QuoteTitleBar(Context context) {
        this(context, null);
    }

    public QuoteTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Loads the font from assets on the first call, then returns the cached instance; the
     * landscape panel adapter uses it for value cells.
     */
    public static Typeface getTypeface(Context context) {
        if (BARLOW_TYPEFACE == null) {
            BARLOW_TYPEFACE = Typeface.createFromAsset(context.getAssets(), "Barlow-Medium.ttf");
        }
        return BARLOW_TYPEFACE;
    }

    /**
     * Reads the stock field, so a stock must have been stored by a setter first. True for COMEX
     * market or the FU exchange.
     */
    public boolean isFutures() {
        return "COMEX".equals(stock.market) || "FU".equals(stock.exchange);
    }

    /**
     * Needs stock detail, CFD info and the trade-as-CFD flag equal to "1".
     */
    public final boolean isCfd(Stock stock) {
        return stock.stockDetail != null && stock.stockDetail.cfdInfo != null && TextUtils.equals(stock.stockDetail.tradeAsCfd, "1");
    }

    /**
     * Requires both the broker check and the can-short check on the short detail.
     */
    public final boolean canShort(Stock stock) {
        return stock.stockDetail != null && stock.stockDetail.shortDetail != null && stock.stockDetail.shortDetail.isIBTrader() &&
                stock.stockDetail.shortDetail.canShort();
    }

    public final boolean isMortgage(Stock stock) {
        return stock.stockDetail != null && stock.stockDetail.mortgage != null && TextUtils.equals(stock.stockDetail.mortgage.is_mortgage, "1");
    }

    /**
     * Shows the leverage badge with the CFD leverage ratio, or removes it from layout with GONE; a
     * layout without the view is skipped.
     */
    public final void updateLeverage(Stock stock) {
        if (leverageView == null) {
            return;
        }
        //杠杆倍数显示及跳转
        if (isCfd(stock)) {
            leverageView.setVisibility(VISIBLE);
            leverageView.setText(getContext().getString(R.string.quote_leverage, stock.stockDetail.cfdInfo.leverage_ratio));
            leverageView.setOnClickListener(this::onLeverageClick);
        } else {
            leverageView.setVisibility(GONE);
        }
    }

    /**
     * The short badge has no text to fill, only visibility and a click handler.
     */
    public final void updateShort(Stock stock) {
        if (shortView == null) {
            return;
        }
        if (canShort(stock)) {
            shortView.setVisibility(VISIBLE);
            shortView.setOnClickListener(this::onShortClick);
        } else {
            shortView.setVisibility(GONE);
        }
    }

    /**
     * The badge text is the mortgage rate with a percent sign appended, e.g. rate 50 becomes "50%"
     * in the string resource.
     */
    public final void updateMortgage(Stock stock) {
        if (mortgageView == null) {
            return;
        }
        //孖展倍数显示及跳转
        if (isMortgage(stock)) {
            mortgageView.setVisibility(VISIBLE);
            mortgageView.setText(getContext().getString(R.string.mortgage_properties, stock.stockDetail.mortgage.rate + "%"));
            mortgageView.setOnClickListener(this::onMortgageClick);
        } else {
            mortgageView.setVisibility(GONE);
        }
    }

    /**
     * Shown when a loan rate is present and the detail level is not "N". Otherwise the view turns
     * INVISIBLE, which keeps its space unlike GONE, and is made unclickable, but only if it was
     * visible.
     */
    public final void updateLoanRate(Stock stock) {
        if (loanRateView != null && stock.stockDetail != null && !TextUtils.isEmpty(stock.stockDetail.loanRate) && !stock.stockDetail.level.equals("N")) {
            loanRateView.setText(String.format(getContext().getResources().getString(R.string.loan_rate_show), stock.stockDetail.loanRate));
            loanRateView.setVisibility(VISIBLE);
            loanRateView.setOnClickListener(this::onLoanRateClick);
        } else {
            //隐藏存储借贷利率的组件
            if (loanRateView != null && loanRateView.getVisibility() == VISIBLE) {
                loanRateView.setVisibility(INVISIBLE);
                loanRateView.setClickable(false);
            }
        }
    }

    /**
     * Runs from the constructor and again after each layout rebuild. Each lookup may return null
     * in a layout without that view, and every later use checks for that. Listeners are bound
     * after the lookups so they attach to the current views.
     */
    public void initViews() {
        dateView = findViewById(R.id.tv_date);
        timeView = findViewById(R.id.tv_time);
        priceView = findViewById(R.id.tv_price);
        nameCodeView = findViewById(R.id.tv_name_code);
        marketStatusView = findViewById(R.id.tv_market_status);
        searchView = findViewById(R.id.iv_search);
        refreshView = findViewById(R.id.iv_refresh);
        refreshProgress = findViewById(R.id.pb_refresh);
        loanRateView = findViewById(R.id.tv_loan_rate);
        shortView = findViewById(R.id.tv_short);
        leverageView = findViewById(R.id.tv_leverage);
        mortgageView = findViewById(R.id.tv_mortgage);
        marketIcon = findViewById(R.id.img_market_icon);
        expandLayout = findViewById(R.id.ll_pk_toggle);
        pkToggleIcon = findViewById(R.id.iv_pk_toggle);
        bindClickListeners();
        setLeftIconAction(this::onLeftIconClick);
        bindSecondaryViews();
        refreshPkState();
    }

    /**
     * Each listener is attached only when its view exists in the inflated layout.
     */
    public final void bindClickListeners() {
        if (searchView != null) {
            searchView.setOnClickListener(this::onSearchClick);
        }
        if (refreshView != null) {
            refreshView.setOnClickListener(this::onRefreshClick);
        }
        if (expandLayout != null) {
            expandLayout.setOnClickListener(this::onPkToggleClick);
        }
    }

    /**
     * At construction stock is still null, so the name gets a 60dp minimum width. A stored stock
     * whose name contains "ST", or which is not a sector stock, also gets 60dp; any other stock
     * gets MATCH_PARENT as the minimum.
     */
    public final void bindSecondaryViews() {
        nameView = findViewById(R.id.tv_name);
        if (nameView != null) {
            if (stock == null || stock.getName().contains("ST") || !AlarmStockHelper.isSectorStock(stock)) {
                nameView.setMinWidth(DisplayUtil.dpToPx(60));
            } else {
                nameView.setMinWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        codeView = findViewById(R.id.tv_code);
        landPriceView = findViewById(R.id.tv_land_price);
        upDownView = findViewById(R.id.tv_up_down);
        upDownPercentView = findViewById(R.id.tv_up_down_percent);
        landLanriVanList = findViewById(R.id.landLanrivanList);
        pkView = findViewById(R.id.tv_pk);
        if (pkView != null) {
            pkView.setOnClickListener(this::onPkViewClick);
        }
    }

    /**
     * Each click handler wraps its work in the instrumentation enter/exit pair and then reports
     * the click for auto-tracking; with no listener set, only the tracking runs.
     */
    @SensorsDataInstrumented
    private void onLeftIconClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        if (listener != null) {
            listener.onTitleBarClick();
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPkViewClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (listener != null) {
            listener.onTitleBarClick();
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Forwards to the listener's onShortInfoClick.
     */
    @SensorsDataInstrumented
    private void onLeverageClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        if (listener != null) {
            listener.onShortInfoClick();
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Forwards to the listener's onLeverageInfoClick.
     */
    @SensorsDataInstrumented
    private void onShortClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        if (listener != null) {
            listener.onLeverageInfoClick();
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onMortgageClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        if (listener != null) {
            listener.onMortgageInfoClick();
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onLoanRateClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        if (listener != null) {
            listener.onLoanRateInfoClick();
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Does nothing beyond tracking unless setPkToggle has made the toggle visible and an
     * OnTitleClickListener is set.
     */
    @SensorsDataInstrumented
    private void onPkToggleClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        if (pkVisible && titleClickListener != null) {
            titleClickListener.onTitleClick();
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Posts a RefreshEvent for whatever subscribes on the default EventBus, then shows a spinner
     * in place of the button. The button is INVISIBLE for one second and so cannot take repeat
     * taps.
     */
    @SensorsDataInstrumented
    private void onRefreshClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        //触发刷新事件
        EventBus.getDefault().post(new RefreshEvent());
        refreshView.setVisibility(INVISIBLE);
        refreshProgress.setVisibility(VISIBLE);
        //一秒后恢复刷新按钮
        rx.Observable.timer(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        refreshView.setVisibility(VISIBLE);
                        refreshProgress.setVisibility(INVISIBLE);
                    }
                });
        new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_stockpagepage_refresh")
                .withParam("refresh_way", "click_button")
                .track();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Both analytics events fire only when a listener opened the search page; a missing stock is
     * reported with an empty name.
     */
    @SensorsDataInstrumented
    private void onSearchClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        if (listener != null) {
            listener.onSearchPageOpen();
            new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                    .withElementContent("enter_search_page")
                    .withParam("source", "stock_detail_page")
                    .withParam("page_title", "main_search_page")
                    .track();

            new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                    .withElementContent("click_search_stockdetail_page")
                    .withParam("stock_name", stock!=null ? stock.name : "")
                    .track();
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Hides both the button and its spinner, then sets the search icon's end margin to 14dp to
     * take the freed space. The cast requires the search icon to sit in a RelativeLayout.
     */
    public void hideRefreshButton() {
        if (refreshView != null&&refreshProgress!=null) {
            refreshView.setVisibility(GONE);
            refreshProgress.setVisibility(GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) searchView.getLayoutParams();
            layoutParams.setMarginEnd(DensityUtils.dpToPx(getContext(), 14));
            searchView.requestLayout();
        }
    }

    public ImageView getSearchView() {
        return searchView;
    }

    /**
     * Returns 0 when the orientation is unchanged since the last call and records the new
     * orientation otherwise. Only an exact portrait request gets the portrait layout; any other
     * value, including unspecified, gets the landscape one.
     */
    @Override
    public int getTitleBarLayout() {
        int curOrientation = ((Activity) getContext()).getRequestedOrientation();
        if (orientation != curOrientation) {
            orientation = curOrientation;
            if (curOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                return R.layout.stock_quote_title_quotation_port;
            } else {
                return R.layout.stock_quote_title_quotation_land;
            }
        } else {
            return 0;
        }
    }

    /**
     * Writes to both the portrait and the landscape price view. An empty or null price leaves the
     * previous text and color in place.
     */
    public void setPrice(String price, int priceColor) {
        if (!TextUtils.isEmpty(price) && priceView != null) {
            priceView.setText(price);
            priceView.setTextColor(priceColor);
        }

        if (!TextUtils.isEmpty(price) && landPriceView != null) {
            landPriceView.setText(price);
            landPriceView.setTextColor(priceColor);
        }
    }

    /**
     * Strips the year only when there are two dashes. "2018-11-12" has its first dash at index 4
     * and its last at 7, so it becomes "11-12". "11-12" has one dash at index 2 and stays as is,
     * and so does text with no dash.
     */
    public void setDate(String date) {
        if (Strings.isNullOrEmpty(date) || dateView == null) {
            return;
        }
        //例如2018-11-12，从字符串中-符号开始截取
        if (date.indexOf("-") < date.lastIndexOf("-")) {
            date = date.substring(date.indexOf("-") + 1);
        }
        dateView.setText(date);
    }

    public void setTime(String time) {
        if (!Strings.isNullOrEmpty(time) && timeView != null) {
            timeView.setText(time);
        }
    }

    /**
     * Has an empty body here; the two scroll callbacks pass it the show flag, offset less than
     * scroll range.
     */
    public void applyStockLanriVan(boolean isShow, Stock stock) {}

    /**
     * Updates freeze once the app bar has scrolled more than 60dp. At 3x density that is 180px, so
     * an offset of 200 freezes and 150 renders. When rendering, an HK index wins over a US index,
     * which wins over the stock, and the index branches return before the panel hook. A frozen
     * update still reaches the hook.
     */
    public void onStockUpdate(Context context, Stock stock, int appbarOffset, int scrollRange) {
        if (stock.dynaQuotation == null || stock.statistics == null) {
            return;
        }

        // When the activity pages through more than one item, the hook runs on the activity's own
        // titleBar rather than on this instance.
        int thresholdPickupHeight;
        thresholdPickupHeight = DisplayUtil.dpToPx(60);
        if (appbarOffset > thresholdPickupHeight) {
            updatable = false;
        } else {
            updatable = true;
            if (hkIndex != null) {
                setHkData(hkIndex, stock);
                return;
            } else if (usIndex != null) {
                setData(usIndex);
                return;
            } else {
                setData(stock);
            }
        }
        if (context instanceof QuotationDetailActivity) {
            if (((QuotationDetailActivity) context).parcelableList != null &&
                    ((QuotationDetailActivity) context).parcelableList.size() > 1) {
                ((QuotationDetailActivity) context).titleBar.applyStockLanriVan(appbarOffset < scrollRange, stock);
            } else {
                applyStockLanriVan(appbarOffset < scrollRange, stock);
            }
        }
    }

    /**
     * Unlike onStockUpdate, the freeze threshold is the scroll range itself and stored indexes are
     * ignored. An offset equal to the range still renders, but passes false as the show flag.
     */
    public void onStockChanged(Activity stockDetailActivity, Stock stock, int appbarOffset, int scrollRange) {
        if (stock == null) {
            return;
        }

        if (stock.dynaQuotation == null || stock.statistics == null) {
            return;
        }

        if (appbarOffset > scrollRange) {
            updatable = false;
        } else {
            updatable = true;
            setData(stock);
        }
        if (stockDetailActivity instanceof QuotationDetailActivity) {
            if (((QuotationDetailActivity) stockDetailActivity).parcelableList != null &&
                    ((QuotationDetailActivity) stockDetailActivity).parcelableList.size() > 1) {
                ((QuotationDetailActivity) stockDetailActivity).titleBar.applyStockLanriVan(appbarOffset < scrollRange, stock);
            } else {
                applyStockLanriVan(appbarOffset < scrollRange, stock);
            }
        }
    }

    /**
     * 横竖屏切换时重新加载布局，并用已保存的数据刷新界面
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int curOrientation = ((Activity) getContext()).getRequestedOrientation();
        AppLog.info("QuoteTitleBar", "----onConfigurationChanged: " + curOrientation);
        // The current portrait height is captured once, before the first switch away, so returning
        // to portrait restores it. Views are then removed and re-inflated, and every stored model
        // is replayed. Replay goes through the usual setters, so it does nothing while updatable
        // is false.
        if (orientation != curOrientation) {
            // The landscape title stands in the 54dp that the chart leaves under it.
            if (portraitHeight == 0) portraitHeight = getLayoutParams().height;
            getLayoutParams().height = curOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? portraitHeight : DensityUtils.dpToPx(getContext(), 54);
            removeAllViews();
            initLayout(getContext());
            initViews();
            setQuotationData(quotation, quotationInfo);
            setData(stock);
            setHkData(hkIndex, stock);
            setData(usIndex);
            setLandLanriVanData(landLanriVanData);
        }
    }

    public void setShowPk(boolean showPK) {
        refreshPkState();
    }

    /**
     * Makes the icon visible as well, since the layout may start with it hidden.
     */
    public void setMarket(@DrawableRes int marketIconRes) {
        if (marketIcon != null) {
            marketIcon.setVisibility(VISIBLE);
            marketIcon.setImageResource(marketIconRes);
        }
    }

    /**
     * Writes nothing unless both change views exist, so amount and percent always update together.
     */
    public void setUpDown(String upDownPriceText, String upDownPercentText, int color) {
        if (upDownView == null || upDownPercentView == null) {
            return;
        }
        upDownView.setText(upDownPriceText);
        upDownView.setTextColor(color);

        upDownPercentView.setText(upDownPercentText);
        upDownPercentView.setTextColor(color);
    }

    /**
     * Fills the separate name and code views; an empty name or code leaves both unchanged.
     */
    public void setNameAndCode(String name, String code) {
        if (Strings.isNullOrEmpty(name) || Strings.isNullOrEmpty(code) ||
                nameView == null || codeView == null) {
            return;
        }
        nameView.setText(name);
        codeView.setText(code);
    }

    /**
     * Combined form for the single view, e.g. "Foo" and "0001.HK" become "Foo(0001.HK)".
     */
    public void setNameCodeText(String name, String code) {
        if (Strings.isNullOrEmpty(name) || Strings.isNullOrEmpty(code) || this.nameCodeView == null) {
            return;
        }

        this.nameCodeView.setText(name + String.format("(%s)", code));
    }

    /**
     * Appends the market suffix inside the parentheses, e.g. "Foo(HSI.HK)".
     */
    public void setNameCodeTextWithMarket(String name, String code, String marketStr) {
        if (Strings.isNullOrEmpty(name) || Strings.isNullOrEmpty(code) || this.nameCodeView == null) {
            return;
        }

        this.nameCodeView.setText(name + String.format("(%s.%s)", code, marketStr));
    }

    /**
     * Same as setNameAndCode, but the code view gets the parenthesised code with its market
     * suffix.
     */
    public void setNameAndCodeWithMarket(String name, String code, String marketString) {
        if (Strings.isNullOrEmpty(name) || Strings.isNullOrEmpty(code) ||
                nameView == null || codeView == null) {
            return;
        }
        nameView.setText(name);
        codeView.setText(String.format("(%s.%s)", code, marketString));
    }

    /**
     * The intraday status "盘中" is shown as "交易中"; any other status text is shown unchanged.
     */
    public void setMarketStatus(String marketStatus) {
        if (Strings.isNullOrEmpty(marketStatus) || marketStatusView == null) {
            return;
        }
        if ("盘中".equals(marketStatus)) {
            marketStatusView.setText("交易中");
        } else {
            marketStatusView.setText(marketStatus);
        }
    }

    public void setMarketStatusVisible(Boolean visible) {
        if (marketStatusView != null) {
            if (visible)
                marketStatusView.setVisibility(VISIBLE);
            else marketStatusView.setVisibility(GONE);
        }
    }

    /**
     * Reads the stored stock. Non-futures use 2 digits, and a future with a type uses its own
     * digit count. An untyped COMEX future uses 3 unless its name is empty or contains "黄金", which
     * gives 1; other untyped futures give 0.
     */
    public int getDecimalDigits() {
        if (isFutures()) {
            if (TextUtils.isEmpty(stock.getFuture_type())) {
                if ("COMEX".equals(stock.market)) {
                    return !TextUtils.isEmpty(stock.name) && !stock.name.contains("黄金") ? 3 : 1;
                } else {
                    return 0;
                }
            } else {
                return stock.getDecimalBitNum();
            }
        } else {
            return 2;
        }
    }

    /*----------------------------------------公用的港美股----------------------------------------*/

    public void setQuotationData(Quotation quotation, QuotationInfo quotationInfo) {
        if (!updatable) {
            return;
        }
        // The quotation is stored only after the updatable check, so a quotation that arrives
        // while frozen is not replayed later.
        if (quotation == null) {
            return;
        }
        this.quotation = quotation;
        // When the exchange resolves to a code, it is joined to the quotation code with a dot for
        // both name views.
        String market = QuoteHelper.INSTANCE.resolveExchangeCode(quotation.market, quotation.exchange);
        if (TextUtils.isEmpty(market)) {
            setNameCodeText(quotation.name, quotation.code);
            setNameAndCode(quotation.name, quotation.code);
        } else {
            setNameCodeText(quotation.name, quotation.code + "." + market);
            setNameAndCode(quotation.name, quotation.code + "." + market);
        }
        setDate(quotation.date);
        setTime(quotation.time);
        float lastPrice = quotation.now;
        // A price of zero or below gives empty text, which setPrice ignores, so the previous price
        // stays on screen.
        lastPriceText = lastPrice <= 0 ? "" : String.valueOf(lastPrice);
        setPrice(lastPriceText, ContextCompat.getColor(getContext(), QuoteColorResolver.INSTANCE.getDiffColor(quotation.now, quotation.close)));
        // The change keeps three decimals and gets "+" only when positive: 1.5 gives "+1.500",
        // -0.25 gives "-0.250" with the sign from the formatter, and 0 gives "0.000".
        setUpDown(
                quotation.upDown > 0 ? "+" + new DecimalFormat("0.000").format(quotation.upDown) : new DecimalFormat("0.000").format(quotation.upDown),
                QuotationUtils.formatPercent(quotation.upDownPercent, false, 2),
                QuoteHelper.INSTANCE.getQuotationColor(JupiterApplication.requireInstance(), quotation)
        );
        setMarketStatus(QuotationUtil.getStockStatusText(quotation, quotationInfo));
    }

    /**
     * Stores both the index and the stock, since the trading status and change texts come from the
     * stock while name, time and price come from the index.
     */
    public void setHkData(HKIndex hkIndex, Stock hkStock) {
        if (!updatable) {
            return;
        }
        if (hkIndex == null) {
            return;
        }
        this.stock = hkStock;
        this.hkIndex = hkIndex;
        setNameCodeTextWithMarket(hkIndex.name, hkIndex.code.toUpperCase(), "HK");
        setNameAndCodeWithMarket(hkIndex.name, hkIndex.code.toUpperCase(), "HK");
        if (hkIndex.date != null) {
            setTime(hkIndex.date.toString("MM-dd HH:mm:ss"));
        }
        // With no stock, the status view is cleared instead of left showing an older status.
        if (marketStatusView != null && hkStock != null) {
            setMarketStatus(StockFormats.formatTradingStatus(this.stock));
        } else if (marketStatusView != null) {
            marketStatusView.setText("");
        }
        // Two fixed decimals with no grouping, e.g. 18234.5 gives "18234.50" and 0.5 gives "0.50".
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        setPrice(decimalFormat.format(hkIndex.price), OverlayKlineStore.getHkIndexColor(hkIndex));
        String upDownText = StockFormats.formatChangeAmount(hkStock);
        String upDownPercentText = StockFormats.formatChangePercent(hkStock);
        // The change takes the landscape price view's color, which setPrice has just set, so both
        // match. In a layout without that view, the change is not written.
        if (landPriceView != null) {
            setUpDown(upDownText, upDownPercentText, landPriceView.getCurrentTextColor());
        }
    }

    /**
     * Renders an individual stock and stores it for the other helpers and for replay. The account
     * type decides which badge pair is refreshed: leverage and mortgage, or loan rate and short.
     */
    public void setData(Stock stock) {
        if (!updatable) {
            return;
        }
        if (stock == null) {
            return;
        }

        this.stock = stock;

        String market = QuoteHelper.INSTANCE.resolveExchangeCode(stock.market, stock.exchange);
        if (TextUtils.isEmpty(market)) {
            setNameCodeText(stock.name, stock.symbol);
            setNameAndCode(stock.name, stock.symbol);
        } else {
            setNameCodeText(stock.name, stock.symbol + "." + market);
            setNameAndCode(stock.name, stock.symbol + "." + market);
        }

        // US exchange times get the "美东" suffix so the time is read as US Eastern.
        if (stock.isUsExchange()) {
            setTime(StockFormats.formatTime(stock, "MM-dd HH:mm:ss") + " 美东");
        } else {
            setTime(StockFormats.formatTime(stock, "MM-dd HH:mm:ss"));
        }

        // Any exception while formatting leaves "--" as the price. Other markets show the raw last
        // price at 2 decimals, with 0.00 when there is no dynamic quotation.
        String priceStr = "--";
        try {
            if (QuoteHelper.INSTANCE.isOtherMarket(stock.market)) {
                priceStr = StockFormats.formatNumber(stock.dynaQuotation == null ? 0.00 : stock.dynaQuotation.lastPrice, false, 2);
            } else {
                priceStr = StockFormats.formatPrice(stock);
            }
        } catch (Exception e) {
        }

        setPrice(priceStr, ContextCompat.getColor(getContext(), QuoteColorResolver.INSTANCE.getPriceChangeColor(stock)));

        // Missing statistics or quotation data fall back to 0, and the formatting helpers receive
        // these zeros.
        float preClose = stock.statistics != null ? (float) stock.statistics.preClosePrice : 0;
        float announcePrice = stock.dynaQuotation != null ? (float) stock.dynaQuotation.lastPrice : 0;

        // The change amount uses 2 digits for Shanghai stocks, stocks in a special state and
        // sector stocks, and 3 digits for all others.
        setUpDown(
                QuotationUtils.formatChangeDigits(announcePrice, preClose, StockUtils.isShStock(stock) || StockUtils.isSpecialState(stock.status) || AlarmStockHelper.isSectorStock(stock) ? 2 : 3),
                QuotationUtils.formatChangePercent(announcePrice, preClose, 2),
                QuoteHelper.INSTANCE.getStockColor(JupiterApplication.requireInstance(), stock)
        );

        setMarketStatus(StockFormats.formatTradingStatus(stock));

        if (SaxoAccountKt.isSaxoAccount(TradeAccountManager.getInstance().createAccount())) {
            updateLeverage(stock);
            updateMortgage(stock);
        } else {
            updateLoanRate(stock);
            updateShort(stock);
        }
    }

    /**
     * Renders a US index. The status view is cleared because an index carries no trading status
     * here.
     */
    public void setData(USIndex index) {
        if (!updatable) {
            return;
        }
        if (index == null) {
            return;
        }
        this.usIndex = index;
        setNameCodeTextWithMarket(index.name, index.code.toUpperCase(), "US");
        setNameAndCodeWithMarket(index.name, index.code.toUpperCase(), "US");
        if (index.date != null) {
            setTime(formatUsDate(index, "MM-dd HH:mm:ss") + " 美东");
        }
        if (marketStatusView != null) {
            marketStatusView.setText("");
        }
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        setPrice(decimalFormat.format(index.price), OverlayKlineStore.getUsIndexColor(index));
        //保留3位数的小数点
        setUpDown(
                index.upDrop > 0 ? "+" + new DecimalFormat("0.000").format(index.upDrop) : new DecimalFormat("0.000").format(index.upDrop),
                index.upDropPercent > 0 ? "+" + new DecimalFormat("0.00").format(index.upDropPercent) + "%" : new DecimalFormat("0.00").format(index.upDropPercent) + "%",
                OverlayKlineStore.getUsIndexColor(index));
    }

    /**
     * Returns "--" when either the index or its date is missing.
     */
    public static String formatUsDate(USIndex index, String dateFormat) {
        if (index != null && index.date != null) {
            return index.date.toString(dateFormat);
        }
        return "--";
    }

    /**
     * 设置横屏盘口数据
     */
    public void setLandLanriVanData(List<LanriVanData> data) {
        this.landLanriVanData = data;
        if (landLanriVanList == null || data == null) {
            return;
        }
        // The adapter is built only when the list has none. A list from a rebuilt layout starts
        // empty, so it gets a fresh adapter and a vertical layout manager.
        if (landLanriVanList.getAdapter() == null) {
            landLanriVanAdapter = new BaseQuickAdapter<LanriVanDialogItemData, BaseViewHolder>(R.layout.quote_lanrivan_land_item) {
                @Override
                public void convert(BaseViewHolder helper, LanriVanDialogItemData item) {
                    Typeface barlowTypeface = getTypeface(mContext);

                    if (item.getLanriVanBean1() != null) {
                        helper.setText(R.id.tv_name1, item.getLanriVanBean1().getLandTitle())
                                .setText(R.id.tv_value1, item.getLanriVanBean1().getValue())
                                .setTypeface(R.id.tv_value1, barlowTypeface)
                                .setTextColor(R.id.tv_value1, item.getLanriVanBean1().getColor());
                    }
                    if (item.getLanriVanBean2() != null) {
                        helper.setText(R.id.tv_name2, item.getLanriVanBean2().getLandTitle())
                                .setText(R.id.tv_value2, item.getLanriVanBean2().getValue())
                                .setTypeface(R.id.tv_value2, barlowTypeface)
                                .setTextColor(R.id.tv_value2, item.getLanriVanBean2().getColor());
                    }
                    if (item.getLanriVanBean3() != null) {
                        helper.setText(R.id.tv_name3, item.getLanriVanBean3().getLandTitle())
                                .setText(R.id.tv_value3, item.getLanriVanBean3().getValue())
                                .setTypeface(R.id.tv_value3, barlowTypeface)
                                .setTextColor(R.id.tv_value3, item.getLanriVanBean3().getColor());
                    }
                    // The fourth cell's container is set visible or gone on every bind, because a
                    // recycled row may have shown a fourth cell before.
                    if (item.getLanriVanBean4() != null) {
                        helper.getView(R.id.ll_pkth).setVisibility(VISIBLE);
                        helper.setText(R.id.tv_name4, item.getLanriVanBean4().getLandTitle())
                                .setText(R.id.tv_value4, item.getLanriVanBean4().getValue())
                                .setTypeface(R.id.tv_value4, barlowTypeface)
                                .setTextColor(R.id.tv_value4, item.getLanriVanBean4().getColor());
                    } else {
                        helper.getView(R.id.ll_pkth).setVisibility(GONE);
                    }

                }
            };
            landLanriVanList.setAdapter(landLanriVanAdapter);
            landLanriVanList.setLayoutManager(new LinearLayoutManager(landLanriVanList.getContext()));
        }

        // The entries are regrouped into rows of 2, 3 or 4 cells and the whole list is replaced on
        // the adapter.
        int lanriVanColumns = getLanriVanColumns(data.size());
        List<LanriVanDialogItemData> lanriVanDatas = buildLanriVanItems(data, lanriVanColumns);
        landLanriVanAdapter.setNewData(lanriVanDatas);
    }

    /**
     * Chunks the flat list into rows, placing entry i+j in cell j+1 of the row starting at i. Six
     * entries with three columns give two rows, 0–2 and 3–5. Only the first four columns have
     * cells. When the list has no more entries than columns, the result is empty.
     */
    public final List<LanriVanDialogItemData> buildLanriVanItems(List<LanriVanData> data, int columns) {
        List<LanriVanDialogItemData> lanriVanDatas = new ArrayList<>();
        if (data != null && !data.isEmpty() && columns >= 0 && columns < data.size()) {
            for (int i = 0; i < data.size(); i += columns) {
                LanriVanDialogItemData dialogItemData = new LanriVanDialogItemData();
                for (int j = 0; j < columns; j++) {
                    if (j == 0) {
                        dialogItemData.setLanriVanBean1(data.get(i + j));
                    }
                    if (j == 1) {
                        dialogItemData.setLanriVanBean2(data.get(i + j));
                    }
                    if (j == 2) {
                        dialogItemData.setLanriVanBean3(data.get(i + j));
                    }
                    if (j == 3) {
                        dialogItemData.setLanriVanBean4(data.get(i + j));
                    }
                }
                lanriVanDatas.add(dialogItemData);
            }
        }
        return lanriVanDatas;
    }

    public final void refreshPkState() {}

    public void setOnclickTitleListener(OnTitleClickListener onclickTitleListener) {
        this.titleClickListener = onclickTitleListener;
    }

    /**
     * Type 1 shows the expand drawable and type 2 the collapse drawable; any other type keeps the
     * current drawable. Without the icon view, pkVisible is left unchanged as well.
     */
    public void setPkToggle(boolean isShowPk, int type) {
        if (pkToggleIcon == null) {
            return;
        }
        this.pkVisible = isShowPk;
        if (isShowPk) {
            pkToggleIcon.setVisibility(VISIBLE);
            if (type == 1) {
                pkToggleIcon.setImageDrawable(getResources().getDrawable(R.drawable.quote_ic_expand));
            } else if (type == 2) {
                pkToggleIcon.setImageDrawable(getResources().getDrawable(R.drawable.quote_ic_collapse));
            }
        } else {
            pkToggleIcon.setVisibility(GONE);
        }
    }

    /**
     * Maps 4 entries to 2 columns, 6 to 3 and 8 to 4; every other count falls back to 3.
     */
    public int getLanriVanColumns(int itemCount) {
        if (itemCount == 4) {
            return 2;
        } else if (itemCount == 6) {
            return 3;
        } else if (itemCount == 8) {
            return 4;
        }
        return 3;
    }

    /**
     * 盘口展开按钮的点击回调
     */
    public interface OnTitleClickListener {
        void onTitleClick();
    }

    /**
     * Empty marker posted to the default EventBus by the refresh button; subscribers react to its
     * type alone.
     */
    public static class RefreshEvent {

    }

    public void setQuoteTitleBarListener(QuoteTitleBarListener listener) {
        this.listener = listener;
    }

    /**
     * Target of the click handlers; while null, clicks are only tracked.
     */
    public QuoteTitleBarListener listener;

    public interface QuoteTitleBarListener {
        void onTitleBarClick();

        void onSearchPageOpen();

        void onLeverageInfoClick();

        void onShortInfoClick();

        void onMortgageInfoClick();

        void onLoanRateInfoClick();
    }
}
