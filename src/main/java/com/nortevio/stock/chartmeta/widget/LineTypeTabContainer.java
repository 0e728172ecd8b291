package com.nortevio.stock.chartmeta.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import app.chart3.LineChangeListener;
import app.chart3.StateChangeListener;

import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.util.ChartIndicatorLoader;

/**
 * Row that holds the chart's period tabs (分时、五日、日K …) side by side, vertically centred.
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
    }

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
    }

    /** Icon resource shown at the top right of the day K tab. */
    public void setLineTypeTab1dLabelIcon(int res) {
        this.dayTabLabelIcon = res;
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
        this.currentLineType = type;
        this.currentSubType = subType;
    }

    public LineType getCurrentLineType() {
        return currentLineType;
    }

    /** Sets the index of the selected tab; ignored while no line type is selected. */
    public void setCurrentIndex(String index) {
        if (currentLineType != null) {
            this.currentSubType = index;
        }
    }

    /** Whether the fq switch beside the tabs shows (daily chart of an individual stock only). */
    public void setFqVisible(boolean visible) {
        this.fqVisible = visible;
    }

    /** Whether the fq setting entry shows. */
    public void setFqSettingVisible(boolean visible) {
        this.fqSettingVisible = visible;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    /** Lays the tabs out again after a state change such as the orientation. */
    public void refresh() {
        requestLayout();
        invalidate();
    }
}
