/*
 * Wraps one int index that is fixed at construction.
 */
package app.chart3;

public class IndexHolder {

    public final int value;

    public IndexHolder(int numberIndex) {
        this.value = numberIndex;
    }

    public int getValue() {
        return value;
    }
}
