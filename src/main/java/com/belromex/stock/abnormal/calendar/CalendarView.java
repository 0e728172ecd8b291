/*
 * Keeps the whole calendar setup in one AttrsBean that init hands to CalendarPagerAdapter along
 * with the page count, today and the day layout. Page p always means start month plus p months;
 * init, movePages and notifyPage all rely on that mapping. MonthView reports taps back through
 * onDayClicked, which stores the selection here and refreshes every live page, and asks isSelected
 * and isSelectable while binding cells.
 */
package com.belromex.stock.abnormal.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.viewpager.widget.ViewPager;

import com.belromex.stock.abnormal.data.AttrsBean;
import com.belromex.stock.abnormal.data.DateBean;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.calendar2.CalendarUtils;
import app.calendar2.DateRangeListener;
import app.calendar2.DayClickListener;
import app.calendar2.DayViewsProvider;

/**
 * 可左右翻页的月历：一页一个月，范围由 setStartEndDate 决定；点击可选日期后选中并回调。
 * <p>
 * Dates are given as "yyyy.MM.dd" (or "yyyy.MM"). Call {@link #init()} after the range, initial
 * date, selectable dates and day layout are set. The pager listener hears {year, month} of the
 * shown page.
 */
public class CalendarView extends ViewPager {

    /**
     * The page count is derived from it only in init, so changing the range afterwards does not
     * add or remove pages.
     */
    private final AttrsBean attrsBean = new AttrsBean();
    private CalendarPagerAdapter pagerAdapter;
    private int dayLayout;
    private DayViewsProvider dayViewsProvider;
    private DayClickListener dateClickListener;
    private DateRangeListener pagerChangeListener;
    private int[] selectedDate;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                notifyPage(position);
            }
        });
    }

    /**
     * For "2020.03.15" and "2021.01", pages run March 2020 to January 2021 and days before 15
     * March 2020 are unselectable; a month-only end clears any earlier day bound on that side,
     * while an unreadable string leaves its side untouched.
     */
    public CalendarView setStartEndDate(String startDate, String endDate) {
        int[] start = parse(startDate);
        int[] end = parse(endDate);
        if (start != null) {
            attrsBean.setStartDate(new int[]{start[0], start[1]});
            attrsBean.setDisableStartDate(start.length > 2 ? start : null);
        }
        if (end != null) {
            attrsBean.setEndDate(new int[]{end[0], end[1]});
            attrsBean.setDisableEndDate(end.length > 2 ? end : null);
        }
        return this;
    }

    /**
     * A month-only or unreadable date is ignored, so nothing starts selected and init opens on the
     * last month.
     */
    public CalendarView setInitDate(String date) {
        int[] init = parse(date);
        if (init != null && init.length > 2) {
            attrsBean.setSingleDate(init);
            selectedDate = init;
        }
        return this;
    }

    /**
     * Only these days can be picked; null or empty allows every day in the range.
     */
    public CalendarView setSpecifyDates(List<String> dates) {
        if (dates == null || dates.isEmpty()) {
            attrsBean.setSpecifyDates(null);
            return this;
        }
        // Keys are unpadded, so "2023.03.05" is stored as "2023.3.5", the form isSelectable
        // builds; month-only or unreadable entries are dropped, and if none survive the empty set
        // leaves no day selectable.
        Set<String> set = new HashSet<>();
        for (String date : dates) {
            int[] parts = parse(date);
            if (parts != null && parts.length > 2) {
                set.add(key(parts));
            }
        }
        attrsBean.setSpecifyDates(set);
        return this;
    }

    public void setDayLayout(@LayoutRes int layoutId, DayViewsProvider provider) {
        this.dayLayout = layoutId;
        this.dayViewsProvider = provider;
    }

    /**
     * Builds the pages and shows the month of the initial date (or the last month).
     */
    public void init() {
        int[] start = attrsBean.getStartDate();
        int[] end = attrsBean.getEndDate();
        // Inclusive month count: 2020.03 to 2021.01 gives 12 + 1 - 3 + 1 = 11 pages; an end before
        // the start still gives one page.
        int pageCount = Math.max(1, (end[0] - start[0]) * 12 + end[1] - start[1] + 1);
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is 0-based; the +1 matches the 1-12 months used everywhere else.
        int[] today = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)};
        pagerAdapter = new CalendarPagerAdapter(pageCount, today);
        pagerAdapter.setAttrsBean(attrsBean);
        pagerAdapter.setDayConfig(dayLayout, dayViewsProvider);
        setAdapter(pagerAdapter);
        int[] target = attrsBean.getSingleDate() != null ? attrsBean.getSingleDate() : end;
        // With start 2020.03, a date in 2020.05 lands on page 2; dates outside the range are
        // clamped to the first or last page.
        int position = (target[0] - start[0]) * 12 + target[1] - start[1];
        setCurrentItem(Math.max(0, Math.min(pageCount - 1, position)), false);
    }

    public void setOnDateClickListener(DayClickListener listener) {
        this.dateClickListener = listener;
    }

    /**
     * The listener hears the shown month at once and on every page change.
     */
    public void setOnPagerChangeListener(DateRangeListener listener) {
        this.pagerChangeListener = listener;
        if (pagerAdapter != null) {
            notifyPage(getCurrentItem());
        }
    }

    public void lastYear() {
        movePages(-12);
    }

    public void lastMonth() {
        movePages(-1);
    }

    public void nextMonth() {
        movePages(1);
    }

    public void nextYear() {
        movePages(12);
    }

    /**
     * Clamps instead of wrapping, so lastYear from page 4 goes to page 0; only one-month steps
     * animate.
     */
    private void movePages(int delta) {
        if (pagerAdapter == null) {
            return;
        }
        int target = Math.max(0, Math.min(pagerAdapter.getCount() - 1, getCurrentItem() + delta));
        setCurrentItem(target, Math.abs(delta) == 1);
    }

    /**
     * addMonths from the start month inverts the page offset used in init.
     */
    private void notifyPage(int position) {
        if (pagerChangeListener != null) {
            int[] start = attrsBean.getStartDate();
            pagerChangeListener.onDateRangeSelected(CalendarUtils.addMonths(position, start[0], start[1]));
        }
    }

    /**
     * A selectable day was tapped: it becomes the selection and the listener is told.
     */
    void onDayClicked(View view, DateBean bean) {
        if (interceptDayClick(view, bean)) {
            return;
        }
        selectedDate = bean.getSolar();
        // Every live page is refreshed so the old highlight clears even when the previous
        // selection is on a neighbouring page, and this happens before the listener runs.
        SparseArray<MonthView> pages = pagerAdapter.getActiveViews();
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).refresh();
        }
        if (dateClickListener != null) {
            dateClickListener.onDayClick(view, bean);
        }
    }

    /**
     * A subclass may refuse a tapped day: true leaves the selection as it is and tells no listener.
     */
    protected boolean interceptDayClick(View view, DateBean bean) {
        return false;
    }

    boolean isSelected(int[] solar) {
        return selectedDate != null && selectedDate[0] == solar[0] && selectedDate[1] == solar[1]
                && selectedDate[2] == solar[2];
    }

    /**
     * Inside the selectable range and, when a set of selectable days is given, in that set.
     */
    static boolean isSelectable(AttrsBean attrs, int[] solar) {
        if (attrs == null) {
            return true;
        }
        // Packs a date as yyyymmdd so one int comparison orders it: 2023.3.5 becomes 20230305,
        // which is after 20230228.
        int value = solar[0] * 10000 + solar[1] * 100 + solar[2];
        int[] min = attrs.getDisableStartDate();
        int[] max = attrs.getDisableEndDate();
        if (min != null && value < min[0] * 10000 + min[1] * 100 + min[2]) {
            return false;
        }
        if (max != null && value > max[0] * 10000 + max[1] * 100 + max[2]) {
            return false;
        }
        Set<String> specify = attrs.getSpecifyDates();
        return specify == null || specify.contains(key(solar));
    }

    private static String key(int[] date) {
        return date[0] + "." + date[1] + "." + date[2];
    }

    /**
     * "yyyy.MM.dd", "yyyy.M.d" or "yyyy.MM" into {year, month[, day]}; null when unreadable.
     */
    private static int[] parse(String date) {
        if (date == null) {
            return null;
        }
        // '.', '-' and '/' all split, so "2023-3-5" reads like "2023.03.05"; parts past the third
        // are ignored, and a single part or any non-number gives null.
        String[] parts = date.trim().split("[.\\-/]");
        if (parts.length < 2) {
            return null;
        }
        try {
            int[] result = new int[Math.min(parts.length, 3)];
            for (int i = 0; i < result.length; i++) {
                result[i] = Integer.parseInt(parts[i]);
            }
            return result;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
