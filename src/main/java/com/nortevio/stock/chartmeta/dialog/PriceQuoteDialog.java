/*
 * Shows, as a small floating dialog, the orders queued at one price level: a header with the
 * price, total volume and average volume per order, and a list below it. A caller opens it through
 * show, which puts the presenter and dismiss listener on the instance and the side and price in
 * the argument bundle. onCreateView reads the arguments before building the header, and
 * onViewCreated then builds the list adapter. After that, updateQuote and updateOrders refill
 * header and list, and onDismiss tells the listener when the dialog closes.
 */
package com.nortevio.stock.chartmeta.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.fragment.adapter.Lv2ParseAdapter;
import com.nortevio.stock.chartmeta.util.StockUtils;
import com.lorneza.data.level2.EntrustPriceLevel;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import java.util.List;
import java.util.Objects;

import app.tick.Level2Presenter;

@NBSInstrumented
public class PriceQuoteDialog extends DialogFragment {

    /**
     * Supplies the previous close used to colour the price; set through show or setPresenter and
     * not kept in the argument bundle.
     */
    public Level2Presenter presenter;
    /**
     * Price in thousandths, as the divisions by 1000f show: 12340 is displayed as "12.34".
     */
    public long price;
    /**
     * True for the buy side; picks the header background and is handed to the list adapter.
     */
    public boolean buy;
    public RecyclerView recyclerView;
    public View headView;
    public TextView priceText;
    public TextView totalCountText;
    public TextView avgText;
    public DismissListener listener;
    public Lv2ParseAdapter.Right adapter;

    /**
     * Side and price go into the bundle and come back through readArguments, while presenter and
     * listener are set on the instance directly. showNow commits the transaction at once instead
     * of queuing it.
     */
    public static PriceQuoteDialog show(FragmentManager manager, Level2Presenter presenter, boolean buy, long price, DismissListener listener) {
        PriceQuoteDialog dialog = new PriceQuoteDialog();
        dialog.setPresenter(presenter);
        dialog.setListener(listener);
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_is_buy", buy);
        bundle.putLong("key_price", price);
        dialog.setArguments(bundle);
        dialog.showNow(manager, "PriceQuoteDialog");
        return dialog;
    }

    public void setPresenter(Level2Presenter presenter) {
        this.presenter = presenter;
    }

    public long getPrice() {
        return price;
    }

    /**
     * The price is coloured by StockUtils after comparing it, converted from thousandths, with the
     * previous close. The average is total volume over the number of orders, or 0 for a null or
     * empty list: totalVol 500 over 4 orders gives 125.0, formatted with one decimal and a "/单"
     * suffix. Needs the header views and the adapter, so it only works after onViewCreated.
     */
    public void updateQuote(boolean buy, List<EntrustPriceLevel.EntrustListBean> list, long totalVol) {
        float preClose = presenter.getPreClose();
        priceText.setTextColor(StockUtils.getChangeColor(price / 1000f, preClose));//更改价格文字颜色
        adapter.setNewData(list);                                                   //更新委托列表
        double avg = (list == null || list.size() == 0) ? 0 : (double) totalVol / list.size();//算平均
        setTexts(StockUtils.formatFloatWithPattern(price / 1000f, "0.00"),
                StockUtils.formatAmountWithUnit(totalVol, 1, "手", false),
                String.format("%s/单", StockUtils.formatAmountWithPrecision(avg, 1, "手", true)));
    }

    /**
     * Unlike updateQuote it leaves the price colour alone, and for a null or empty list it clears
     * the adapter and shows dashes for total and average instead of a zero average.
     */
    public void updateOrders(boolean buy, List<EntrustPriceLevel.EntrustListBean> list, long totalVol) {
        adapter.setNewData(list);
        if (list != null && list.size() > 0) {
            double avg = (double) totalVol / list.size();
            setTexts(StockUtils.formatFloatWithPattern(price / 1000f, "0.00"),
                    StockUtils.formatAmountWithUnit((double) totalVol,1, "手", false),
                    String.format("%s/单", StockUtils.formatAmountWithPrecision(avg, 1, "手", true)));
        } else {
            adapter.setNewData(null);
            setTexts(StockUtils.formatFloatWithPattern(price / 1000f, "0.00"), "- -", "- -");
        }
    }

    /**
     * Must run after readArguments, because buy decides the header background, and after headView
     * is found. All three header fields start as dashes until data arrives.
     */
    public final void initViews() {
        if (!buy) {
            headView.setBackgroundColor(Color.parseColor("#E2F1EA"));
        } else {
            headView.setBackgroundColor(Color.parseColor("#F7E5E5"));
        }
        priceText = headView.findViewById(R.id.tv_price);
        totalCountText = headView.findViewById(R.id.tv_total_count);
        avgText = headView.findViewById(R.id.tv_avg);
        setTexts("- -", "- -", "- -");
    }

    /**
     * False before the dialog exists or after it is gone, so callers need no null check.
     */
    public boolean isShowing() {
        Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();
    }

    /**
     * With no arguments, buy and price keep their defaults, false and 0.
     */
    public final void readArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        buy = bundle.getBoolean("key_is_buy", false);
        price = bundle.getLong("key_price");
    }

    public final void setListener(DismissListener listener) {
        this.listener = listener;
    }

    /**
     * An empty string leaves that field showing its earlier text. Needs the three text views bound
     * by initViews.
     */
    public final void setTexts(@NonNull String price, @NonNull String totalCount, @NonNull String avg) {
        if (!price.isEmpty()) {
            priceText.setText(price);
        }
        if (!totalCount.isEmpty()) {
            totalCountText.setText(totalCount);
        }
        if (!avg.isEmpty()) {
            avgText.setText(avg);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.nortevio.stock.chartmeta.dialog.PriceQuoteDialog", container);
        View root = inflater.inflate(R.layout.dialog_price_quote, container, false);
        recyclerView = root.findViewById(R.id.recyclerView);
        headView = root.findViewById(R.id.layout_top_head);
        // Arguments must be read before initViews, since the header colour depends on buy.
        readArguments();
        initViews();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.nortevio.stock.chartmeta.dialog.PriceQuoteDialog");
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The framework handles the dismissal first; the listener is then told, and the owning
        // fragment uses this to become the presenter's view again.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.nortevio.stock.chartmeta.dialog.PriceQuoteDialog");
        super.onResume();
        Dialog dialog = getDialog();
        Context context = getContext();
        Window window = dialog.getWindow();
        WindowManager windowManager = Objects.requireNonNull(getActivity()).getWindowManager();
        // Without a context, window or window manager the window keeps its default size, but the
        // closing tracing and tracking calls still run, as on the normal path.
        if (context == null || window == null || windowManager == null) {
            NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                    "com.nortevio.stock.chartmeta.dialog.PriceQuoteDialog");
            FragmentTrackHelper.trackFragmentResume(this);
            return;
        }
        // Sizes the window to a share of the display: a 1080 x 2340 display gives 648 x 819
        // pixels, that is 60% of the width and 35% of the height, truncated.
        WindowManager.LayoutParams params = window.getAttributes();
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        int screenWidth = size.x;
        int screenHeight = size.y;
        params.width = (int) (screenWidth * 0.6);
        params.height = (int) (screenHeight * 0.35);
        window.setAttributes(params);
        // Zero dim leaves the screen behind undarkened; zero elevation, on API 22 and up, removes
        // the shadow.
        window.setDimAmount(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            window.setElevation(0);
        }
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.nortevio.stock.chartmeta.dialog.PriceQuoteDialog");
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // buy has already been read in onCreateView by now, so the adapter gets the right side; it
        // lays out five columns with dividers.
        adapter = new Lv2ParseAdapter.Right(R.layout.item_deal_count, buy);
        adapter.setColumns(5);
        adapter.setShowDivider(true);
        adapter.bindToRecyclerView(recyclerView);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracing hooks bracket the framework call; the other lifecycle overrides follow the
        // same pattern.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.nortevio.stock.chartmeta.dialog.PriceQuoteDialog",
                this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.nortevio.stock.chartmeta.dialog.PriceQuoteDialog");
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public interface DismissListener {
        void onDismiss();
    }
}
