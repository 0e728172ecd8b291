/*
 * Shows a stock's order book in one of two modes: a fixed five-level grid of buy and sell rows, or
 * a scrolling all-level list with a buy/sell ratio bar. The constructor inflates the layout,
 * gathers the row TextViews into level-ordered lists and styles them from ChartTheme.defaultTheme.
 * Callers set categoryInfo, pick a mode with setLevel2Type, then push Mmp snapshots through
 * updateOrderBook or updateAllLevel, which post the binding to the view's message queue. The
 * all-level path builds its adapter and listeners once, and sums scroll distance to show a reset
 * button that jumps back to a remembered level.
 */
package com.nortevio.stock.chartmeta.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.util.NumberFormatUtils;
import com.nortevio.stock.chartmeta.util.StockUtils;
import com.nortevio.stock.chartmeta.widget.adapter.AllLevelAdapter;
import com.lorneza.data.Mmp;
import com.google.common.collect.Lists;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import chart.theme2.ChartTheme;
import util.log.DensityUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class FiveOrderView extends LinearLayout {

    public Context context;
    /**
     * Each of these six lists holds five TextViews in level order, index 0 being level 1, so index
     * i of an Mmp data list lands in row i+1; bindViews replaces these empty lists.
     */
    public List<TextView> sellNameViews = new ArrayList<>();
    public List<TextView> sellValueViews = new ArrayList<>();
    public List<TextView> sellNumberViews = new ArrayList<>();
    public List<TextView> buyNameViews = new ArrayList<>();
    public List<TextView> buyValueViews = new ArrayList<>();
    public List<TextView> buyNumberViews = new ArrayList<>();
    /**
     * Supplies preClose, the reference price for price colours and for the adapter; it must be
     * assigned before any update is bound, since both binding paths read it directly.
     */
    public CategoryInfo categoryInfo;
    public TextView level2NoOpenText;
    public RelativeLayout allLevelLayout;
    public LinearLayout fiveOrderLayout;
    /**
     * Assigned only in showAllLevelView, together with percentView, so the all-level path needs
     * setLevel2Type("2") before updateAllLevel.
     */
    public RecyclerView allLevelRecycler;
    public AllLevelAdapter allLevelAdapter;
    public LinearLayout levelOrderLayout;
    public RelativeLayout headerLayout;
    /**
     * Level the reset button scrolls back to; set by the adapter's level callbacks.
     */
    public int currentPosition = 0;
    /**
     * Running sum of vertical scroll deltas in pixels since the last reset; its sign picks the
     * reset icon and a magnitude of 30 or more shows it.
     */
    public int scrollOffset = 0;
    public int clickedPosition;
    public ImageView resetImage;
    public HorizontalPercentAnimatorView percentView;
    public LevelOpenListener levelOpenListener;

    public TextView sellName5;
    public TextView sellName4;
    public TextView sellName3;
    public TextView sellName2;
    public TextView sellName1;
    public TextView sellValue5;
    public TextView sellValue4;
    public TextView sellValue3;
    public TextView sellValue2;
    public TextView sellValue1;
    public TextView sellNumber5;
    public TextView sellNumber4;
    public TextView sellNumber3;
    public TextView sellNumber2;
    public TextView sellNumber1;
    public TextView buyName5;
    public TextView buyName4;
    public TextView buyName3;
    public TextView buyName2;
    public TextView buyName1;
    public TextView buyValue5;
    public TextView buyValue4;
    public TextView buyValue3;
    public TextView buyValue2;
    public TextView buyValue1;
    public TextView buyNumber5;
    public TextView buyNumber4;
    public TextView buyNumber3;
    public TextView buyNumber2;
    public TextView buyNumber1;
    public View dividerLine;

    public FiveOrderView(Context context) {
        this(context, null);
    }

    public FiveOrderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FiveOrderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflating with attachToRoot true makes this LinearLayout the parent of the inflated
        // views, so bindViews can find them; bindViews must run before the theme and size passes
        // because those iterate the lists it fills.
        LayoutInflater.from(context).inflate(R.layout.widget_stock_five_order, this, true);
        bindViews();
        applyTheme();
        applyTextSizes();
    }

    public final void bindViews() {
        level2NoOpenText = findViewById(R.id.tv_level2_no_open);
        resetImage = findViewById(R.id.img_reset);
        fiveOrderLayout = findViewById(R.id.ll_five_order);
        allLevelLayout = findViewById(R.id.ll_all_level_order);
        levelOrderLayout = findViewById(R.id.ll_level_order);
        headerLayout = findViewById(R.id.rl_header_rc);
        sellName5 = findViewById(R.id.tv_sell5_name);
        sellName4 = findViewById(R.id.tv_sell4_name);
        sellName3 = findViewById(R.id.tv_sell3_name);
        sellName2 = findViewById(R.id.tv_sell2_name);
        sellName1 = findViewById(R.id.tv_sell1_name);
        // Built in level order 1 to 5 although the fields are looked up from 5 down, so list index
        // follows the data index.
        sellNameViews = Lists.newArrayList(sellName1, sellName2, sellName3, sellName4, sellName5);
        sellValue5 = findViewById(R.id.tv_sell5_value);
        sellValue4 = findViewById(R.id.tv_sell4_value);
        sellValue3 = findViewById(R.id.tv_sell3_value);
        sellValue2 = findViewById(R.id.tv_sell2_value);
        sellValue1 = findViewById(R.id.tv_sell1_value);
        sellValueViews = Lists.newArrayList(sellValue1, sellValue2, sellValue3, sellValue4, sellValue5);
        sellNumber5 = findViewById(R.id.tv_sell5_number);
        sellNumber4 = findViewById(R.id.tv_sell4_number);
        sellNumber3 = findViewById(R.id.tv_sell3_number);
        sellNumber2 = findViewById(R.id.tv_sell2_number);
        sellNumber1 = findViewById(R.id.tv_sell1_number);
        sellNumberViews = Lists.newArrayList(sellNumber1, sellNumber2, sellNumber3, sellNumber4, sellNumber5);
        buyName5 = findViewById(R.id.tv_buy5_name);
        buyName4 = findViewById(R.id.tv_buy4_name);
        buyName3 = findViewById(R.id.tv_buy3_name);
        buyName2 = findViewById(R.id.tv_buy2_name);
        buyName1 = findViewById(R.id.tv_buy1_name);
        buyNameViews = Lists.newArrayList(buyName1, buyName2, buyName3, buyName4, buyName5);
        buyValue5 = findViewById(R.id.tv_buy5_value);
        buyValue4 = findViewById(R.id.tv_buy4_value);
        buyValue3 = findViewById(R.id.tv_buy3_value);
        buyValue2 = findViewById(R.id.tv_buy2_value);
        buyValue1 = findViewById(R.id.tv_buy1_value);
        buyValueViews = Lists.newArrayList(buyValue1, buyValue2, buyValue3, buyValue4, buyValue5);
        buyNumber5 = findViewById(R.id.tv_buy5_number);
        buyNumber4 = findViewById(R.id.tv_buy4_number);
        buyNumber3 = findViewById(R.id.tv_buy3_number);
        buyNumber2 = findViewById(R.id.tv_buy2_number);
        buyNumber1 = findViewById(R.id.tv_buy1_number);
        buyNumberViews = Lists.newArrayList(buyNumber1, buyNumber2, buyNumber3, buyNumber4, buyNumber5);
        dividerLine = findViewById(R.id.line);
    }

    /**
     * setTextSize with one argument takes the value in scaled sp, so the theme's axis text size is
     * read as sp for every cell.
     */
    public final void applyTextSizes() {
        for (TextView textView : buyNameViews) {
            textView.setTextSize(ChartTheme.defaultTheme.axisStyle.textSize);
        }

        for (TextView textView : buyNumberViews) {
            textView.setTextSize(ChartTheme.defaultTheme.axisStyle.textSize);
        }

        for (TextView textView : sellNameViews) {
            textView.setTextSize(ChartTheme.defaultTheme.axisStyle.textSize);
        }

        for (TextView textView : sellNumberViews) {
            textView.setTextSize(ChartTheme.defaultTheme.axisStyle.textSize);
        }
        for (TextView textView : buyValueViews) {
            textView.setTextSize(ChartTheme.defaultTheme.axisStyle.textSize);
        }
        for (TextView textView : sellValueViews) {
            textView.setTextSize(ChartTheme.defaultTheme.axisStyle.textSize);
        }
    }

    /**
     * Only name and volume cells get the axis line colour; price cells are coloured per price in
     * bindOrderBook.
     */
    public void applyTheme() {
        setBackgroundColor(ChartTheme.defaultTheme.axisStyle.backgroundColor);
        for (TextView textView : buyNameViews) {
            textView.setTextColor(ChartTheme.defaultTheme.axisStyle.lineColor);
        }
        for (TextView textView : buyNumberViews) {
            textView.setTextColor(ChartTheme.defaultTheme.axisStyle.lineColor);
        }
        for (TextView textView : sellNameViews) {
            textView.setTextColor(ChartTheme.defaultTheme.axisStyle.lineColor);
        }
        for (TextView textView : sellNumberViews) {
            textView.setTextColor(ChartTheme.defaultTheme.axisStyle.lineColor);
        }
    }

    public void updateAllLevel(Mmp mmp, boolean isUp) {
        // Returns without posting when the layout lacks the header or list container, whose
        // heights bindAllLevel uses to size the adapter rows.
        if (headerLayout == null || levelOrderLayout == null) {
            return;
        }
        // post runs the bind later on the UI thread's queue, not inside this call.
        post(() -> bindAllLevel(mmp, isUp));
    }

    public void updateOrderBook(Mmp mmp) {
        // A null snapshot leaves the previous prices on screen.
        if (mmp == null) return;
        post(() -> bindOrderBook(mmp));
    }

    private void bindOrderBook(Mmp mmp) {
        List<Mmp.Data> buyDatas = mmp.buyDatas;
        List<Mmp.Data> sellDatas = mmp.sellDatas;

        // Each side is written only up to its own list size, so rows past it keep earlier text and
        // a null or empty side leaves all five rows untouched; each list must hold at most five
        // entries, one per grid row.
        if (buyDatas != null && buyDatas.size() > 0) {
            for (int i = 0; i < buyDatas.size(); i++) {
                Mmp.Data data = buyDatas.get(i);
                buyValueViews.get(i).setText(formatPrice((float) data.price));
                buyValueViews.get(i).setTextColor(priceColor((float) data.price, categoryInfo.preClose));
                buyNumberViews.get(i).setText(formatVolume(data.volume));
            }
        }
        if (sellDatas != null && sellDatas.size() > 0) {
            for (int i = 0; i < sellDatas.size(); i++) {
                Mmp.Data data = sellDatas.get(i);
                sellValueViews.get(i).setText(formatPrice((float) data.price));
                sellValueViews.get(i).setTextColor(priceColor((float) data.price, categoryInfo.preClose));
                sellNumberViews.get(i).setText(formatVolume(data.volume));
            }
        }
    }

    /**
     * Zero volume shows a placeholder; other values are divided by 100 first, so 25000 becomes
     * 250.0 before StockUtils.formatAmountHand formats it with 1 as its second argument.
     */
    public final String formatVolume(long volume) {
        return volume == 0 ? "--" : StockUtils.formatAmountHand((double) volume / 100, 1, false);
    }

    /**
     * A zero price marks an empty level and shows the placeholder; others go to
     * NumberFormatUtils.formatScaled with scale 2.
     */
    public final String formatPrice(float price) {
        return price == 0 ? "--" : NumberFormatUtils.formatScaled(price, 2);
    }

    /**
     * An empty level takes the neutral axis line colour instead of a rise or fall colour from
     * StockUtils.getChangeColor.
     */
    public final int priceColor(float price, float referencePrice) {
        return price == 0 ? ChartTheme.defaultTheme.axisStyle.lineColor : StockUtils.getChangeColor(price, referencePrice);
    }

    private void bindAllLevel(Mmp mmp, boolean isHkStock) {
        if (allLevelAdapter == null) {
            // Row area height is the list container minus the header and one dp; for example 600
            // px minus 60 px minus 3 px at density 3 gives 537. It is read on the first bind only.
            int height = levelOrderLayout.getHeight() - headerLayout.getHeight() - DensityUtil.dp2px(context, 1.0F);
            // The adapter is built once, taking preClose from the categoryInfo present at that
            // moment.
            allLevelAdapter = new AllLevelAdapter(context, height, categoryInfo.preClose);
            allLevelRecycler.setAdapter(allLevelAdapter);
            // Listeners are attached only with the first adapter, so repeated updates never stack
            // scroll listeners.
            setupListeners();
        }
        // Each later snapshot replaces the adapter's data and then recomputes the ratio bar.
        allLevelAdapter.setData(mmp, isHkStock);
        updatePercent(mmp);
    }

    public final void setResetVisibility(boolean visible) {
        // A negative offset picks icon_reset_bottom, zero or positive picks icon_reset_top.
        resetImage.setVisibility(visible ? VISIBLE : GONE);
        resetImage.setImageResource(scrollOffset < 0 ? R.mipmap.icon_reset_bottom : R.mipmap.icon_reset_top);
    }

    /**
     * Computes the buy share of the ratio bar. Each level adds its volume to its
     * side's sum. For example, buySum 300 and sellSum 200 give 300 / 500 = 0.6. A missing side
     * pins the bar at 0.9 or 0.1, and both sides missing hides it.
     */
    public final void updatePercent(Mmp mmp) {
        // 0.5 is passed but never applied, because showPercent stops once the bar is hidden.
        if (mmp == null) {
            showPercent(0.5f, false);
            return;
        }
        if ((null == mmp.buyDatas) && (null == mmp.sellDatas)) {
            showPercent(0.5f, false);
        } else if (null == mmp.sellDatas) {
            showPercent(0.9f, true);
        } else if (null == mmp.buyDatas) {
            showPercent(0.1f, true);
        } else {
            float buySum = 0F;
            float sellSum = 0F;
            // An exception while summing is printed and the partial sums reached so far are used.
            try {
                for (int i = 0; i < mmp.buyDatas.size(); i++) {
                    buySum += mmp.buyDatas.get(i).volume;
                }
                for (int i = 0; i < mmp.sellDatas.size(); i++) {
                    sellSum += mmp.sellDatas.get(i).volume;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A zero sum pins the bar like a missing side: buySum 0 gives 0.1 even when sellSum is
            // also 0.
            if (buySum == 0) {
                showPercent(0.1f, true);
            } else if (sellSum == 0) {
                showPercent(0.9f, true);
            } else if (buySum != 0 || sellSum != 0) {
                float sum = buySum + sellSum;
                showPercent(buySum / sum, true);
            } else {
                showPercent(0.5f, false);
            }
        }
    }

    public final void showPercent(float percent, boolean visible) {
        // percentView stays null until showAllLevelView runs, so earlier calls do nothing.
        if (percentView == null) return;
        percentView.setVisibility(visible ? VISIBLE : GONE);
        if (!visible) return;
        // The percentages are applied 20 ms later on the view's queue, not in this call.
        percentView.postDelayed(() -> showLevelPercent(percent), 20);
    }

    private void showLevelPercent(float percent) {
        // Rounds half up to two decimals, then the sell share is the remainder: 0.666 becomes 0.67
        // and sell about 0.33; the third share is always 0.
        float buyPercent = new BigDecimal(percent).setScale(2, RoundingMode.HALF_UP).floatValue();
        float sellPercent = 1f - buyPercent;
        float other = 0f;
        HorizontalPercentAnimatorView.LevelPercent levelPercent = new HorizontalPercentAnimatorView.LevelPercent(buyPercent, sellPercent, other);
        percentView.setLevelPercent(levelPercent);
    }

    public final void setupListeners() {
        allLevelRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A total of -45 px gives show 15, so the reset button appears with the bottom
                // icon; the offset keeps growing across gestures until onResetClick sets it to 0.
                scrollOffset += dy;
                int show = Math.abs(scrollOffset) - 30;
                setResetVisibility(show >= 0);
            }
        });

        allLevelAdapter.setLevelListener(new AllLevelAdapter.LevelListener() {
            @Override
            public void onMoreSellLevels(int level) {
                // Records the level reported by the adapter as the reset target.
                currentPosition = level;
                LinearLayoutManager manager = (LinearLayoutManager) allLevelRecycler.getLayoutManager();
                int firstVisibleItem = manager.findFirstVisibleItemPosition();
            }

            @Override
            public void onLevelsReset(int index) {
                clickedPosition = index;
                // Deferred 20 ms on the list's queue; scrolling with offset 0 puts that row at the
                // top, and the cast requires a LinearLayoutManager on the list.
                allLevelRecycler.postDelayed(() -> scrollToLevel(index), 20);
            }

            private void scrollToLevel(int index) {
                currentPosition = index;
                allLevelRecycler.scrollToPosition(index);
                ((LinearLayoutManager) allLevelRecycler.getLayoutManager()).scrollToPositionWithOffset(index, 0);
            }

        });

        resetImage.setOnClickListener(this::onResetClick);
    }

    @SensorsDataInstrumented
    private void onResetClick(View v) {
        // The enter and exit calls bracket the click body for the NBS instrumentation, and the
        // Sensors Data call then records the click.
        NBSActionInstrumentation.onClickEventEnter(v);
        // Jumps back to currentPosition with that row at the top and restarts offset counting from
        // 0.
        allLevelRecycler.scrollToPosition(currentPosition);
        ((LinearLayoutManager) allLevelRecycler.getLayoutManager()).scrollToPositionWithOffset(currentPosition, 0);
        scrollOffset = 0;
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Leaves the not-open text visible over the grid with whatever text it already has.
     */
    public final void showFiveOrder() {
        allLevelLayout.setVisibility(GONE);
        level2NoOpenText.setVisibility(VISIBLE);
        fiveOrderLayout.setVisibility(VISIBLE);
    }

    public void setLevel2Type(String type) {
        if (level2NoOpenText == null || fiveOrderLayout == null || allLevelLayout == null) return;
        // Switching on a null String throws NullPointerException. "2" shows the full list, "3" the
        // grid with the upgrade prompt, "1" the grid with the not-open text, anything else the
        // bare grid.
        switch (type) {
            case "2":
                showAllLevelView();
                break;
            case "3":
                showUpgradePrompt();
                break;
            case "1":
                showFiveOrder();
                break;
            default:
                level2NoOpenText.setVisibility(GONE);
                allLevelLayout.setVisibility(GONE);
                fiveOrderLayout.setVisibility(VISIBLE);
                break;
        }

        // Set again on every call, replacing the previous handler, in every mode.
        level2NoOpenText.setOnClickListener(this::onLevelOpenClick);
    }

    @SensorsDataInstrumented
    private void onLevelOpenClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (levelOpenListener != null) {
            levelOpenListener.onOpenLevel2();
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setLevelOpenListener(LevelOpenListener levelOpenListener) {
        this.levelOpenListener = levelOpenListener;
    }

    public final void showUpgradePrompt() {
        showFiveOrder();
        // Same view state as showFiveOrder, but overwrites the prompt; showFiveOrder never resets
        // this text, so it stays after a later switch to "1".
        level2NoOpenText.setText("升级Level2行情>>");
    }

    public final void showAllLevelView() {
        level2NoOpenText.setVisibility(GONE);
        fiveOrderLayout.setVisibility(GONE);
        allLevelLayout.setVisibility(VISIBLE);
        // Looked up here rather than in bindViews, so these fields stay null until this mode is
        // chosen once.
        allLevelRecycler = allLevelLayout.findViewById(R.id.rc_all_level);
        percentView = allLevelLayout.findViewById(R.id.hz_percent);
    }

    public interface LevelOpenListener {
        void onOpenLevel2();
    }
}
