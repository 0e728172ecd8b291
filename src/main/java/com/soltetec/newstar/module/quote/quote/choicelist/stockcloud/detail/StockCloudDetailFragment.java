/*
 * Shows one plate's stocks as a cloud map with a colour legend beneath it. onViewCreated reads the
 * plate and period from the arguments and asks the presenter for the ranking. The presenter
 * answers through the StockCloudDetailView callbacks, hideLoading and showPlateDetail.
 * showPlateDetail trims the list and builds the tree with buildTreeModel, which also fills
 * extremes, and then hands those extremes to the legend. Tapping a tile goes to openStock, which
 * opens the quote detail screen for that stock.
 */
package com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.detail;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.lorneza.data.Stock;
import com.nortevio.mvp.framework.model.BaseModel;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view.MapLayoutView;
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view.StockCloudBottomView;
import com.soltetec.newstar.provider.framework.NBBaseFragment;
import com.sina.ggt.httpprovidermeta.data.StockCloudPlateDetailRankModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.color.ChartColors;
import app.treemap.TreeNode;
import app.util.AmountFormatter;
import treedata.TreeItemData;
import module.stockcloud.StockCloudDetailPresenter;
import module.stockcloud.StockCloudDetailView;

/**
 * Cloud map of one plate's stocks: each tile is a stock, sized by its heat and coloured by its
 * change. Arguments (see StockCloudDetailFactory): key_plat_ei (the plate), key_qry_tm (1, 5 or 10
 * days), key_lmt (how many stocks), key_title.
 */
public class StockCloudDetailFragment extends NBBaseFragment<StockCloudDetailPresenter> implements StockCloudDetailView {

    private FrameLayout mapContainer;
    private ProgressBar progressBar;
    private StockCloudBottomView bottomView;
    /** {largest non-negative change, most negative change} in percent. */
    private double[] extremes = new double[2];

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is built in code as a vertical column. The map area has height 0 and weight
        // 1, so it takes all the height the legend leaves over. The progress bar sits centred over
        // the map until hideLoading removes it.
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout mapFrame = new FrameLayout(inflater.getContext());
        mapContainer = new FrameLayout(inflater.getContext());
        mapFrame.addView(mapContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(inflater.getContext());
        mapFrame.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(mapFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        bottomView = new StockCloudBottomView(inflater.getContext());
        // 12dp is converted to pixels with the screen density, so at density 3 the padding is 36
        // px.
        int padding = (int) (12 * inflater.getContext().getResources().getDisplayMetrics().density);
        bottomView.setPadding(padding, padding, padding, padding);
        root.addView(bottomView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Missing arguments fall back to an empty plate id and a 1-day period, and the request is
        // sent even then.
        String platEi = args != null ? args.getString("key_plat_ei", "") : "";
        int queryTime = args != null ? args.getInt("key_qry_tm", 1) : 1;
        presenter.requestPlateDetail(platEi, queryTime);
    }

    @Override
    public StockCloudDetailPresenter createPresenter() {
        return new StockCloudDetailPresenter(new BaseModel(), this);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showPlateDetail(@NotNull List<? extends StockCloudPlateDetailRankModel> list) {
        Bundle args = getArguments();
        // Without key_lmt the limit is the list size, so nothing is cut. A limit of 0 or less also
        // shows everything. For example, limit 20 with 35 stocks shows the first 20, and limit 20
        // with 12 stocks shows all 12.
        int limit = args != null ? args.getInt("key_lmt", list.size()) : list.size();
        List<? extends StockCloudPlateDetailRankModel> shown =
                limit > 0 && list.size() > limit ? list.subList(0, limit) : list;
        // Clears the map of an earlier result, so a repeated answer replaces it instead of
        // stacking on top.
        mapContainer.removeAllViews();
        // buildTreeModel must run before setValueRange below, because it is what fills extremes.
        MapLayoutView mapLayoutView = new MapLayoutView(getActivity(), buildTreeModel(shown));
        // The cast gives the method reference the callback's item type, so openStock receives the
        // tapped tile's model.
        mapLayoutView.setOnItemClickListener((MapLayoutView.ItemClickCallback<StockCloudPlateDetailRankModel>) this::openStock);
        mapContainer.addView(mapLayoutView);
        // sortType 0 makes the legend print both ends as signed percentages.
        bottomView.setValueRange(extremes[0], extremes[1], 0);
    }

    /**
     * Tiles are sized by heat (Proportion) and coloured by the change, on a scale symmetric around
     * zero.
     */
    private TreeNode buildTreeModel(List<? extends StockCloudPlateDetailRankModel> stocks) {
        // A fresh array is made for each build, starting at {0, 0}. Bounds never carry over from
        // an earlier list, and an array already passed to an earlier tree's setBounds is left
        // untouched.
        extremes = new double[2];
        TreeNode treeModel = new TreeNode();
        for (StockCloudPlateDetailRankModel stock : stocks) {
            double change = stock.Rate;
            // Only a rise can raise extremes[0] and only a fall can lower extremes[1]. With no
            // rises, or no falls, that end stays 0.
            if (change > extremes[0]) {
                extremes[0] = change;
            } else if (change < extremes[1]) {
                extremes[1] = change;
            }
        }
        // Both ends become the larger magnitude, which makes the scale symmetric. Changes of +3.2
        // and -5.0 give {5.0, -5.0}, and the legend then reads -5.00% and +5.00%. An empty list
        // leaves {0, 0}.
        double bound = Math.max(Math.abs(extremes[0]), Math.abs(extremes[1]));
        extremes[0] = bound;
        extremes[1] = -bound;
        // Only the first tile carries the 涨跌幅 label, so the map names the value once.
        boolean isFirst = true;
        for (StockCloudPlateDetailRankModel stock : stocks) {
            String valueText = AmountFormatter.formatNumber(stock.Rate) + "%";
            String color = ChartColors.getValueColor(stock.Rate, extremes[0], extremes[1]);
            treeModel.addChild(new TreeNode(new TreeItemData(
                    stock.Proportion,
                    isFirst ? "涨跌幅：" + valueText : valueText,
                    color,
                    stock.getLabel(),
                    stock
            )));
            isFirst = false;
        }
        treeModel.setBounds(extremes);
        return treeModel;
    }

    private void openStock(StockCloudPlateDetailRankModel model) {
        // Returns without opening anything when the fragment is detached, or when the tile has no
        // model or no code; marketOf needs a non-null code.
        if (getActivity() == null || model == null || model.SecurityCode == null) {
            return;
        }
        Stock stock = new Stock();
        stock.symbol = model.SecurityCode;
        stock.name = model.SecurityName;
        // The market comes from the code's first digit: 600000 gives sh, 830000 gives bj and
        // 000001 gives sz.
        stock.market = marketOf(model.SecurityCode);
        startActivity(QuotationDetailActivity.createIntent(getActivity(), stock, "cloudchart"));
    }

    /** A-share codes starting with 6 or 9 trade in Shanghai, 8 and 4 in Beijing, others in Shenzhen. */
    private static String marketOf(String code) {
        if (code.startsWith("6") || code.startsWith("9")) {
            return "sh";
        }
        if (code.startsWith("8") || code.startsWith("4")) {
            return "bj";
        }
        return "sz";
    }
}
