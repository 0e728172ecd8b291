/*
 * A vertical scrolling list of indicator tabs, inflated from a layout whose first child is a
 * LinearLayout holding IndexTab views. bindTabClicks registers each tab in a map keyed by its
 * type, in child order, and gives it a click listener. That listener moves the selection,
 * refreshes every tab's selected state and reports the previous and new types to
 * indexChangeListener. clickTab, selectNextTab and selectNextVisibleTab select by calling
 * performClick, while setCurrentTabIndex changes selection without it. dispatchTouchEvent keeps
 * the parent from intercepting until a gesture turns mostly horizontal.
 */
package com.nortevio.stock.chartmeta.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.util.ChartIndicatorLoader;
import com.nortevio.stock.chartmeta.util.ScreenUtils;
import com.github.mikephil.chartingmeta.utils.Utils;

import app.chart3.ViewEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import chart.theme2.ChartTheme;

public class IndexTabVerticalContainer extends ScrollView {

    public ChartIndicatorLoader subIndexProvider;
    public LineType lineType;
    /**
     * Keyed by indexType in the children's order; a later tab with the same type replaces the
     * earlier entry.
     */
    public LinkedHashMap<String, IndexTab> tabs = new LinkedHashMap<>();
    /**
     * Starts as the shared empty listener, so clicks can notify before any listener is set.
     */
    public ViewEventListener indexChangeListener = ViewEventListener.EMPTY;
    public IndexTab selectedTab;

    public IndexTabVerticalContainer(ChartIndicatorLoader subIndexProvider, Context context) {
     this(context, null);
     // Assigned only after the delegated constructor has already inflated and bound the tabs.
     this.subIndexProvider = subIndexProvider;
    }

    public IndexTabVerticalContainer(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexTabVerticalContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The tabs must exist before bindTabClicks, which reads them from the inflated first
        // child.
        LayoutInflater.from(context).inflate(R.layout.widget_stock_sub_index_container_vertical, this, true);
        bindTabClicks();
        // Prefers the VOLUME tab as the initial selection. Otherwise the first child stays
        // selected if it is a tab.
        if (tabs.get("VOLUME") != null) {
            selectedTab = tabs.get("VOLUME");
        }
        if (selectedTab != null) {
            selectedTab.setSelected(true);
        }

        setOverScrollMode(OVER_SCROLL_NEVER);

    }


    /**
     * Fills the whole view with the theme line color and then draws two border strips, inset 5.5
     * dp on the left and right. One strip starts half the theme line width above the bottom edge.
     * The other is half the line width tall at the top, so a 2 px line width gives a 1 px top
     * strip.
     */
    private ShapeDrawable getBgDrawable() {
        return new ShapeDrawable(new Shape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {
                int masregin = (int) Utils.convertDpToPixel(5.5f);
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);
                paint.setColor(ChartTheme.defaultTheme.lineStyle.lineColor);
                canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
                paint.setColor(ChartTheme.defaultTheme.lineStyle.borderColor);
                float top = getHeight() - ScreenUtils.dpToPx(getResources(), ChartTheme.defaultTheme.lineStyle.lineWidth) / 2;
                canvas.drawRect(masregin, top, IndexTabVerticalContainer.this.getRight() - masregin, getBottom(), paint);
                canvas.drawRect(masregin, 0, IndexTabVerticalContainer.this.getRight() - masregin, getHeight() - top, paint);
            }
        });
    }

    /**
     * Fixed cycle used by selectNextTab: VOLUME, MACD, KDJ, then back to VOLUME.
     */
    public final List<String> subIndexOrder = new ArrayList<String>(Arrays.asList("VOLUME", "MACD", "KDJ"));

    /**
     * Requires a selected tab. If its type is outside the cycle, the registered tab for
     * currentIndexType is used instead, and a type still outside the cycle leads to VOLUME. For
     * example, MACD moves to KDJ and KDJ wraps to VOLUME. The next tab is clicked only when a
     * visible child with that type exists; otherwise nothing changes.
     */
    public void selectNextTab(String currentIndexType) {
        if (!subIndexOrder.contains(selectedTab.getIndexType())) {
            if (tabs.get(currentIndexType) != null)
                selectedTab = tabs.get(currentIndexType);
        }
        ViewGroup chartControlRoot = (ViewGroup) getChildAt(0);
        String nextIndexType = "VOLUME";
        for (int i = 0; i < subIndexOrder.size(); i++) {
            if (subIndexOrder.get(i).equals(selectedTab.getIndexType())) {
                if (i == subIndexOrder.size() - 1)
                    nextIndexType = subIndexOrder.get(0);
                else
                    nextIndexType = subIndexOrder.get(i + 1);
            }
        }
        IndexTab tab = tabs.get(nextIndexType);
        if (tab == null) {
            return;
        }
        for (int i = 0; i < chartControlRoot.getChildCount(); i++) {
            View childView = chartControlRoot.getChildAt(i);
            if (childView instanceof IndexTab) {
                IndexTab indexTab = (IndexTab) childView;
                if (tab.getIndexType().equals(indexTab.getIndexType()) && indexTab.getVisibility() == View.VISIBLE) {
                    indexTab.performClick();
                    return;
                }
            }
        }
    }

    public int lastTouchX = 0;
    public int lastTouchY = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final int x = (int) ev.getX();
        final int y = (int) ev.getY();
        ViewParent parent =  getParent();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture on touch down so the parent does not take it as its own
                // scroll.
                parent.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int xDiff = x - lastTouchX;
                int yDiff = y - lastTouchY;
                // Releases it once a move is more horizontal than vertical, letting the parent
                // handle side swipes.
                if (Math.abs(yDiff) < Math.abs(xDiff)) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Stored after every event, so each move is compared with the previous event rather than
        // with the touch down.
        lastTouchX = x;
        lastTouchY = y;
        return super.dispatchTouchEvent(ev);
    }

    public void bindTabClicks() {
        if (getChildCount() > 0) {
            ViewGroup chartControlRoot = (ViewGroup) getChildAt(0);
            int tabsCount = chartControlRoot.getChildCount();
            for (int i = 0; i < tabsCount; i++) {
                View childView = chartControlRoot.getChildAt(i);
                if (childView instanceof IndexTab) {
                    IndexTab indexTab = (IndexTab) childView;
                    indexTab.setShowBottomLine(false);
                    tabs.put(indexTab.getIndexType(), indexTab);
                    // Only an IndexTab at child index 0 becomes the default selection.
                    if (i == 0)
                        selectedTab = indexTab;

                    indexTab.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clicking the already selected tab only re-marks it selected and
                            // sends no notification.
                            if (selectedTab == v) {
                                if (!selectedTab.isSelected()) {
                                    selectedTab.setSelected(true);
                                }
                                return;
                            }
                            IndexTab previousTab = selectedTab;
                            selectedTab = (IndexTab) v;

                            selectedTab.setSelected(true);
                            if (previousTab != null) {
                                previousTab.setSelected(false);
                            }
                            // Resets every tab so only the new one stays selected, which also
                            // covers tabs changed through setCurrentTabIndex.
                            updateTabSelection();

                            if (indexChangeListener != null) {
                                // The previous type is reported as EMPTY when no tab was selected
                                // before.
                                indexChangeListener.onViewEvent(IndexTabVerticalContainer.this, previousTab != null ? previousTab.getIndexType() : "EMPTY", selectedTab.getIndexType());
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Null, empty or unregistered types are ignored. Otherwise the click listener runs as it would
     * for a tap.
     */
    public void clickTab(String indexType) {

        if (indexType == null || indexType.isEmpty()) {
            return;
        }

        IndexTab newTab = tabs.get(indexType);
        if (newTab == null) {
            return;
        }

        newTab.performClick();
    }

    public void setTabVisibility(String indexType, int visibility) {
        if(tabs.get(indexType)!=null){
            tabs.get(indexType).setVisibility(visibility);
        }
        // Hiding the selected tab moves the selection on, unless the loader's chart data for the
        // current line type still names a sub-index.
        if (selectedTab == tabs.get(indexType) && visibility != View.VISIBLE) {
            if (subIndexProvider != null
                    && lineType != null
                    && subIndexProvider.buildChartData(lineType, getContext()).getSubIndexName() != null
                    ) {
                return;
            }
            selectNextVisibleTab();
        }
    }

    public String getCurrentSubIndexType() {
        if (selectedTab != null) {
            return selectedTab.getIndexType();
        }
        // EMPTY is returned when nothing is selected, the same value sent to the listener in that
        // case.
        return "EMPTY";
    }

    public final void updateTabSelection() {
        LinearLayout chartControlRoot = (LinearLayout) getChildAt(0);
        int tabsCount = chartControlRoot.getChildCount();
        for (int i = 0; i < tabsCount; i++) {
            View childView = chartControlRoot.getChildAt(i);
            if (childView instanceof IndexTab) {
                IndexTab indexTab = (IndexTab) childView;
                indexTab.setSelected(indexTab == selectedTab);
            }
        }
    }

    /**
     * Walks the map in step with the child index, so it relies on the children being exactly the
     * registered tabs in order. From the selected tab it tries each later child and finally child
     * 0. If all of those are hidden, the selection is left unchanged.
     */
    public void selectNextVisibleTab() {
        ViewGroup chartControlRoot = (ViewGroup) getChildAt(0);
        boolean selectCurrent = false;
        int i = 0;
        for(Iterator<IndexTab> entry = tabs.values().iterator(); entry.hasNext(); ) {
            IndexTab nextTab = entry.next();
            if (nextTab == selectedTab || selectCurrent) {
                View childView;
                if (entry.hasNext()) {
                    childView = chartControlRoot.getChildAt(i + 1);
                } else {
                    childView = chartControlRoot.getChildAt(0);
                }
                if (childView.getVisibility() == View.VISIBLE) {
                    childView.performClick();
                    return;
                } else {
                    selectCurrent = true;
                }
            }
            i++;
        }
    }

    public void setCurrentTabIndex(String indexType) {
        if (indexType == null || indexType.isEmpty()) {
            return;
        }
        // Changes selection without clicking, so the listener is not notified. An unregistered
        // type leaves no tab selected.
        selectedTab = tabs.get(indexType);
        for (IndexTab tab : tabs.values()) {
            tab.setSelected(tab.getIndexType().equals(indexType));
        }
    }

    public void setOnIndexChangedListener(ViewEventListener listener) {
        this.indexChangeListener = listener;
    }
}
