/*
 * Immutable holder for one int value.
 */
package app.chart.highlight;

public class IntValueHolder {
    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
