package app.calendar2;

import android.view.View;

import com.belromex.stock.abnormal.data.DateBean;

/**
 * for add view into day item
 *
 */

public interface DayViewsProvider {
    /**
     * add view into day item
     *
     * @param container root view of one day item
     * @param date      DateBean info, you can add different view according to date type.
     * @return views that add into root container
     */
    View[] getDayViews(View container, DateBean date);
}
