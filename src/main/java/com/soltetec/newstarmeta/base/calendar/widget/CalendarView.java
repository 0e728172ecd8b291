package com.soltetec.newstarmeta.base.calendar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.viewpager.widget.PagerAdapter;

import com.belromex.stock.abnormal.calendar.CalendarPagerAdapter;
import com.belromex.stock.abnormal.calendar.MonthView;
import com.belromex.stock.abnormal.data.DateBean;

import java.util.List;

import app.calendar2.DateRangeListener;
import app.calendar2.DayClickListener;
import app.calendar3.DateUtils2;
import gesture2.ItemClickListener;
import gesture2.ItemTouchListener;
import gesture2.PositionsListener;
import gesture2.ViewsProvider;
import ui.style.ColorLabelItem;

/**
 * The meta screens' month calendar: the app's paged month calendar
 * ({@link com.belromex.stock.abnormal.calendar.CalendarView}) spoken to in the meta calendar's
 * terms. A day is a {@link ColorLabelItem}: rgbValues {year, month, day}, index 0 previous, 1 shown,
 * 2 next month, labels the lunar texts, tag the solar term, title the holiday. Dates are strings
 * like "2024.03.05" (or unpadded "2024.3.5").
 */
public class CalendarView extends com.belromex.stock.abnormal.calendar.CalendarView {

    /** {year, month} of the first page, from setDateRange. */
    private int[] startMonth;
    private ItemClickListener clickListener;
    private ItemTouchListener touchListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarView setDateRange(String startDate, String endDate) {
        setStartEndDate(startDate, endDate);
        startMonth = DateUtils2.parseDateParts(startDate);
        return this;
    }

    @Override
    public CalendarView setInitDate(String date) {
        super.setInitDate(date);
        return this;
    }

    /**
     * Marks the day as the selected one.
     */
    public CalendarView setSelectedDate(String date) {
        super.setInitDate(date);
        refresh();
        return this;
    }

    /**
     * Only these days can be picked; null or empty allows every day in the range.
     */
    public CalendarView setSelectedDates(List<String> dates) {
        setSpecifyDates(dates);
        return this;
    }

    /**
     * The layout of one day and the provider that returns its {root, solar text, lunar text} views.
     */
    public void setItemLayout(@LayoutRes int layoutId, ViewsProvider provider) {
        setDayLayout(layoutId, (View view, DateBean bean) -> provider.getViews(view, toItem(bean)));
    }

    public void setDayItemAdapter(@LayoutRes int layoutId, ViewsProvider provider) {
        setItemLayout(layoutId, provider);
    }

    public void setOnDateClickListener(ItemClickListener listener) {
        clickListener = listener;
        listenToClicks();
    }

    /**
     * onItemTouch hears a tapped day first; true refuses it. Otherwise the day is selected and
     * onItemRelease hears it.
     */
    public void setOnSingleChooseListener(ItemTouchListener listener) {
        touchListener = listener;
        listenToClicks();
    }

    /**
     * The listener hears {year, month} of the shown page.
     */
    public void setOnPagerChangeListener(PositionsListener listener) {
        super.setOnPagerChangeListener((DateRangeListener) listener::onPositionsChanged);
    }

    private void listenToClicks() {
        super.setOnDateClickListener((DayClickListener) (view, bean) -> {
            ColorLabelItem item = toItem(bean);
            if (clickListener != null) {
                clickListener.onItemClick(view, item);
            }
            if (touchListener != null) {
                touchListener.onItemRelease(view, item);
            }
        });
    }

    @Override
    protected boolean interceptDayClick(View view, DateBean bean) {
        return touchListener != null && touchListener.onItemTouch(view, toItem(bean));
    }

    public void previousYear() {
        lastYear();
    }

    public void previousMonth() {
        lastMonth();
    }

    /**
     * Rebinds the day cells of the pages on hand.
     */
    public void refresh() {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof CalendarPagerAdapter) {
            SparseArray<MonthView> pages = ((CalendarPagerAdapter) adapter).getActiveViews();
            for (int i = 0; i < pages.size(); i++) {
                pages.valueAt(i).refresh();
            }
        }
    }

    public void scrollToToday() {
        int[] today = DateUtils2.getToday();
        scrollToDate(today[0], today[1], today[2]);
    }

    /**
     * Shows the page of the day's month (the first or last page when it lies outside the range).
     */
    public void scrollToDate(int year, int month, int day) {
        PagerAdapter adapter = getAdapter();
        if (adapter == null || startMonth == null || startMonth.length < 2) {
            return;
        }
        int position = DateUtils2.monthDiff(year, month, startMonth[0], startMonth[1]);
        setCurrentItem(Math.max(0, Math.min(adapter.getCount() - 1, position)), false);
    }

    private static ColorLabelItem toItem(DateBean bean) {
        if (bean == null) {
            return null;
        }
        ColorLabelItem item = new ColorLabelItem();
        int[] solar = bean.getSolar();
        item.setRgbValues(solar[0], solar[1], solar[2]);
        item.setIndex(bean.getType());
        item.setLabels(bean.getLunar());
        item.setTag(bean.getTerm());
        item.setTitle(bean.getSolarHoliday() != null ? bean.getSolarHoliday() : bean.getLunarHoliday());
        return item;
    }
}
