package cm;

/**
 * Callback of the trading calendar dialog: the day the user picked, as epoch milliseconds of its
 * midnight.
 */
public interface ActivityBackHelper {
    void onDateSelected(long dateMillis);
}
