/*
 * Renderer that does nothing: prepare is empty, draw leaves the canvas alone and reports true, and
 * setEnabled ignores the flag and returns itself.
 */
package chart.canvas;

import android.graphics.Canvas;

/**
 * No-op default implementation.
 *
 */
public class DefaultRenderer implements Renderer {

    @Override
    public void prepare() {
    }

    @Override
    public boolean draw(Canvas canvas) {
        return true;
    }

    @Override
    public FlagSetter setEnabled(boolean enabled) {
        return this;
    }
}
