/*
 * Callback pair for pressing and releasing a ColorLabelItem; the press method returns a boolean to
 * its caller.
 */
package gesture2;

import android.view.View;

import ui.style.ColorLabelItem;

public interface ItemTouchListener {
    /**
     * 点击了某个ColorLabelItem
     */
    boolean onItemTouch(View view, ColorLabelItem item);

    /**
     * 松开了某个ColorLabelItem
     */
    void onItemRelease(View view, ColorLabelItem item);
}
