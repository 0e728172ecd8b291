/*
 * Shows a bottom-anchored month calendar dialog from which the user picks one day, reporting it to
 * a TimeSelectListener before closing. Callers go through showCalendar, which fills a single
 * shared static instance with the date range, dot dates, initial day and listener, then shows it.
 * When the view is created, initViews binds the header arrows, initCalendar sets up the
 * CalendarView with its range and day layout, and refreshNavigation styles the arrows for the
 * month shown. Each page swipe calls onPagerChanged, which updates the title and arrows again. A
 * day click calls notifySelected after a short delay, which reports the date and dismisses the
 * dialog.
 */
package com.belromex.stock.abnormal.calendar;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.belromex.stock.R;
import com.belromex.stock.abnormal.data.DateBean;

import java.util.List;

import app.calendar2.CalendarUtils;
import app.calendar2.TimeSelectListener;

@NBSInstrumented
public class CalendarDialog extends DialogFragment {
    private CalendarView calendarView;
    private ImageView yearLastArrow;
    private ImageView monthLastArrow;
    private ImageView yearNextArrow;
    private ImageView monthNextArrow;
    private TextView titleView;

    /**
     * Allowed dates. Only the first and last entries set the bounds, so the list should be in
     * ascending order. It is also passed whole to setSpecifyDates.
     */
    private List<String> dateRange;
    /**
     * Days that get a dot, matched as zero-padded "yyyy.MM.dd" strings by updateDotVisibility.
     */
    private List<String> dotDates;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private TimeSelectListener dateSelectListener;
    /**
     * Lower bound from splitDate. Its first two elements are read as year and month by
     * refreshNavigation.
     */
    private int[] minDate;
    private int[] maxDate;


    /**
     * Single shared dialog reused by showCalendar. It is set back to null in onDestroyView, so the
     * next call after a dismissal builds a fresh dialog.
     */
    private static CalendarDialog instance;

    /**
     * Binder for the dot day layout. It sets the dot's visibility and returns the root, solar and
     * lunar views for the CalendarView to fill.
     */
    private View[] bindDayView(View view, DateBean entity) {
        View flRoot = view.findViewById(R.id.fl_day);
        TextView solarView = (TextView) view.findViewById(R.id.solar_day);
        TextView lunarView = (TextView) view.findViewById(R.id.lunar_day);
        View vDot = view.findViewById(R.id.v_dot);
        updateDotVisibility(vDot, entity);
        return new View[]{flRoot, solarView, lunarView};
    }

    private void onDayClicked(View view, DateBean entity) {
        String date = entity.getSolar()[0] + CalendarUtils.padTwoDigits(entity.getSolar()[1]) + CalendarUtils.padTwoDigits(entity.getSolar()[2]);
        if (getView() == null) {
            return;
        }
        // The 200 ms delay runs the pick after the click's own handling. It is skipped when the
        // fragment has no view.
        getView().postDelayed(() -> {
            notifySelected(entity);
        }, 200);
    }

    private void onPagerChanged(int[] date) {
        int year = date[0];
        String month = CalendarUtils.padTwoDigits(date[1]);
        titleView.setText(year + "年" + month + "月");
        refreshNavigation(year + "", month);
    }

    private void onYearLastClick(View view) {
        calendarView.lastYear();
    }

    private void onMonthLastClick(View view) {
        calendarView.lastMonth();
    }

    private void onMonthNextClick(View view) {
        calendarView.nextMonth();
    }

    private void onYearNextClick(View view) {
        calendarView.nextYear();
    }

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    private void notifySelected(DateBean entity) {
        // The date is sent unpadded as "y.m.d" to parseDate. The dialog is dismissed even when no
        // listener is set.
        if (dateSelectListener != null) {
            dateSelectListener.onTimeSelected(CalendarUtils.parseDate(entity.getSolar()[0] + "." + entity.getSolar()[1] + "." + entity.getSolar()[2]));
        }
        dismissAllowingStateLoss();
    }


    public static void showCalendar(FragmentManager fragmentManager, List<String> dateRanges, List<String> dotDates, int selectYear, int selectMonth, int selectDay, TimeSelectListener dateSelectListener) {
        if (instance == null) {
            instance = new CalendarDialog();

        }
        // If the dialog is already showing or added, the call does nothing, and the new range,
        // dots and listener are ignored.
        if (instance.isVisible() || instance.isAdded()) {
            return;
        }
        instance.setDateRange(dateRanges);
        instance.setDotDates(dotDates);
        instance.setDateSelectListener(dateSelectListener);
        instance.selectedYear = selectYear;
        instance.selectedMonth = selectMonth;
        instance.selectedDay = selectDay;
        instance.show(fragmentManager, "CalendarDialog");
    }


    private void initCalendar() {
        String startDate;
        String endDate;
        // A null or empty range falls back to CalendarUtils' minimum date through today.
        if (dateRange == null || dateRange.isEmpty()) {
            endDate = CalendarUtils.formatDate(System.currentTimeMillis());
            startDate = CalendarUtils.getMinDate();
        } else {
            startDate = dateRange.get(0);
            endDate = dateRange.get(dateRange.size() - 1);
        }

        updateRange(startDate, endDate);
        calendarView.setStartEndDate(startDate, endDate)
                .setInitDate(selectedYear + "." + selectedMonth + "." + selectedDay)
                .setSpecifyDates(dateRange);
        // The dot layout is installed only when there are dot dates. Because of this,
        // updateDotVisibility never calls contains on a null list.
        if (dotDates != null && dotDates.size() > 0) {
            calendarView.setDayLayout(R.layout.item_calendar_month_include_dot, (view, dayInfoBean) -> bindDayView(view, dayInfoBean));

        }
        // init runs before the click and pager listeners are attached.
        calendarView.init();
        calendarView.setOnDateClickListener((view, dayInfoBean) -> onDayClicked(view, dayInfoBean));
        calendarView.setOnPagerChangeListener(date -> onPagerChanged(date));
    }

    private void setupWindow() {
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        // Drops the decor padding and background so the sheet spans the full width and sits flush
        // against the bottom edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.LibCalendarAnimation;
        window.setAttributes(params);
    }

    void updateRange(String min, String max) {
        // An unparseable bound falls back to 1900/01 for the minimum or 2049/12 for the maximum.
        minDate = CalendarUtils.splitDate(min);
        if (minDate == null) {
            minDate = new int[]{1900, 1};
        }
        maxDate = CalendarUtils.splitDate(max);
        if (maxDate == null) {
            maxDate = new int[]{2049, 12};
        }
    }

    /**
     * Enabled shows the reduce icon unrotated. Disabled shows the add icon turned 180°. The
     * next-arrow variants below use the opposite rotation.
     */
    private void updateMonthLastArrow(boolean enabled) {
        if (monthLastArrow == null || monthNextArrow == null) {
            return;
        }
        monthLastArrow.setBackgroundResource(enabled ? R.mipmap.lib_ic_month_reduce : R.mipmap.lib_ic_month_add);
        monthLastArrow.setRotation(enabled ? 0 : 180);

    }

    private void updateYearLastArrow(boolean enabled) {
        if (yearNextArrow == null || yearLastArrow == null) {
            return;
        }
        yearLastArrow.setBackgroundResource(enabled ? R.mipmap.lib_ic_year_reduce : R.mipmap.lib_ic_year_add);
        yearLastArrow.setRotation(enabled ? 0 : 180);

    }

    private void updateMonthNextArrow(boolean enabled) {
        if (monthLastArrow == null || monthNextArrow == null) {
            return;
        }

        monthNextArrow.setBackgroundResource(enabled ? R.mipmap.lib_ic_month_reduce : R.mipmap.lib_ic_month_add);
        monthNextArrow.setRotation(enabled ? 180 : 0);

    }

    private void updateYearNextArrow(boolean enabled) {
        if (yearNextArrow == null || yearLastArrow == null) {
            return;
        }

        yearNextArrow.setBackgroundResource(enabled ? R.mipmap.lib_ic_year_reduce : R.mipmap.lib_ic_year_add);
        yearNextArrow.setRotation(enabled ? 180 : 0);

    }

    /**
     * Year and month are packed as year*100+month so the bounds can be compared as one number. For
     * example, with a range of 2020.03–2022.05 and 2020/03 showing, the year-back and month-back
     * arrows turn off, and the year-forward and month-forward arrows stay on. A year outside the
     * range matches no branch, so the arrows are left unchanged.
     */
    private void refreshNavigation(String yearText, String monthText) {
        if (minDate == null || maxDate == null || minDate.length < 2 || maxDate.length < 2 || yearText == null || monthText == null) {
            return;
        }
        int minYear = minDate[0];
        int minDateInt = minDate[0] * 100 + minDate[1];
        int maxYear = maxDate[0];
        int maxDateInt = maxDate[0] * 100 + maxDate[1];
        int year = Integer.parseInt(yearText);
        int month = Integer.parseInt(monthText);
        int nowDate = year * 100 + month;
        if (year == minYear) {
            updateYearLastArrow(false);
            updateYearNextArrow(year < maxYear);
            updateMonthArrows(nowDate, minDateInt, maxDateInt);

        }
        // When the minimum and maximum years are equal, this branch runs after the first one, and
        // both year arrows end up off.
        if (year == maxYear) {
            updateYearLastArrow(year > minYear);
            updateYearNextArrow(false);
            updateMonthArrows(nowDate, minDateInt, maxDateInt);
        }
        if (year > minYear && year < maxYear) {
            updateYearLastArrow(true);
            updateYearNextArrow(true);
            updateMonthArrows(nowDate, minDateInt, maxDateInt);

        }
    }

    /**
     * Same three cases as the year check. The first and last months of the range each switch off
     * one side, and months strictly inside the range enable both sides.
     */
    private void updateMonthArrows(int nowDate, int minDateInt, int maxDateInt) {
        if (nowDate == minDateInt) {
            updateMonthLastArrow(false);
            updateMonthNextArrow(nowDate < maxDateInt);
        }
        if (nowDate == maxDateInt) {
            updateMonthLastArrow(nowDate > minDateInt);
            updateMonthNextArrow(false);
        }
        if (nowDate > minDateInt && nowDate < maxDateInt) {
            updateMonthLastArrow(true);
            updateMonthNextArrow(true);
        }
    }

    public void setDateSelectListener(TimeSelectListener dateSelectListener) {
        this.dateSelectListener = dateSelectListener;
    }

    private void setDotDates(List<String> dotDates) {
        this.dotDates = dotDates;
    }

    private void setDateRange(List<String> plan) {
        this.dateRange = plan;
    }


    private void initViews(View view) {
        titleView = (TextView) view.findViewById(R.id.title);
        calendarView = (CalendarView) view.findViewById(R.id.calendar);
        yearLastArrow = (ImageView) view.findViewById(R.id.ivYearLast);
        monthLastArrow = (ImageView) view.findViewById(R.id.ivMonthLast);
        yearNextArrow = (ImageView) view.findViewById(R.id.ivYearNext);
        monthNextArrow = (ImageView) view.findViewById(R.id.ivMonthNext);
        view.findViewById(R.id.llYearLast).setOnClickListener(v -> onYearLastClick(v));
        view.findViewById(R.id.llMonthLast).setOnClickListener(v -> onMonthLastClick(v));
        view.findViewById(R.id.llMonthNext).setOnClickListener(v -> onMonthNextClick(v));
        view.findViewById(R.id.llYearNext).setOnClickListener(v -> onYearNextClick(v));
        view.findViewById(R.id.tvCancel).setOnClickListener(v -> onCancelClick(v));
    }

    /**
     * Days of type 0 or 2 never show a dot. For other days, the solar date is zero-padded into
     * "yyyy.MM.dd" before the lookup, so 2021/3/7 is matched as "2021.03.07".
     */
    private void updateDotVisibility(View dotView, DateBean dayInfo) {
        if (dayInfo == null) {
            return;
        }
        if (dayInfo.getType() == 2 || dayInfo.getType() == 0) {
            dotView.setVisibility(View.INVISIBLE);
            return;
        }
        int[] dateBean = dayInfo.getSolar();
        String month = String.valueOf(dateBean[1]);
        String day = String.valueOf(dateBean[2]);
        StringBuilder builder = new StringBuilder();
        builder.append(dateBean[0]);
        builder.append(".");
        if (month.length() == 1) {
            builder.append(0);
        }
        builder.append(month);
        builder.append(".");
        if (day.length() == 1) {
            builder.append(0);
        }
        builder.append(day);
        if (dotDates.contains(builder.toString())) {
            dotView.setVisibility(View.VISIBLE);
        } else {
            dotView.setVisibility(View.INVISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Window settings are applied before inflation. The layout is inflated with no parent, so
        // its root layout params are not used.
        setupWindow();
        return inflater.inflate(R.layout.lib_dialog_calendar, null, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (instance != null) {
            instance = null;
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated dialog has lost its dates and listener, so it closes instead of showing.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }
        // A negative value from getCurrentYearOffset closes the dialog before any views are bound.
        if (CalendarUtils.getCurrentYearOffset() < 0) {
            dismissAllowingStateLoss();
            return;
        }
        initViews(view);
        titleView.setText(selectedYear + "年" + CalendarUtils.padTwoDigits(selectedMonth) + "月");
        initCalendar();
        // Styles the arrows for the initial month, since onPagerChanged only runs on later page
        // changes.
        refreshNavigation("" + selectedYear, "" + CalendarUtils.padTwoDigits(selectedMonth));
    }


    @Override
    public void show(FragmentManager manager, @Nullable String tag) {
        try {
            // Removes any earlier attachment of this fragment before showing it. Any exception is
            // printed and swallowed, so a failed show leaves no dialog on screen.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
