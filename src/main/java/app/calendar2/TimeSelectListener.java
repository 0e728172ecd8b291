/*
 * Callback receiving a selected time as a long value.
 */
package app.calendar2;

public interface TimeSelectListener {

    void onTimeSelected(long time);
}
