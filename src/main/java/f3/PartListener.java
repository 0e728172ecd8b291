package f3;

import android.graphics.Canvas;

import com.github.mikephil.vacharting.data.CandleEntry;

import java.util.HashMap;

/**
 * Draws an overlay on one candle from KlineBsRenderer's per-part coordinates; called only while
 * isEnabled() is true.
 */
public interface PartListener {
    boolean isEnabled();

    void onDraw(CandleEntry entry, Canvas canvas, HashMap<PartType, float[]> coordsByPart);
}
