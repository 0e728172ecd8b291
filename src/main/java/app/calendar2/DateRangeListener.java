/*
 * Callback that receives the start of a selected date range as an int array.
 */
package app.calendar2;

public interface DateRangeListener {

	void onDateRangeSelected(int[] startDate);

}
