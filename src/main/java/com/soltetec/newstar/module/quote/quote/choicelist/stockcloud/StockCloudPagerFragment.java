/*
 * Loads a ranking of plates through the presenter and draws it as a tree map inside mapContainer,
 * with bottomView showing the value range as a legend. The range, sort and count tabs all open the
 * same popup list. Choosing a range sets rangeDays and asks the presenter for new data, which
 * comes back through showPlateRank. Choosing a sort or count changes sortType or topCount and
 * redraws the cached plateRankList without reloading. buildTreeModel fills the shared extremes
 * array before createMapView reads it, and popupShowing keeps map taps from opening the detail
 * screen while the popup is open.
 */
package com.soltetec.newstar.module.quote.quote.choicelist.stockcloud;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.logutil.AppLog;
import com.nortevio.mvp.framework.model.BaseModel;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.detail.StockCloudDetailActivity;
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view.MapLayoutView;
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view.StockCloudBottomView;
import com.soltetec.newstar.provider.framework.NBBaseFragment;
import com.soltetec.newstar.support.widget.CommonAdapter;
import com.soltetec.newstar.support.widget.ViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.httpprovidermeta.data.BaseStockCloudPlateRankModel;
import com.sina.ggt.httpprovidermeta.data.StockCloudPlateRankModel;

import app.color.ChartColors;
import app.color.StockCloudPlatePresenter;
import app.color.StockCloudPlateView;

import app.treemap.TreeNode;
import app.util.AmountFormatter;
import treedata.TreeItemData;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 股票云块
 */
@NBSInstrumented
public class StockCloudPagerFragment extends NBBaseFragment<StockCloudPlatePresenter> implements View.OnClickListener, StockCloudPlateView {
    /**
     * Argument key for the plate type; onViewCreated reads it with getInt, which yields 0 when the
     * key is absent.
     */
    public static String platTypeKey = "plat_type";
    /**
     * Maximum number of plates drawn; the count popup sets it to 10, 30 or 50, and renderZenneTix
     * cuts the list to this size.
     */
    public int topCount = 30;
    public FrameLayout mapContainer;
    public ProgressContent progressContent;
    /**
     * Last list delivered to showPlateRank, kept so sort and count changes can redraw without a
     * new request; null until the first delivery.
     */
    public List<? extends BaseStockCloudPlateRankModel> plateRankList;
    /**
     * Index 0 holds the largest non-negative value and index 1 the smallest negative one;
     * buildTreeModel replaces the array on every call, and createMapView hands both values to the
     * legend.
     */
    public double[] extremes = new double[2];
    public TextView rangeTextView;
    public TextView sortTextView;
    public StockCloudBottomView bottomView;
    // 当天，近5日，近10日
    public int rangeDays = 1;
    public TextView countTextView;
    public Drawable arrowDrawable;
    public int platType = 0;
    /**
     * 0 colours and labels plates by rate of change, any other value by net inflow (getTuov);
     * starts at 0.
     */
    public int sortType;
    public Drawable selectedArrowDrawable;
    public LinearLayout anchorLayout;
    /**
     * One popup shared by all three tabs; togglePopup swaps its list contents before each show.
     */
    public PopupWindow popupWindow;
    /**
     * Never changed here; only forwarded to the detail screen as key_lmt.
     */
    public int queryLimit = 30;
    public RecyclerView recyclerView;
    public CommonAdapter popupAdapter;
    /**
     * The adapter decides which column shows an item by checking membership in these lists, so
     * each option string must appear in exactly one list.
     */
    public List<String> countOptions = new ArrayList<>();
    public List<String> rangeOptions = new ArrayList<>();
    public List<String> sortOptions = new ArrayList<>();
    /**
     * Current text of the tab that opened the popup; the adapter highlights the option equal to
     * it.
     */
    public String selectedText;
    /**
     * Lets a second tap on a tab close the popup, and blocks map clicks while it is open.
     */
    public Boolean popupShowing = false;
    public LinearLayout rangeLayout;
    public LinearLayout sortLayout;
    public LinearLayout countLayout;

    /**
     * Only inflates the layout and caches view references; listeners and data loading wait for
     * onViewCreated, when all these fields are set.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.StockCloudPagerFragment", container);
        View view = inflater.inflate(R.layout.fragment_stock_cloud_pager, container, false);
        mapContainer = view.findViewById(R.id.map_container);
        progressContent = view.findViewById(R.id.progress_content);
        rangeTextView = view.findViewById(R.id.range_textview);
        sortTextView = view.findViewById(R.id.sort_textview);
        countTextView = view.findViewById(R.id.count_textview);
        anchorLayout = view.findViewById(R.id.anchor_layout);
        bottomView = view.findViewById(R.id.map_bottom);
        rangeLayout = view.findViewById(R.id.range_layout);
        sortLayout = view.findViewById(R.id.sort_layout);
        countLayout = view.findViewById(R.id.count_layout);
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.StockCloudPagerFragment");
        return view;
    }

    /**
     * Setup order matters: the tab views must exist before listeners are bound, and the popup
     * needs its adapter and options before use. The first request uses the default rangeDays of 1
     * while the progress view is shown.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClickListeners();
        initArrowDrawables();
        initFilterOptions();
        initPopupWindow();
        progressContent.showProgress();
        platType = getArguments().getInt(platTypeKey);
        presenter.loadPlateRank(platType, rangeDays);
    }

    /**
     * The tabs use setCompoundDrawables, which draws with the drawable's current bounds, so the
     * bounds are set here to the intrinsic size; without them the arrows would have no size.
     */
    public final void initArrowDrawables() {
        arrowDrawable = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_arrow_down);
        selectedArrowDrawable = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_arrow_up);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        selectedArrowDrawable.setBounds(0, 0, selectedArrowDrawable.getMinimumWidth(), selectedArrowDrawable.getMinimumHeight());
    }

    /**
     * initPopupAdapter must run before initPopupItemListener, because the listener is attached to
     * popupAdapter.
     */
    public final void initPopupWindow() {
        popupWindow = new PopupWindow();
        View dropView = LayoutInflater.from(getActivity()).inflate(R.layout.view_option_dropdown, null);
        recyclerView = dropView.findViewById(R.id.dropdown_box);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initPopupAdapter();
        initPopupItemListener();
        recyclerView.setAdapter(popupAdapter);
        // Runs on every dismissal (item chosen, outside tap, or a second tap on a tab) and returns
        // all three tabs to their idle colour and down arrow.
        popupWindow.setOnDismissListener(() -> {
            resetTabColors();
            resetTabArrows();
            popupShowing = false;
        });
        // Focusable plus outside-touchable lets a tap outside the popup or the back key close it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(dropView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_option_shadow));
    }

    /**
     * The order added is the order shown in the popup. Called once per view creation from
     * onViewCreated.
     */
    public final void initFilterOptions() {
        rangeOptions.add("今日");
        rangeOptions.add("近5日");
        rangeOptions.add("近10日");
        sortOptions.add("涨跌幅");
        sortOptions.add("资金净流入");
        countOptions.add("前10");
        countOptions.add("前30");
        countOptions.add("前50");
    }

    /**
     * Each item row has one text column per option group. convert fills only the column of the
     * item's group and blanks the other two, because recycled rows may still hold text from
     * another group. For example, with selectedText "涨跌幅", that row is drawn in the highlight
     * colour and "资金净流入" in the default colour.
     */
    public final void initPopupAdapter() {
        popupAdapter = new CommonAdapter<String>(getActivity(), R.layout.view_options_item, new ArrayList<String>()) {
            @Override
            public void convert(@NotNull ViewHolder holder, String data, int position) {
                TextView rangeTextView = holder.getView(R.id.tv_option_range);
                TextView sortTextView = holder.getView(R.id.tv_option_sort);
                TextView countTextView = holder.getView(R.id.tv_option_count);
                if (rangeOptions.contains(data)) {
                    rangeTextView.setTextColor(Color.parseColor(data.equals(selectedText) ? "#FF007AFF" : "#FF262E40"));
                    rangeTextView.setText(data);
                    sortTextView.setText("");
                    countTextView.setText("");
                }
                if (sortOptions.contains(data)) {
                    sortTextView.setTextColor(Color.parseColor(data.equals(selectedText) ? "#FF007AFF" : "#FF262E40"));
                    sortTextView.setText(data);
                    rangeTextView.setText("");
                    countTextView.setText("");
                }
                if (countOptions.contains(data)) {
                    countTextView.setTextColor(Color.parseColor(data.equals(selectedText) ? "#FF007AFF" : "#FF262E40"));
                    countTextView.setText(data);
                    sortTextView.setText("");
                    rangeTextView.setText("");
                }
            }
        };
    }


    /**
     * Swaps the progress indicator started in onViewCreated for the content.
     */
    @Override
    public void hideLoading() {
        progressContent.showContent();
    }

    /**
     * Range items change rangeDays and trigger a new presenter request. Sort and count items only
     * change local state and redraw the cached list. Each case acts only when the choice differs
     * from the current value, so picking the current option just closes the popup. For example,
     * with the count tab at "前30", choosing "前10" sets topCount to 10 and redraws only the first
     * 10 plates.
     */
    public final void initPopupItemListener() {
        popupAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(@Nullable ViewGroup parent, @NotNull View view, String data, int position) {
                switch (data) {
                    case "今日": {
                        if (rangeDays != 1) {
                            rangeTextView.setText("今日");
                            rangeDays = 1;
                            presenter.loadPlateRank(platType, rangeDays);
                        }
                        break;
                    }
                    case "近5日": {
                        if (rangeDays != 5) {
                            rangeTextView.setText("近5日");
                            rangeDays = 5;
                            presenter.loadPlateRank(platType, rangeDays);
                        }
                        break;
                    }
                    case "近10日": {
                        if (rangeDays != 10) {
                            rangeTextView.setText("近10日");
                            rangeDays = 10;
                            presenter.loadPlateRank(platType, rangeDays);
                        }
                        break;
                    }
                    case "涨跌幅": {
                        if (sortType != 0) {
                            sortTextView.setText("涨跌幅");
                            sortType = 0;
                            refreshPlateView();
                        }
                        break;
                    }
                    case "资金净流入": {
                        if (sortType != 1) {
                            sortTextView.setText("资金净流入");
                            sortType = 1;
                            refreshPlateView();
                        }
                        break;
                    }
                    case "前10": {
                        if (topCount != 10) {
                            countTextView.setText("前10");
                            topCount = 10;
                            refreshPlateView();
                        }
                        break;
                    }
                    case "前30": {
                        if (topCount != 30) {
                            countTextView.setText("前30");
                            topCount = 30;
                            refreshPlateView();
                        }
                        break;
                    }
                    case "前50": {
                        if (topCount != 50) {
                            countTextView.setText("前50");
                            topCount = 50;
                            refreshPlateView();
                        }
                        break;
                    }
                }
                // The dismiss listener then restores the tabs and clears popupShowing, whichever
                // case ran.
                popupWindow.dismiss();
            }

            // Long clicks are not consumed, so nothing happens beyond the default.
            @Override
            public boolean onItemLongClick(@Nullable ViewGroup parent, @NotNull View view, String data, int position) {
                return false;
            }
        });
    }

    public final void resetTabArrows() {
        rangeTextView.setCompoundDrawables(null, null, arrowDrawable, null);
        sortTextView.setCompoundDrawables(null, null, arrowDrawable, null);
        countTextView.setCompoundDrawables(null, null, arrowDrawable, null);
    }

    public final void resetTabColors() {
        rangeTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.title_defalt_color));
        sortTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.title_defalt_color));
        countTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.title_defalt_color));
    }

    public final void bindClickListeners() {
        rangeLayout.setOnClickListener(this);
        sortLayout.setOnClickListener(this);
        countLayout.setOnClickListener(this);
    }

    /**
     * Builds the detail request from the clicked plate's PlateEi, code and name plus the current
     * platType, rangeDays and queryLimit. Does nothing while the popup is open, and skips the
     * launch when the fragment has no activity.
     */
    private void openStockCloudDetail(StockCloudPlateRankModel plateRankModel) {
        if (!popupShowing) {
            Intent intent = new Intent(getActivity(), StockCloudDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("bk_type", platType);
            bundle.putString("key_plat_ei", plateRankModel.PlateEi);
            bundle.putString("key_code", plateRankModel.PlateCode);
            bundle.putInt("key_qry_tm", rangeDays);
            bundle.putInt("key_lmt", queryLimit);
            bundle.putString("key_title_name", plateRankModel.PlateName);
            intent.putExtras(bundle);
            if (null != getActivity()) {
                getActivity().startActivity(intent);
            }
        }
    }

    /**
     * A second tap while the popup is open closes it; otherwise the given option list replaces the
     * adapter contents and the popup opens below anchorLayout.
     */
    public final void togglePopup(List<String> datas) {
        if (popupShowing) {
            popupWindow.dismiss();
            popupShowing = false;
        } else {
            popupAdapter.setDatas(datas);
            popupWindow.showAsDropDown(anchorLayout);
            popupShowing = true;
        }
    }

    /**
     * The presenter gets a new BaseModel and this fragment as its view.
     */
    @Override
    public StockCloudPlatePresenter createPresenter() {
        return new StockCloudPlatePresenter(new BaseModel(), this);
    }

    /**
     * Caches the list, then draws it with the current sortType and topCount.
     */
    @Override
    public void showPlateRank(@NotNull List<? extends StockCloudPlateRankModel> data) {
        plateRankList = data;
        refreshPlateView();
    }

    /**
     * Redraws from the cached list. Before any data arrives the list is null, so this only clears
     * the map.
     */
    public void refreshPlateView() {
        renderZenneTix(plateRankList);
    }

    /**
     * Clears the old map and draws at most topCount plates. subList keeps the first entries in the
     * order the presenter delivered them. Before the first plates have come, it only clears.
     */
    public void renderZenneTix(List<? extends BaseStockCloudPlateRankModel> newDatas) {
        // Cleared first so that only one map is ever in the container.
        mapContainer.removeAllViews();
        if (newDatas == null) {
            return;
        }
        // With 45 plates and topCount 30, the first 30 are drawn; with 20 plates, all 20 are
        // drawn.
        if (newDatas.size() > topCount) {
            mapContainer.addView(createMapView(newDatas.subList(0, topCount)));
        } else {
            mapContainer.addView(createMapView(newDatas));
        }
    }

    /**
     * buildTreeModel must run before setValueRange, because it replaces extremes with values for
     * this list and sort; the legend also receives sortType.
     */
    public final MapLayoutView createMapView(List<? extends BaseStockCloudPlateRankModel> newDatas) {
        MapLayoutView mapLayoutView = new MapLayoutView(getActivity(), buildTreeModel(sortType, newDatas));
        mapLayoutView.setOnItemClickListener(createItemClickListener());
        AppLog.debug("treeModel", extremes.toString());
        bottomView.setValueRange(extremes[0], extremes[1], sortType);
        return mapLayoutView;
    }

    /**
     * Every map item click goes to openStockCloudDetail with the clicked plate model.
     */
    public MapLayoutView.ItemClickCallback<StockCloudPlateRankModel> createItemClickListener() {
        return plateRankModel -> openStockCloudDetail(plateRankModel);
    }

    /**
     * Makes two passes over the list. The first finds the colour range, and the second adds one
     * child node per plate, in list order, holding its proportion, display text, colour, label and
     * the model itself.
     */
    public TreeNode buildTreeModel(int sortType, List<? extends BaseStockCloudPlateRankModel> plateRankModels) {
        // A new zeroed array each call, so index 0 never drops below 0 and index 1 never rises
        // above 0. An empty or null list leaves [0, 0] and a tree with no children.
        extremes = new double[2];
        TreeNode treeModel = new TreeNode();
        if (plateRankModels != null && plateRankModels.size() > 0) {
            double max;
            for (BaseStockCloudPlateRankModel plateRankModel : plateRankModels) {
                // Rates are scaled to percent. For example, rates 0.032, -0.015 and 0.01 give 3.2,
                // -1.5 and 1.0, so extremes ends as [3.2, -1.5].
                if (sortType == 0) {
                    max = plateRankModel.getRate() * 100;
                } else {
                    max = plateRankModel.getTuov();
                }

                if (max >= 0) {
                    if (max > extremes[0]) {
                        extremes[0] = max;
                    }
                } else {
                    if (max < extremes[1]) {
                        extremes[1] = max;
                    }
                }
            }

            // 涨跌幅时正负区间取对称
            if (sortType == 0) {
                // [3.2, -1.5] becomes [3.2, -3.2]; all-negative [0, -4] becomes [4, -4]. Net
                // inflow ranges stay unbalanced, for example [5e8, -2e8].
                if (Math.abs(extremes[0]) > Math.abs(extremes[1])) {
                    extremes[1] = -extremes[0];
                } else {
                    extremes[0] = Math.abs(extremes[1]);
                }
            }

            // Only the first plate in the list gets the "涨跌幅：" or "净流入：" prefix; the others show
            // the bare value.
            boolean isFirst = true;
            for (BaseStockCloudPlateRankModel plateRankModel : plateRankModels) {
                double colValue;
                String colText;
                String text;
                String colTextColor;
                if (sortType == 0) {
                    // Same value as the first pass, so colours are computed against the range just
                    // derived from these plates.
                    colValue = plateRankModel.getRate() * 100;
                    colTextColor = ChartColors.getValueColor(colValue, extremes[0], extremes[1]);
                    colText = AmountFormatter.formatNumber(colValue) + "%";
                    if (isFirst) {
                        text = "涨跌幅：" + colText;
                    } else {
                        text = colText;
                    }
                } else {
                    colValue = plateRankModel.getTuov();
                    // Net inflow is shown through formatAmount with no percent sign, while rate of
                    // change uses formatNumber plus "%".
                    colText = AmountFormatter.formatAmount(colValue);
                    colTextColor = ChartColors.getValueColor(colValue, extremes[0], extremes[1]);
                    if (isFirst) {
                        text = "净流入：" + colText;
                    } else {
                        text = colText;
                    }
                }

                treeModel.addChild(new TreeNode(new TreeItemData(
                        plateRankModel.getProportion(),
                        text,
                        colTextColor,
                        plateRankModel.getLabel(),
                        plateRankModel
                )));
                isFirst = false;
            }
        }
        // The tree carries the same range that createMapView passes to the legend.
        treeModel.setBounds(extremes);
        return treeModel;

    }

    /**
     * Each tab highlights itself, switches to the up arrow, records its current text for the
     * adapter's highlight, then toggles the popup with its own options. The popup's dismiss
     * listener undoes the highlight.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        switch (view.getId()) {
            case R.id.range_layout: {
                rangeTextView.setTextColor(Color.parseColor("#FF007AFF"));
                rangeTextView.setCompoundDrawables(null, null, selectedArrowDrawable, null);
                selectedText = rangeTextView.getText().toString();
                togglePopup(rangeOptions);
                break;
            }
            case R.id.sort_layout: {
                sortTextView.setTextColor(Color.parseColor("#FF007AFF"));
                sortTextView.setCompoundDrawables(null, null, selectedArrowDrawable, null);
                selectedText = sortTextView.getText().toString();
                togglePopup(sortOptions);
                break;
            }
            case R.id.count_layout: {
                countTextView.setTextColor(Color.parseColor("#FF007AFF"));
                countTextView.setCompoundDrawables(null, null, selectedArrowDrawable, null);
                selectedText = countTextView.getText().toString();
                togglePopup(countOptions);
                break;
            }
        }
        // Tracking exit and view-click tracking run after the switch, for every tab.
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The lifecycle overrides below only wrap the superclass call with session-tracing calls:
     * begin calls come before super and end calls after it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.StockCloudPagerFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.StockCloudPagerFragment");
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.StockCloudPagerFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.StockCloudPagerFragment");
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this);
        super.onPause();
    }

    /**
     * Reports the visibility change to the tracing session before passing it to the superclass.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
