/*
 * Callback for a selected day, given its view, its date and an isMore flag.
 */
package app.calendar2;

import android.view.View;

import com.belromex.stock.abnormal.data.DateBean;

public interface DaySelectListener {

    void onDaySelected(View view, DateBean dateBean, boolean isMore);
}
