/*
 * Supplies one MonthView page per month for a ViewPager, counting page positions from the start
 * date held in the AttrsBean. instantiateItem reuses a recycled MonthView when one is available.
 * It works out the page's year and month from the position, builds that month's days, and records
 * the view under its position. destroyItem detaches the page and queues it for reuse. setAttrsBean
 * and setDayConfig must be called before the first page is built, because every page reads them.
 */
package com.belromex.stock.abnormal.calendar;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.belromex.stock.abnormal.data.AttrsBean;
import com.belromex.stock.abnormal.data.DateBean;

import java.util.LinkedList;
import java.util.List;

import app.calendar2.CalendarUtils;
import app.calendar2.DayViewsProvider;
import app.calendar2.HolidayUtils;

public class CalendarPagerAdapter extends PagerAdapter {

    private int pageCount;
    private int[] todayDate;
    /**
     * Pages currently attached, keyed by pager position. Callers reach them through
     * getActiveViews.
     */
    private SparseArray<MonthView> activeViews = new SparseArray<>();
    /**
     * Detached MonthViews waiting for reuse. They are reconfigured in full by instantiateItem, so
     * they keep no month state between uses.
     */
    private LinkedList<MonthView> recycledViews = new LinkedList<>();
    private int dayMode;
    private DayViewsProvider dayListener;
    private AttrsBean attrsBean;

    public CalendarPagerAdapter(int pageCount, int[] todayDate) {
        this.pageCount = pageCount;
        this.todayDate = todayDate;
    }


    public SparseArray<MonthView> getActiveViews() {
        return activeViews;
    }

    public void setAttrsBean(AttrsBean attrsBean) {
        this.attrsBean = attrsBean;
    }

    public void setDayConfig(int dayMode, DayViewsProvider dayListener) {
        this.dayMode = dayMode;
        this.dayListener = dayListener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        MonthView monthView = (MonthView) object;
        container.removeView(monthView);
        recycledViews.addLast(monthView);
        // The view is moved to the recycle queue and its position entry is removed, so
        // getActiveViews lists only attached pages.
        activeViews.remove(position);
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MonthView monthView;
        if (!recycledViews.isEmpty()) {
            monthView = recycledViews.removeFirst();
        } else {
            Context context = container.getContext();
            monthView = new MonthView(context);
        }
        // The position is added as a month offset to the start year and month. The result's first
        // element is used as the year and its second as the month.
        int[] yearMonth = CalendarUtils.addMonths(position, attrsBean.getStartDate()[0], attrsBean.getStartDate()[1]);
        monthView.setAttrsBean(attrsBean);
        monthView.setDayLayout(dayMode, dayListener);
        List<DateBean> days = CalendarUtils.buildMonthDays(yearMonth[0], yearMonth[1], attrsBean.getSpecifyMap());
        // Added first: setDateList binds each day's selection and click to the parent CalendarView.
        container.addView(monthView);
        monthView.setDateList(days, HolidayUtils.getMonthDays(yearMonth[0], yearMonth[1]), todayDate);
        activeViews.put(position, monthView);
        return monthView;
    }
}
