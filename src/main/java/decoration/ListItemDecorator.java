/*
 * Draws an overlay view onto a RecyclerView canvas at given bounds. When the layout manager clips
 * to padding, it first clips to the parent's inner area. calculateClipBounds has
 * ItemRectCalculator write the overlay's margins into the output rect. It reads one end margin
 * from that rect and then overwrites the rect with the clip bounds. tempRect is reused on every
 * draw, so drawOverlay calls on one instance must not overlap.
 */
package decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sticky.OrientationProvider;
import measure.ItemRectCalculator;

public class ListItemDecorator {
    
    /**
     * Scratch rect reused by each drawOverlay call instead of allocating a new one per frame.
     */
    public final Rect tempRect = new Rect();
    
    public final OrientationProvider provider;
    public final ItemRectCalculator rectCalculator;
    
    public ListItemDecorator(OrientationProvider provider) {
        this(provider, new ItemRectCalculator());
    }
    
    public ListItemDecorator(OrientationProvider provider, ItemRectCalculator rectCalculator) {
        this.provider = provider;
        this.rectCalculator = rectCalculator;
    }
    
    public void drawOverlay(RecyclerView parent, Canvas canvas, View overlay, Rect bounds) {
        // The save/restore pair undoes the clip and the translate, so later drawing on the same
        // canvas is unaffected.
        canvas.save();
        if (parent.getLayoutManager().getClipToPadding()) {
            calculateClipBounds(tempRect, parent, overlay);
            canvas.clipRect(tempRect);
        }
        // The translate puts the overlay's own origin at the top-left of bounds.
        canvas.translate(bounds.left, bounds.top);
        overlay.draw(canvas);
        canvas.restore();
    }
    
    public final void calculateClipBounds(Rect out, RecyclerView parent, View overlay) {
        // out holds the margins only until out.set below replaces them, so the margin reads must
        // come first.
        rectCalculator.measureMargins(out, overlay);
        
        // the parent's area inside its padding, minus the overlay's end margin along the orientation
        int remainingStart, remainingTop;
        final int remainingEnd, remainingBottom;
        final int orientation = provider.getOrientation(parent);
        // Vertical lists cut the right edge by the right margin and horizontal lists cut the
        // bottom by the bottom margin; for a vertical list with width 1080, right padding 16 and
        // right margin 8, the right edge is 1056.
        if (orientation == RecyclerView.VERTICAL) {
            remainingBottom = parent.getHeight() - parent.getPaddingBottom();
        } else {
            remainingBottom = parent.getHeight() - parent.getPaddingBottom() - out.bottom;
        }
        
        remainingTop = parent.getPaddingTop();
        if (orientation == RecyclerView.VERTICAL) {
            remainingEnd = parent.getWidth() - parent.getPaddingRight() - out.right;
        } else {
            remainingEnd = parent.getWidth() - parent.getPaddingRight();
        }
        remainingStart = parent.getPaddingLeft();
        out.set(remainingStart, remainingTop, remainingEnd, remainingBottom);
    }
}
