package com.soltetec.newstarmeta.base.calendar.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The row of week-day names above the month calendar ({@link CalendarView}), Sunday first like the
 * month grid and {@link LastWeekView}.
 */
public class WeekView extends LinearLayout {

    private static final String[] WEEK_DAY_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (String name : WEEK_DAY_NAMES) {
            TextView textView = new TextView(context);
            textView.setText(name);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#999999"));
            addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
