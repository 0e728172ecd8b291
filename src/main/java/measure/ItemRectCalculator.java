package measure;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Reads the margins of an item view (used by decoration.ListItemDecorator to clip its overlay).
 */
public class ItemRectCalculator {

    /**
     * Sets out to the view's left, top, right and bottom margins; all 0 when its layout params
     * carry no margins.
     */
    public void measureMargins(Rect out, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            out.set(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
        } else {
            out.set(0, 0, 0, 0);
        }
    }
}
