package app.gesture.detector;

import android.content.Context;

import ui.touch.MultiTouchSelectorView;

/**
 * Multi-touch detector (API 5-7): follows one pointer by id, switching to the other pointer when
 * the tracked one lifts. The tracking lives in MultiTouchSelectorView.
 */
public class EclairGestureDetector extends MultiTouchSelectorView {

    public EclairGestureDetector(Context context) {
        super(context);
    }
}
