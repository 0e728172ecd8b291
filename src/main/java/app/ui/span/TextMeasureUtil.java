package app.ui.span;

import android.graphics.Paint;

public class TextMeasureUtil {


    /**
     * content must be non-null.
     */
    public static int measureTextWidth(Paint paint, String content) {
        int len = content.length();
        float[] widths = new float[len];
        paint.getTextWidths(content, widths);
        int textWidth = 0;
        for (int j = 0; j < len; j++) {
            // The running total is truncated at every step, so fractions are lost per character.
            // For example, widths 3.6 and 3.6 give 6, not 7.2.
            textWidth = (int) (textWidth + widths[j]);
        }
        return textWidth;
    }
}
