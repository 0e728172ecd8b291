package app.calendar2;

import android.view.View;

import com.belromex.stock.abnormal.data.DateBean;

/**
 * bind a infoData to day item
 *
 */

public interface DayBindListener {

    /**
     * @param day      day root view
     * @param dateData calendar item data
     */
    void onDayBind(View day, DateBean dateData);
}
