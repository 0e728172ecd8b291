package treedata;

import android.graphics.Color;
import android.graphics.RectF;

import app.treemap.Item2;
import app.treemap.Rect2;

/**
 * One tile of a stock-cloud treemap: its weight ({@link #getSize()}), the two text lines drawn in
 * it, its background colour (a "#RRGGBB" string) and the model it stands for, handed back on a
 * click. The layout places it through {@link #setRect(Rect2)}; {@link #getRect()} is that place
 * as a RectF for drawing.
 */
public class TreeItemData implements Item2 {

    private final double size;
    private final String subTitle;
    private final String color;
    private final String title;
    private final Object data;
    private final RectF rect = new RectF();
    private int subTitleColor = Color.WHITE;

    /**
     * @param size     weight of the tile (its area share)
     * @param subTitle second line, the value text ("+1.23%", "12只")
     * @param color    background colour, as Color.parseColor reads it
     * @param title    first line, the name
     * @param data     the model behind the tile
     */
    public TreeItemData(double size, String subTitle, String color, String title, Object data) {
        this.size = size;
        this.subTitle = subTitle;
        this.color = color;
        this.title = title;
        this.data = data;
    }

    @Override
    public void setRect(Rect2 r) {
        if (r == null) {
            rect.setEmpty();
            return;
        }
        rect.set((float) r.left, (float) r.top, (float) (r.left + r.width), (float) (r.top + r.height));
    }

    @Override
    public double getSize() {
        return size;
    }

    public RectF getRect() {
        return rect;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getColor() {
        return color;
    }

    public Object getData() {
        return data;
    }

    /** Colour of the value line; white unless set. */
    public int getSubTitleColor() {
        return subTitleColor;
    }

    public void setPriceColor(int color) {
        this.subTitleColor = color;
    }
}
