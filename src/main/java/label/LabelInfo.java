package label;

import org.joda.time.DateTime;

/**
 * One alarm label on the time-sharing (avg) chart: the minute it belongs to, its title and value
 * text, rise/fall and selection state, and the chart point it was last matched to (indexCache),
 * so the data index need not be searched again on every draw.
 */
public class LabelInfo {
    public DateTime time;
    public String title = "";
    public String valueText = "";
    public boolean up;
    public boolean selected;
    public final IndexCache indexCache = new IndexCache();

    public boolean isUp() {
        return up;
    }

    public void setUp(boolean up) {
        this.up = up;
    }

    /** Index of the matched quote in the chart data and that quote's close price; -1 until matched. */
    public static class IndexCache {
        public int index = -1;
        public float price;

        public boolean isValid() {
            return index >= 0;
        }

        public void reset() {
            index = -1;
            price = 0f;
        }
    }
}
