package keyboardpanel;

import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers of the keyboard panels.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * A panel that is about to become visible takes the remembered keyboard height
     * ({@link KeyboardUtils#getKeyboardHeight}), so it can stand in for the soft keyboard at the
     * same height. Other visibilities leave the height as it is.
     */
    public static void refreshHeight(View panel, int visibility) {
        if (panel == null || visibility != View.VISIBLE) {
            return;
        }
        int height = KeyboardUtils.getKeyboardHeight(panel.getContext());
        ViewGroup.LayoutParams params = panel.getLayoutParams();
        if (params != null && params.height != height) {
            params.height = height;
            panel.setLayoutParams(params);
        }
    }
}
