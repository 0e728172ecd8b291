package com.nortevio.stock.chartmeta.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

import app.chart3.LineChangeListener;
import app.chart3.StateChangeListener;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.util.ChartIndicatorLoader;

/**
 * Row that holds the chart's period tabs (分时、五日、日K …) side by side, vertically centred.
 * <p>
 * The tabs are the LineTypeTab views of widget_stock_line_type_tab_container, each with its line
 * type; a group tab (更多) offers the other K-line periods in a menu. A tap selects the tab here and
 * in the peer container and tells the line change listener; the fq setting entry and the cyq
 * switcher beside the tabs hand their taps to the listeners set for them.
 */
public class LineTypeTabContainer extends LinearLayout {

    public LineTypeTabContainer(Context context) {
        this(context, null);
    }

    public LineTypeTabContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineTypeTabContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.widget_stock_line_type_tab_container, this, true);
        collectTabs(this);
        fqSettingView = findViewById(R.id.fl_fq_setting_l);
        fqSettingView.setOnClickListener(v -> {
            if (fqSettingClickListener != null) {
                fqSettingClickListener.onClick(v);
            }
        });
        cyqSwitcherView = findViewById(R.id.iv_cyq_switcher);
        cyqSwitcherView.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            if (cyqSwitcherListener != null) {
                cyqSwitcherListener.onStateChanged(v.isSelected());
            }
        });
        setFqSettingVisible(false);
        setCyqEnabled(false);
    }

    private final List<LineTypeTab> tabs = new ArrayList<>();
    private final ImageView fqSettingView;
    private final ImageView cyqSwitcherView;
    private CategoryInfo categoryInfo;
    private Window window;
    private LineChangeListener lineChangeListener;
    private StateChangeListener cyqSwitcherListener;
    private ChartIndicatorLoader indicatorLoader;
    private LineTypeTabContainer peer;
    private boolean landscape;
    private boolean fqVisible;
    private boolean fqSettingVisible;
    private boolean cyqEnabled;
    private int dayTabLabelIcon;
    private View.OnClickListener fqSettingClickListener;
    private LineType currentLineType;
    private String currentSubType;

    private void collectTabs(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof LineTypeTab) {
                LineTypeTab tab = (LineTypeTab) child;
                tabs.add(tab);
                tab.setOnClickListener(v -> onTabClick(tab));
            } else if (child instanceof ViewGroup) {
                collectTabs((ViewGroup) child);
            }
        }
    }

    private void onTabClick(LineTypeTab tab) {
        if (tab.isGroup()) {
            showGroupMenu(tab);
            return;
        }
        LineType type = tab.getLineType();
        if (type != null && type != currentLineType) {
            switchTo(type, indexFor(type, tab), false, true);
        }
    }

    /** The periods no plain tab shows, for the group tab's menu. */
    private void showGroupMenu(LineTypeTab groupTab) {
        PopupMenu menu = new PopupMenu(getContext(), groupTab);
        for (LineType type : LineType.values()) {
            if (LineType.isMoreLineType(type) && plainTabFor(type) == null) {
                menu.getMenu().add(0, type.ordinal(), 0, type.getShowText());
            }
        }
        groupTab.rotateArrow(true);
        menu.setOnDismissListener(m -> groupTab.rotateArrow(false));
        menu.setOnMenuItemClickListener(item -> {
            LineType type = LineType.values()[item.getItemId()];
            if (type != currentLineType) {
                switchTo(type, indexFor(type, groupTab), false, true);
            }
            return true;
        });
        menu.show();
    }

    /** The main index cached for the period, else the tab's own. */
    private String indexFor(LineType type, LineTypeTab tab) {
        String cached = indicatorLoader == null ? null : indicatorLoader.buildChartData(type, getContext()).getMainIndexName();
        return TextUtils.isEmpty(cached) ? tab.getCurrentIndex() : cached;
    }

    /**
     * Selects the period here and in the peer, then tells the listener (new type, old type, main
     * index, "at", retain, "tap") unless both already show this period and index, so the two
     * containers report one change. A selection from code (the chart sets its first period while
     * its view is being created) is reported once the row is on screen.
     */
    private void switchTo(LineType type, String subType, boolean at, boolean tap) {
        LineType old = currentLineType;
        boolean changed = type != old || !TextUtils.equals(subType, currentSubType);
        markSelected(type, subType);
        if (peer != null) {
            peer.markSelected(type, subType);
        }
        if (changed && lineChangeListener != null) {
            Runnable report = () -> lineChangeListener.onLineChanged(type, old, subType, at, false, tap);
            if (tap) {
                report.run();
            } else {
                post(report);
            }
        }
    }

    private void markSelected(LineType type, String subType) {
        currentLineType = type;
        currentSubType = subType;
        LineTypeTab target = plainTabFor(type);
        if (target == null && LineType.isMoreLineType(type)) {
            target = groupTab();
        }
        for (LineTypeTab tab : tabs) {
            tab.setSelected(tab == target);
        }
        if (target != null) {
            if (target.isGroup()) {
                target.setLineType(type.value);
                target.setContentText(type);
            }
            target.setCurrentIndex(subType);
        }
    }

    private LineTypeTab plainTabFor(LineType type) {
        for (LineTypeTab tab : tabs) {
            if (!tab.isGroup() && tab.getLineType() == type) {
                return tab;
            }
        }
        return null;
    }

    private LineTypeTab groupTab() {
        for (LineTypeTab tab : tabs) {
            if (tab.isGroup()) {
                return tab;
            }
        }
        return null;
    }

    private LineTypeTab selectedTab() {
        for (LineTypeTab tab : tabs) {
            if (tab.isSelected()) {
                return tab;
            }
        }
        return null;
    }

    public void setCategoryInfo(CategoryInfo categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    /** Window the tab's drop-down popups attach to. */
    public void setmWindow(Window window) {
        this.window = window;
    }

    public void setOnLineTypeChangeListener(LineChangeListener listener) {
        this.lineChangeListener = listener;
    }

    /** Receives the landscape cyq switch state. */
    public void setOnCyqSwitcherLandscapeListener(StateChangeListener listener) {
        this.cyqSwitcherListener = listener;
    }

    public void setCyqEnabled(boolean enabled) {
        this.cyqEnabled = enabled;
        cyqSwitcherView.setVisibility(enabled ? VISIBLE : GONE);
    }

    /** Icon resource shown at the top right of the day K tab. */
    public void setLineTypeTab1dLabelIcon(int res) {
        this.dayTabLabelIcon = res;
        LineTypeTab dayTab = plainTabFor(LineType.k1d);
        if (dayTab != null) {
            dayTab.setTopRightImage(res);
        }
    }

    /** Links the portrait and landscape containers; landscape tells which one is showing. */
    public void bindPeer(LineTypeTabContainer peer, boolean landscape) {
        this.peer = peer;
        this.landscape = landscape;
    }

    /** Source of the cached index per line type. */
    public void setQuoteSpUtils(ChartIndicatorLoader loader) {
        this.indicatorLoader = loader;
    }

    public void setFqLandSetting(View.OnClickListener listener) {
        this.fqSettingClickListener = listener;
    }

    /** Marks type as the selected line type with subType as its index; "at" says it came from code, not a tap. */
    public void selectLineType(LineType type, String subType, boolean at) {
        switchTo(type, subType, at, false);
    }

    public LineType getCurrentLineType() {
        return currentLineType;
    }

    /** Sets the index of the selected tab; ignored while no line type is selected. */
    public void setCurrentIndex(String index) {
        if (currentLineType != null) {
            this.currentSubType = index;
            LineTypeTab tab = selectedTab();
            if (tab != null) {
                tab.setCurrentIndex(index);
            }
        }
    }

    /** Whether the fq switch beside the tabs shows (daily chart of an individual stock only). */
    public void setFqVisible(boolean visible) {
        this.fqVisible = visible;
    }

    /** Whether the fq setting entry shows. */
    public void setFqSettingVisible(boolean visible) {
        this.fqSettingVisible = visible;
        fqSettingView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    /** Lays the tabs out again after a state change such as the orientation. */
    public void refresh() {
        for (LineTypeTab tab : tabs) {
            tab.refreshDrawables();
        }
        requestLayout();
        invalidate();
    }
}
