package overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;

import com.nortevio.stock.chartmeta.databinding.WinIndicatorBinding;

/**
 * Paints the WIN indicator's background (the pressure, holding, support and wait-and-see zones of
 * R.layout.win_indicator) onto a chart canvas. The layout is inflated, measured and laid out at
 * the given content size once, and each draw paints it at the canvas origin.
 */
public class WinRenderer {

    private final View view;

    public WinRenderer(Context context, float width, float height) {
        view = WinIndicatorBinding.inflate(LayoutInflater.from(context)).getRoot();
        int w = (int) width;
        int h = (int) height;
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
    }

    public void draw(Canvas canvas) {
        view.draw(canvas);
    }
}
