/*
 * Callback for a tap on a day cell, given its view and date.
 */
package app.calendar2;

import android.view.View;

import com.belromex.stock.abnormal.data.DateBean;

public interface DayClickListener {

    void onDayClick(View view, DateBean date);
}
