/*
 * Receives the start of a long-press highlight and highlight clears, with a flag supplied by the
 * caller.
 */
package app.chart3;

public interface ChartInteractionListener {

    void onLongPressStart();

    void onHighlightChanged(boolean cancelled);
}
