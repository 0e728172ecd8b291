/*
 * Enumerates chart actions, each carrying a fixed integer index, with NONE using -1.
 */
package app.chart3;

public enum ChartActionType {
    OPEN(1),
    INCREASE(2),
    DECREASE(3),
    ADJUST(4),
    CLEAR(5),
    NONE(-1);

    private final int index;

    ChartActionType(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
