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
        float textWidth = 0;
        for (int j = 0; j < len; j++) {
            // The running total is kept as a float, so fractions are not lost per character.
            // For example, widths 3.6 and 3.6 give 7.2, rounded up to 8 at the end.
            textWidth = textWidth + widths[j];
        }
        return (int) Math.ceil(textWidth);
    }
}
