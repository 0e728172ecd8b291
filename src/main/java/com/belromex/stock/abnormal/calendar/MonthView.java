/*
 * Lays out one month as a grid of reusable day cells, seven to a row and each row 50 dp tall.
 * setDateList stores the days and today, grows or shrinks the cell list to match, then calls
 * refresh, which binds text, colours, visibility and click handling for every cell. Selection and
 * selectability are not kept here: refresh asks the parent CalendarView through isSelected and the
 * static isSelectable, and cells react to taps only when that parent is a CalendarView.
 */
package com.belromex.stock.abnormal.calendar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belromex.stock.R;
import com.belromex.stock.abnormal.data.AttrsBean;
import com.belromex.stock.abnormal.data.DateBean;

import java.util.ArrayList;
import java.util.List;

import app.calendar2.DayViewsProvider;

/**
 * 月视图：7 列的日期格子（含上月末、下月初补位），显示公历日和农历/节气/节日，标出今天和选中日，不可选的日期置灰。
 * A tap on a selectable day of the shown month is passed to the enclosing {@link CalendarView}.
 */
public class MonthView extends ViewGroup {

    private static final int COLUMNS = 7;

    /**
     * Converted from dp once; onMeasure and onLayout both use it as the exact row height.
     */
    private final int rowHeight;
    /**
     * Index-aligned with days: cell i shows day i, and refresh relies on setDateList having made
     * at least as many cells as days.
     */
    private final List<View> cells = new ArrayList<>();
    private final List<DateBean> days = new ArrayList<>();
    private AttrsBean attrsBean;
    private int dayLayout;
    private DayViewsProvider dayViewsProvider;
    private int[] today;

    public MonthView(Context context) {
        super(context);
        rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                getResources().getDisplayMetrics());
    }

    public void setAttrsBean(AttrsBean attrsBean) {
        this.attrsBean = attrsBean;
    }

    /**
     * The layout for each day (0 for the default one) and the provider that picks the cell's
     * {root, solar text, lunar text} views from it; without a provider they are found by id.
     */
    public void setDayLayout(int dayLayout, DayViewsProvider provider) {
        if (this.dayLayout != dayLayout) {
            // Cells built from another layout cannot be reused.
            removeAllViews();
            // After a layout change the grid stays empty until the next setDateList inflates new
            // cells.
            cells.clear();
        }
        this.dayLayout = dayLayout;
        this.dayViewsProvider = provider;
    }

    /**
     * @param dateList  the days of the grid, row by row, as CalendarUtils.buildMonthDays gives them
     * @param monthDays days in the shown month
     * @param todayDate {year, month, day} of today
     */
    public void setDateList(List<DateBean> dateList, int monthDays, int[] todayDate) {
        days.clear();
        if (dateList != null) {
            days.addAll(dateList);
        }
        today = todayDate;
        // Cells carry over between months and only the difference is inflated or removed: a 35-day
        // list after a 42-day one drops the last 7 cells.
        while (cells.size() < days.size()) {
            View cell = LayoutInflater.from(getContext())
                    .inflate(dayLayout != 0 ? dayLayout : R.layout.lib_item_calendar_month, this, false);
            cells.add(cell);
            addView(cell);
        }
        while (cells.size() > days.size()) {
            removeView(cells.remove(cells.size() - 1));
        }
        refresh();
    }

    /**
     * Rebinds every cell, e.g. after the selected day changed.
     */
    public void refresh() {
        // getParent is null before the page is attached, so cells then bind unselected and without
        // click handling until a later refresh.
        CalendarView calendarView = getParent() instanceof CalendarView ? (CalendarView) getParent() : null;
        for (int i = 0; i < days.size(); i++) {
            final DateBean bean = days.get(i);
            final View cell = cells.get(i);
            View root = cell;
            TextView solarView;
            TextView lunarView;
            // A provider result shorter than three falls back to the default ids; a null or
            // non-TextView entry just skips that text.
            View[] views = dayViewsProvider != null ? dayViewsProvider.getDayViews(cell, bean) : null;
            if (views != null && views.length >= 3) {
                root = views[0] != null ? views[0] : cell;
                solarView = views[1] instanceof TextView ? (TextView) views[1] : null;
                lunarView = views[2] instanceof TextView ? (TextView) views[2] : null;
            } else {
                solarView = cell.findViewById(R.id.solar_day);
                lunarView = cell.findViewById(R.id.lunar_day);
            }
            int[] solar = bean.getSolar();
            // Only type 1 days can be selectable; padding days from the neighbouring months are
            // bound but hidden below.
            boolean inMonth = bean.getType() == 1;
            boolean selectable = inMonth && CalendarView.isSelectable(attrsBean, solar);
            boolean isToday = today != null && solar[0] == today[0] && solar[1] == today[1] && solar[2] == today[2];
            boolean selected = calendarView != null && calendarView.isSelected(solar);

            if (solarView != null) {
                solarView.setText(String.valueOf(solar[2]));
            }
            if (lunarView != null) {
                lunarView.setText(lunarText(bean));
            }
            int textColor;
            // Selected wins over unselectable, which wins over today: a selected today is white on
            // red, an unselectable today grey.
            if (selected) {
                textColor = Color.WHITE;
            } else if (!selectable) {
                textColor = Color.parseColor("#CCCCCC");
            } else if (isToday) {
                textColor = Color.parseColor("#FE2F32");
            } else {
                textColor = Color.parseColor("#333333");
            }
            if (solarView != null) {
                solarView.setTextColor(textColor);
            }
            if (lunarView != null) {
                lunarView.setTextColor(selected ? Color.WHITE : Color.parseColor("#999999"));
            }
            root.setBackgroundColor(selected ? Color.parseColor("#FE2F32") : Color.TRANSPARENT);
            cell.setVisibility(inMonth ? View.VISIBLE : View.INVISIBLE);
            // Cells are reused, so unselectable days must clear the handler a previous month may
            // have left.
            cell.setOnClickListener(selectable && calendarView != null
                    ? v -> calendarView.onDayClicked(v, bean) : null);
            // setOnClickListener makes a view clickable, so clickability is set afterwards to
            // match selectability.
            cell.setClickable(selectable);
        }
    }

    /**
     * Term first, then lunar holiday, solar holiday, and the lunar day (the month name on the 1st).
     */
    private static String lunarText(DateBean bean) {
        if (!TextUtils.isEmpty(bean.getTerm())) {
            return bean.getTerm();
        }
        if (!TextUtils.isEmpty(bean.getLunarHoliday())) {
            return bean.getLunarHoliday();
        }
        if (!TextUtils.isEmpty(bean.getSolarHoliday())) {
            return bean.getSolarHoliday();
        }
        String[] lunar = bean.getLunar();
        if (lunar == null || lunar.length < 2) {
            return "";
        }
        // On a lunar first day the month name, such as 二月, replaces 初一.
        return "初一".equals(lunar[1]) ? lunar[0] : lunar[1];
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division can leave up to six pixels at the right: a width of 1000 gives
        // 142-pixel cells covering 994.
        int cellWidth = width / COLUMNS;
        // Rows round up: 35 days give 5 rows, 36 give 6.
        int rows = (days.size() + COLUMNS - 1) / COLUMNS;
        for (View cell : cells) {
            cell.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, rows * rowHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Cell i goes to row i / 7 and column i % 7, so cell 9 sits in row 1, column 2.
        int cellWidth = (r - l) / COLUMNS;
        for (int i = 0; i < cells.size(); i++) {
            int row = i / COLUMNS;
            int column = i % COLUMNS;
            int left = column * cellWidth;
            int top = row * rowHeight;
            cells.get(i).layout(left, top, left + cellWidth, top + rowHeight);
        }
    }
}
