/*
 * Shows a bottom-anchored calendar dialog that lets the user pick a day and reports it as a long
 * to an OnTickListener. The caller fills year, month, day, selectedDates, dotDates and
 * dateListener before show. onViewCreated reads them to set the title, the arrow icons and the
 * CalendarView range, initial date and selection. Paging the calendar calls onPagerChanged, which
 * refreshes the title and arrows. Clicking a day posts notifyDateSelected after 200 ms, which
 * parses the day, notifies the listener and dismisses.
 */
package com.soltetec.newstarmeta.base.calendar;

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

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.meta.R;
import com.soltetec.newstarmeta.base.calendar.widget.CalendarView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import java.util.List;

import app.calendar3.DateUtils2;

import ui.style.ColorLabelItem;

import gesture2.OnTickListener;
import gesture2.PositionsListener;

@NBSInstrumented
public class CalendarDialog extends DialogFragment {

    /**
     * year, month and day give the initial date and title; the month is padded to two digits for
     * display.
     */
    public TextView titleView;
    public CalendarView calendarView;
    public int year;
    public int month;
    public int day;

    public ImageView yearLastButton;
    public ImageView monthLastButton;
    public ImageView monthNextButton;
    public ImageView yearNextButton;
    
    public OnTickListener dateListener;
    /**
     * selectedDates gives both the selection and, through its first and last entries, the calendar
     * range. dotDates holds year.MM.dd keys of days that show a dot.
     */
    public List<String> selectedDates;
    public List<String> dotDates;


    public static CalendarDialog instance;


    /**
     * Item binder used only when dotDates is non-empty. It returns the container, solar and lunar
     * text views in that order and sets the dot for the day.
     */
    private View[] bindDayViews(View view, ColorLabelItem colorLabelItem) {
        View groupView = view.findViewById(R.id.fl_day);
        TextView solarView = view.findViewById(R.id.solar_day);
        TextView lunarView = view.findViewById(R.id.lunar_day);
        View indicator = view.findViewById(R.id.v_dot);
        updateDotVisibility(indicator, colorLabelItem);
        return new View[]{groupView, solarView, lunarView};
    }

    /**
     * The date string joins the three parts unpadded with dots, so month 3 and day 5 become ...3.5
     * for DateUtils2.parseDate. The dialog is dismissed even when no listener is set.
     */
    private void notifyDateSelected(ColorLabelItem colorLabelItem) {
        if (dateListener != null) {
            String dateInput = colorLabelItem.getRgbValues()[0] + "." + colorLabelItem.getRgbValues()[1] + "." + colorLabelItem.getRgbValues()[2] + "";
            long date = DateUtils2.parseDate(dateInput);
            dateListener.onTick(date);
        }
        dismissAllowingStateLoss();
    }

    private void onDayClicked(View view, ColorLabelItem colorLabelItem) {
        String selectedDate = colorLabelItem.getRgbValues()[0] + DateUtils2.padTwoDigits(colorLabelItem.getRgbValues()[1]) + DateUtils2.padTwoDigits(colorLabelItem.getRgbValues()[2]) + "";
        new StringBuilder().append("").append(selectedDate);
        // The delayed post needs the root view. If the view is already gone, the click is dropped
        // without notifying or dismissing; otherwise the listener runs 200 ms later on the view's
        // handler.
        View rootView = getView();
        if (rootView == null) {
            return;
        }
        rootView.postDelayed(() -> notifyDateSelected(colorLabelItem), 200);
    }

    /**
     * date holds the year, then the month. The month is padded so the title and the string
     * comparisons in updateArrows use the same two-digit form.
     */
    private void onPagerChanged(int[] date) {
        int year = date[0];
        String month = DateUtils2.padTwoDigits(date[1]);
        titleView.setText(year + "年" + month + "月");
        updateArrows(year + "", month);
    }

    @SensorsDataInstrumented
    private void onYearLastClick(View view) {
        // Each click handler wraps its single action between the enter and exit instrumentation
        // calls, then reports the click.
        NBSActionInstrumentation.onClickEventEnter(view);
        calendarView.previousYear();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onMonthLastClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        calendarView.previousMonth();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onMonthNextClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        calendarView.nextMonth();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onYearNextClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        calendarView.nextYear();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        dismissAllowingStateLoss();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void setupCalendar() {
        String startDate;
        String endDate;
        // With selections, the first and last entries bound the range, so the list is expected in
        // ascending order. Without them, the range runs from one year ago to the current day.
        if (selectedDates != null && !selectedDates.isEmpty()) {
            endDate = selectedDates.get(selectedDates.size() - 1);
            startDate = selectedDates.get(0);
        } else {
            endDate = DateUtils2.formatDate(System.currentTimeMillis());
            startDate = DateUtils2.getDateOneYearAgo();
        }
        
        // The initial date string joins year, month and day unpadded with dots.
        calendarView.setDateRange(startDate, endDate).setInitDate(year + "." + month + "." + day).setSelectedDates(selectedDates);

        if (this.dotDates != null && this.dotDates.size() > 0) {
            // The dotted item layout is only installed when there are dot dates.
            // updateDotVisibility reads dotDates without a null check, and this guard keeps it
            // from running when dotDates is null.
            calendarView.setItemLayout(R.layout.item_calendar_month_include_dot, this::bindDayViews);
        }
        // Configuration is applied before init, and the listeners are attached after it.
        calendarView.init();
        calendarView.setOnDateClickListener(this::onDayClicked);
        calendarView.setOnPagerChangeListener((PositionsListener) this::onPagerChanged);
    }

    public final void configureWindow() {
        // Called from onCreateView, where the dialog or its window may not exist yet; if either is
        // missing, the window is left unchanged.
        if (getDialog() == null) {
            return;
        }
        final Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        // Transparent background, full width, content height, pinned to the bottom with the
        // calendar animation.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layout = window.getAttributes();
        layout.width = WindowManager.LayoutParams.MATCH_PARENT;
        layout.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layout.gravity = Gravity.BOTTOM;
        layout.windowAnimations = R.style.CalendarAnimation;
        window.setAttributes(layout);
    }

    /**
     * enable picks the reduce icon at 0 degrees; otherwise it picks the add icon turned 180
     * degrees. Each setter returns early unless both buttons of its month or year pair are bound.
     */
    public final void updateMonthLastIcon(boolean enable) {
        if (monthLastButton == null || monthNextButton == null) {
            return;
        }
        monthLastButton.setBackgroundResource(enable ? R.mipmap.ic_month_reduce : R.mipmap.ic_month_add);
        monthLastButton.setRotation(enable ? 0f : 180f);
    }

    public final void updateYearLastIcon(boolean enable) {
        if (yearNextButton == null || yearLastButton == null) {
            return;
        }
        yearLastButton.setBackgroundResource(enable ? R.mipmap.ic_year_reduce : R.mipmap.ic_year_add);
        yearLastButton.setRotation(enable ? 0f : 180f);
    }

    /**
     * The next arrows use the reverse rotation: 180 degrees when enabled, 0 otherwise.
     */
    public final void updateMonthNextIcon(boolean enable) {
        if (monthLastButton == null || monthNextButton == null) {
            return;
        }
        monthNextButton.setBackgroundResource(enable ? R.mipmap.ic_month_reduce : R.mipmap.ic_month_add);
        monthNextButton.setRotation(enable ? 180f : 0f);
    }

    public final void updateYearNextIcon(boolean enable) {
        if (yearNextButton == null || yearLastButton == null) {
            return;
        }
        yearNextButton.setBackgroundResource(enable ? R.mipmap.ic_year_reduce : R.mipmap.ic_year_add);
        yearNextButton.setRotation(enable ? 180f : 0f);
    }

    /**
     * Compares the shown year and month with the current ones, as formatted by DateUtils2, and
     * sets all four arrows. On the current year and month: year-next off, month-last on, year-last
     * on, month-next off. On another month of the current year, year-last turns off and month-next
     * on. In any other year, month-next is on and year-last off, and the other two depend on
     * whether the month equals the current month.
     */
    public final void updateArrows(String targetYear, String targetMonth) {
        String currentMonth = DateUtils2.formatYearMonth(System.currentTimeMillis());
        String strMonth = DateUtils2.extractMonth(currentMonth);
        String current = DateUtils2.formatYear(System.currentTimeMillis());
        if (current.equals(targetYear)) {
            updateYearNextIcon(false);
            updateMonthLastIcon(true);
            if (strMonth.equals(targetMonth)) {
                updateYearLastIcon(true);
                updateMonthNextIcon(false);
            } else {
                updateYearLastIcon(false);
                updateMonthNextIcon(true);
            }
        } else {
            if (strMonth.equals(targetMonth)) {
                updateYearNextIcon(true);
                updateMonthLastIcon(false);
            } else {
                updateYearNextIcon(false);
                updateMonthLastIcon(true);
            }
            updateMonthNextIcon(true);
            updateYearLastIcon(false);
        }
    }

    public final void updateDotVisibility(View view, ColorLabelItem dayItem) {
        if (dayItem == null) {
            return;
        }

        // Items with index 0 or 2 never show a dot and skip the lookup.
        if(dayItem.getIndex() == 0 || dayItem.getIndex() == 2) {
            view.setVisibility(View.INVISIBLE);
            return;
        }
        int[] dateParts = dayItem.getRgbValues();
        String strYear = String.valueOf(dateParts[0]);
        String month = String.valueOf(dateParts[1]);
        String day = String.valueOf(dateParts[2]);
        // Builds a zero-padded year.MM.dd key to match dotDates; month 3 and day 7 become .03.07.
        StringBuilder sb = new StringBuilder();
        sb.append(strYear).append(".");
        if(month.length() == 1){
            sb.append(0);
        }
        sb.append(month).append(".");
        if(day.length() == 1){
            sb.append(0);
        }
        sb.append(day);
        if(dotDates.contains(sb.toString())) {
            view.setVisibility(View.VISIBLE);
            return;
        }
        view.setVisibility(View.INVISIBLE);
    }

    public final void initViews(View view) {
        titleView = view.findViewById(R.id.title);
        calendarView = view.findViewById(R.id.calendar);
        yearLastButton = view.findViewById(R.id.ivYearLast);
        monthLastButton = view.findViewById(R.id.ivMonthLast);
        yearNextButton = view.findViewById(R.id.ivYearNext);
        monthNextButton = view.findViewById(R.id.ivMonthNext);
        view.findViewById(R.id.llYearLast).setOnClickListener(this::onYearLastClick);
        view.findViewById(R.id.llMonthLast).setOnClickListener(this::onMonthLastClick);
        view.findViewById(R.id.llMonthNext).setOnClickListener(this::onMonthNextClick);
        view.findViewById(R.id.llYearNext).setOnClickListener(this::onYearNextClick);
        view.findViewById(R.id.tvCancel).setOnClickListener(this::onCancelClick);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.soltetec.newstarmeta.base.calendar.CalendarDialog", container);
        configureWindow();
        // Inflated with no parent; configureWindow has already run on the dialog's window.
        View inflate = inflater.inflate(R.layout.dialog_calendar, null, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.soltetec.newstarmeta.base.calendar.CalendarDialog");
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared static reference so it does not outlive this view.
        if (instance != null) {
            instance = null;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A negative year index closes the dialog before any view is bound. The tracking call
        // still runs on both paths. A recreated dialog has lost its dates and listener, so it
        // closes the same way.
        if (savedInstanceState != null || DateUtils2.currentYearIndex() < 0) {
            dismissAllowingStateLoss();
            FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
            return;
        }
        initViews(view);
        // The title is the year, 年, the two-digit month and 月, in the same format onPagerChanged
        // uses.
        titleView.setText(year + "年" + DateUtils2.padTwoDigits(month) + "月");
        updateArrows(year + "", DateUtils2.padTwoDigits(month));
        setupCalendar();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        try {
            // Removing any earlier commit of this instance first lets the same dialog be shown
            // again. Any exception from either call is printed and swallowed, so show can fail
            // without telling the caller.
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(fragmentManager, str);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Each lifecycle override keeps the framework call between the tracking begin and end
        // calls, with the analytics hook after super.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        FragmentTrackHelper.trackOnHiddenChanged(this, z);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.soltetec.newstarmeta.base.calendar.CalendarDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.soltetec.newstarmeta.base.calendar.CalendarDialog");
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.soltetec.newstarmeta.base.calendar.CalendarDialog", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.soltetec.newstarmeta.base.calendar.CalendarDialog");
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean z) {
        NBSFragmentSession.setUserVisibleHint(z, getClass().getName());
        super.setUserVisibleHint(z);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, z);
    }


}
