/*
 * Holds one chart annotation: its text, selection and hit state, and the data index and y value it
 * is anchored to.
 */
package label;

import android.text.TextUtils;

import org.joda.time.DateTime;

public class LabelItem {
    public String title = "";
    public String value = "";
    public String change = "";
    public int hitState = 0; //0: 未绘制气泡, 1: 已绘制气泡，可点击
    public boolean selected;
    public Anchor anchor = new Anchor();

    public DateTime date;

    public int getValueLength() {
        return TextUtils.isEmpty(value) ? 0 : value.length();
    }

    public static class Anchor {
        public int index = -1; //对应的数据索引
        public float y;

        public boolean isIndexValid() {
            // Index starts at -1, so an anchor counts as valid only once a data index is assigned.
            return index >= 0;
        }
    }
}
