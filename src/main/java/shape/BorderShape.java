package shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;
import android.view.View;

/**
 * Background of the chart marker views (KlineMarkView, AvgMarkView): the area of the content
 * view, filled with the background colour and outlined with the line colour at the given stroke
 * width. The content view is a child of the view that carries this background, so its bounds are
 * read at draw time; before it is laid out the whole shape area is used.
 */
public class BorderShape extends Shape {
    private final View contentView;
    private final int backgroundColor;
    private final int lineColor;
    private final float strokeWidth;
    private final RectF rect = new RectF();

    public BorderShape(View contentView, int backgroundColor, int lineColor, float strokeWidth) {
        this.contentView = contentView;
        this.backgroundColor = backgroundColor;
        this.lineColor = lineColor;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        if (contentView != null && contentView.getWidth() > 0 && contentView.getHeight() > 0) {
            rect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
        } else {
            rect.set(0f, 0f, getWidth(), getHeight());
        }
        Paint.Style style = paint.getStyle();
        int color = paint.getColor();
        float width = paint.getStrokeWidth();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        canvas.drawRect(rect, paint);

        // The stroke is centred on the edge, so the rectangle is inset by half of it to keep the
        // whole line inside the content area.
        float half = strokeWidth / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(lineColor);
        canvas.drawRect(rect.left + half, rect.top + half, rect.right - half, rect.bottom - half, paint);

        paint.setStyle(style);
        paint.setColor(color);
        paint.setStrokeWidth(width);
    }
}
