/*
 * Shows a full-width calendar picker at the bottom of the screen and reports the tapped day to an
 * ActivityBackHelper as milliseconds. showCalendar keeps one shared static instance and loads it
 * with the date range list, the marked dates, the initial year, month and day, and the listener
 * before showing it. onViewCreated reads those fields to bind the views, set the title and arrow
 * icons, and build the CalendarView. Paging the calendar re-runs the title and arrow logic against
 * the range start and today; tapping a day notifies the listener after a short delay and closes
 * the dialog. onDestroyView clears the static instance, and the lifecycle overrides also forward
 * to tracing and analytics hooks.
 */
package com.soltetec.newstar.base.calendar;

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

import com.belromex.stock.abnormal.data.DateBean;

import cm.ActivityBackHelper;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.base.R;
import com.belromex.stock.abnormal.calendar.CalendarView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import dm.DateUtils;

import java.util.List;

/**
 * @Description: 日历 Dialog
 */
@NBSInstrumented
public class CalendarDialog extends DialogFragment {

    public ActivityBackHelper listener;
    public TextView title;
    public List<String> dates;
    public List<String> dotDates;
    /**
     * Shared by every showCalendar call; it is set back to null in onDestroyView, so the next call
     * builds a new dialog.
     */
    public static CalendarDialog instance;
    /**
     * Initial date shown when the dialog opens; showCalendar sets year, month and day before
     * show(), and onViewCreated reads them.
     */
    public int year;
    public int month;
    public int day;
    public CalendarView calendarView;
    public ImageView ivYearLast;
    public ImageView ivMonthLast;
    public ImageView ivMonthNext;
    public ImageView ivYearNext;

    public static void showCalendar(FragmentManager fragmentManager, List<String> dates, List<String> dotDates,
                                    int year, int month, int day, ActivityBackHelper helper) {
        // Reuses the live dialog if one exists, so only one calendar dialog is tracked at a time.
        if (instance == null) {
            instance = new CalendarDialog();
        }
        // When the dialog is already added or visible, the call does nothing and its arguments are
        // dropped; fields are only replaced on a dialog that is not showing.
        if (!instance.isVisible() && !instance.isAdded()) {
            instance.setDates(dates);
            instance.setDotDates(dotDates);
            instance.setListener(helper);
            instance.year = year;
            instance.month = month;
            instance.day = day;
            instance.show(fragmentManager, "CalendarDialog");
        }

    }

    /**
     * Called from onCreateView; if there is no dialog or window yet, nothing is changed. The
     * transparent background lets the layout draw its own shape, and the sheet spans the full
     * width, hugs its content height and slides with CalendarAnimation.
     */
    public final void configureWindow() {
        if (getDialog() == null) return;
        Window window = getDialog().getWindow();
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.CalendarAnimation;
        window.setAttributes(params);
    }

    /**
     * Forwards the hidden flag to the analytics helper after the framework handles it.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * Needs initViews to have run first, since calendarView is used directly. The first list
     * element goes in as the first argument of setStartEndDate and the last element as the second;
     * with no list, DateUtils.getMinDate() and today's formatted date are used. The initial date
     * is passed unpadded, e.g. year 2021, month 7, day 5 gives "2021.7.5".
     */
    public final void setupCalendar() {
        String start, end;
        // 有日期列表时取其首尾作为范围，否则使用默认范围
        if (this.dates != null && !this.dates.isEmpty()) {
            start = this.dates.get(this.dates.size() - 1);
            end = this.dates.get(0);
        } else {
            start = DateUtils.formatDate(System.currentTimeMillis());
            end = DateUtils.getMinDate();
        }
        calendarView.setStartEndDate(end, start)
                .setInitDate(year + "." + month + "." + day).setSpecifyDates(dates);
        // 有标记日期时使用带圆点的日期布局
        if (dotDates != null && dotDates.size() > 0) {
            calendarView.setDayLayout(R.layout.item_calendar_month_include_dot, this::bindDayCell);
        }
        // init runs only after the range, initial date and optional dot layout are set; the click
        // and paging listeners are attached afterwards.
        calendarView.init();
        calendarView.setOnDateClickListener(this::onDateClick);
        calendarView.setOnPagerChangeListener(this::onPagerChanged);
    }

    /**
     * Per-cell binder for the dot layout: it updates the dot and returns the frame, solar and
     * lunar views for the calendar to fill; the dot itself is not returned.
     */
    private View[] bindDayCell(View view, DateBean date) {
        final View fl = view.findViewById(R.id.fl_day);
        final TextView solarDay = view.findViewById(R.id.solar_day);
        final TextView lunarTv = view.findViewById(R.id.lunar_day);
        final View dot = view.findViewById(R.id.v_dot);
        updateDotVisibility(dot, date);
        return new View[]{fl, solarDay, lunarTv};
    }

    /**
     * Builds a zero-padded "yyyy.MM.dd" key and checks it with contains, so dotDates entries must
     * use exactly that form. Example: solar {2021, 7, 5} becomes "2021.07.05". A null date leaves
     * the dot as it was. It is reached only through bindDayCell, which is used only when dotDates
     * is non-empty.
     */
    public final void updateDotVisibility(View dot, DateBean date) {
        if (date == null) return;
        // 类型为 0 或 2 的日期不显示圆点
        if (date.getType() == 0 || date.getType() == 2) {
            dot.setVisibility(View.INVISIBLE);
            return;
        }

        // Solar date array: index 0 is the year, 1 the month, 2 the day.
        int[] dif = date.getSolar();
        String month = String.valueOf(dif[1]);
        String day = String.valueOf(dif[2]);
        StringBuilder date1 = new StringBuilder().append(dif[0]).append(".");
        if (month.length() == 1) {
            date1.append(0);
        }
        date1.append(month).append(".");
        if (day.length() == 1) {
            date1.append(0);
        }
        date1.append(day);
        if (dotDates.contains(date1.toString())) {
            dot.setVisibility(View.VISIBLE);
        } else {
            dot.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The result is delivered 200 ms later on the fragment's view; if the view is already gone,
     * the click is ignored and the dialog stays open.
     */
    private void onDateClick(View view, DateBean date) {
        String year = "" + date.getSolar()[0];
        String month = DateUtils.padZero(date.getSolar()[1]);
        String day = DateUtils.padZero(date.getSolar()[2]);
        new StringBuilder().append("").append(year).append(month).append(day);
        if (getView() == null) {
            return;
        }
        getView().postDelayed(() -> notifyDateSelected(date), 200);

    }

    /**
     * Converts the unpadded "y.m.d" string, e.g. "2021.7.5", through DateUtils.toMillis. The
     * dialog is dismissed even when no listener is set.
     */
    private void notifyDateSelected(DateBean invokeModule) {
        if (listener != null) {
            listener.onDateSelected(DateUtils.toMillis(new StringBuilder().append(invokeModule.getSolar()[0])
                    .append(".").append(invokeModule.getSolar()[1]).append(".")
                    .append(invokeModule.getSolar()[2]).toString()));
        }
        dismissAllowingStateLoss();
    }

    /**
     * The date array holds the shown year and month. Example: {2021, 7} sets the title to
     * "2021年07月" and refreshes the arrows with "2021" and "07".
     */
    private void onPagerChanged(int[] date) {
        int year = date[0];
        String month = DateUtils.padZero(date[1]);
        title.setText(new StringBuilder().append(year).append("年").append(month).append("月").toString());
        updateHeader(String.valueOf(year), month);
    }

    /**
     * The range start is the first entry of dates, or DateUtils.getMinDate() when the list is null
     * or empty; today comes from the system clock. Year and month are compared as strings with
     * equals, so callers pass the month through padZero to match DateUtils.monthOf.
     * Integer.parseInt throws NumberFormatException if year or month is not numeric.
     */
    public final void updateHeader(String year, String month) {
        String monthY = DateUtils.monthOf(DateUtils.dateOf(System.currentTimeMillis()));
        String yearY = DateUtils.yearOf(System.currentTimeMillis());
        String yearX = DateUtils.yearOf(DateUtils.toMillis(dates != null && !dates.isEmpty() ? dates.get(0) : DateUtils.getMinDate()));
        String monthX = DateUtils.monthOf(DateUtils.dateOf(DateUtils.toMillis(dates != null && !dates.isEmpty() ? dates.get(0) : DateUtils.getMinDate())));
        int monthX1 = Integer.parseInt(month);
        int selectedYear = Integer.parseInt(year);
        int currentMonth = Integer.parseInt(monthX);
        int year1 = selectedYear - Integer.parseInt(yearX);
        // The previous-year arrow is disabled when the shown year is at most one year past the
        // start year. The exception is exactly one year past with the shown month at or after the
        // start month. Example: start 2020.05, showing 2021.07 gives year1 = 1
        // and 7 >= 5, so it is enabled. Showing 2021.03 disables it.
        if ((year1 <= 1 && (year1 != 1 || monthX1 < currentMonth))) {
            updateYearLastArrow(false);
        } else {
            updateYearLastArrow(true);
        }

        // 显示的是起始日期所在年份时，按月份决定上一月箭头
        if (yearX.equals(year)) {
            updateMonthLastArrow(!monthX.equals(month));
        } else {
            updateMonthLastArrow(true);
        }

        // 显示的是今年时，不可切到下一年，下一月箭头按当前月份决定
        if (yearY.equals(year)) {
            updateYearNextArrow(false);
            updateMonthNextArrow(!monthY.equals(month));
        } else {
            updateYearNextArrow(true);
            updateMonthNextArrow(true);
        }

    }

    /**
     * Disabled is shown by swapping to the other icon and flipping it 180 degrees; clicks are not
     * blocked, and the click handlers still call calendarView.lastMonth. Returns early until
     * initViews has bound the arrow views.
     */
    public final void updateMonthLastArrow( boolean enable) {
        if (ivMonthLast == null || ivMonthNext == null) {
            return;
        }
        ivMonthLast.setBackgroundResource(enable ? R.mipmap.ic_month_reduce : R.mipmap.ic_month_add);
        ivMonthLast.setRotation(enable ? 0 : 180);
    }

    /**
     * Mirror of the previous-month arrow: when enabled it uses the reduce icon rotated 180 degrees
     * so that it points forward.
     */
    public final void updateMonthNextArrow(boolean enable) {
        if (ivMonthLast == null || ivMonthNext == null) {
            return;
        }
        ivMonthNext.setBackgroundResource(enable ? R.mipmap.ic_month_reduce : R.mipmap.ic_month_add);
        ivMonthNext.setRotation(enable ? 180 : 0);
    }

    /**
     * Same icon-swap scheme for the previous-year arrow; it only changes the picture, not the
     * click behaviour.
     */
    public final void updateYearLastArrow(boolean enable) {
        if (ivYearLast == null || ivYearNext == null){
            return;
        }
        ivYearLast.setBackgroundResource(enable ? R.mipmap.ic_year_reduce : R.mipmap.ic_year_add);
        ivYearLast.setRotation(enable ? 0 : 180);
    }

    /**
     * Enabled next-year arrow is the reduce icon rotated 180 degrees; disabled is the add icon
     * unrotated.
     */
    public final void updateYearNextArrow(boolean enable) {
        if (ivYearLast == null || ivYearNext == null){
            return;
        }
        ivYearNext.setBackgroundResource(enable ? R.mipmap.ic_year_reduce : R.mipmap.ic_year_add);
        ivYearNext.setRotation(enable ? 180 : 0);
    }

    public void setListener(ActivityBackHelper listener) {
        this.listener = listener;
    }

    public final void setDates(List<String> dates) {
        this.dates = dates;
    }

    public final void setDotDates(List<String> dotDates) {
        this.dotDates = dotDates;
    }

    /**
     * The window is configured before inflation. The layout is inflated with a null parent and not
     * attached, because the dialog attaches the returned view itself.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.soltetec.newstar.base.calendar.CalendarDialog", container);
        configureWindow();
        View view = inflater.inflate(R.layout.dialog_calendar, null, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.soltetec.newstar.base.calendar.CalendarDialog");
        return view;
    }

    /**
     * Must run before updateHeader and setupCalendar: the arrow updaters return early while the
     * image views are null, and setupCalendar uses calendarView directly.
     */
    public final void initViews(View view) {
        title = view.findViewById(R.id.title);
        calendarView = view.findViewById(R.id.calendar);

        ivYearLast = view.findViewById(R.id.ivYearLast);
        ivMonthLast = view.findViewById(R.id.ivMonthLast);
        ivYearNext = view.findViewById(R.id.ivYearNext);
        ivMonthNext = view.findViewById(R.id.ivMonthNext);

        view.findViewById(R.id.llYearLast).setOnClickListener(this::onClickYearLast);
        view.findViewById(R.id.llMonthLast).setOnClickListener(this::onClickMonthLast);
        view.findViewById(R.id.llMonthNext).setOnClickListener(this::onClickMonthNext);
        view.findViewById(R.id.llYearNext).setOnClickListener(this::onClickYearNext);
        view.findViewById(R.id.tvCancel).setOnClickListener(this::onClickCancel);
    }

    /**
     * Each navigation click is wrapped in tracing enter and exit calls, and the analytics click
     * event is recorded after the action.
     */
    @SensorsDataInstrumented
    private void onClickYearLast(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        calendarView.lastYear();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onClickMonthLast(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        calendarView.lastMonth();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onClickMonthNext(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        calendarView.nextMonth();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onClickYearNext(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        calendarView.nextYear();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Closes the dialog without calling the listener, so no date is reported.
     */
    @SensorsDataInstrumented
    private void onClickCancel(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        dismissAllowingStateLoss();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Clearing the static reference here lets showCalendar create a new dialog the next time it is
     * called.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (instance != null) {
            instance = null;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When getState is negative, the dialog closes right away and none of the views or the
        // calendar are set up. The view-created tracking call is still made on this path. A
        // recreated dialog has lost its dates and listener, so it closes the same way.
        if (savedInstanceState != null || DateUtils.getState() < 0) {
            dismissAllowingStateLoss();
            FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
            return;
        }
        // Order matters: the views are bound first, then the title and arrows are set from the
        // initial date, then the calendar is built.
        initViews(view);
        title.setText(new StringBuilder().append(year).append("年").append(DateUtils.padZero(month)).append("月").toString());
        updateHeader("" + year, "" + DateUtils.padZero(month));
        setupCalendar();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Any earlier transaction entry of this fragment is removed before showing. An exception from
     * the transaction or from show is only printed, so a failed show leaves no dialog and no error
     * for the caller.
     */
    @Override
    public void show(FragmentManager fragmentManager, String str) {
        try {
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(fragmentManager, str);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Fragment tracing brackets the super call: it starts before onCreate and ends after it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    /**
     * Pause is reported to the tracing session before the framework pause and to analytics after
     * it.
     */
    @Override
    @SensorsDataInstrumented
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    /**
     * Resume is bracketed by the tracing begin and end calls, then reported to analytics.
     */
    @Override
    @SensorsDataInstrumented
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.soltetec.newstar.base.calendar.CalendarDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.soltetec.newstar.base.calendar.CalendarDialog");
        FragmentTrackHelper.trackFragmentResume(this);
    }

    /**
     * Start is bracketed by the tracing session calls around super.onStart.
     */
    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.soltetec.newstar.base.calendar.CalendarDialog", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.soltetec.newstar.base.calendar.CalendarDialog");
    }

    /**
     * The visibility hint goes to the tracing session first and to analytics after the framework
     * updates it.
     */
    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
