/*
 * Draws a treemap of the leaves taken from a TreeNode: each leaf becomes a filled, outlined box
 * with a centred title and subtitle. When the view gets its size, the whole view rectangle is
 * handed to a squarified layout, and onDraw then paints each item at the rectangle it reports.
 * Touches are tracked as a small state machine: down records the point and arms pressed, a move
 * beyond 70 px disarms it, and up reports the data of every item containing the down point.
 * Setters only change fields and never call invalidate, so they show at the next draw.
 */
package com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.treemap.Item2;
import app.treemap.Rect2;
import app.treemap.SquarifiedLayout;
import app.treemap.TreeNode;
import app.treemap.TreemapLayout;

import app.util.AmountFormatter;
import treedata.TreeItemData;

import app.format2.DisplayUtil;

import app.util3.ScreenUtil;

/**
 * 描述： 板块涨跌图
 **/
public class MapLayoutView extends View {

    /**
     * Read once in the constructor. Every element is cast to TreeItemData when drawing and on
     * click, so any other leaf type throws ClassCastException.
     */
    public Item2[] items;
    public TreemapLayout layoutStrategy;
    public Paint fillPaint;//填充式画笔
    public Paint strokePaint;//线描画笔
    public Paint textPaint;//文字1画笔
    public Paint subTextPaint;//文字2画笔

    /**
     * Down position, truncated to whole pixels; the click test uses this point, not the point
     * where the finger lifts.
     */
    public int touchX = 0;
    public int touchY = 0;
    public boolean pressed = false;//按下标识
    public int textColor = Color.WHITE;
    /**
     * Copied into strokePaint before each box is outlined, so a new value shows on the next draw.
     */
    public int boardWidth = 1;
    public boolean priceColorWithPxChange = false;
    public float priceTopOffset = ScreenUtil.dpToPx(3.0F);
    public boolean boardCorner = false;
    public float textSize = 12;
    public Typeface typeface;

    public Rect textBounds = new Rect();
    public Rect subTextBounds = new Rect();

    public float padding = DisplayUtil.dpToPx(5.0F);//左右padding有一定的距离

    public Path boardPath;
    public Paint boardPaint;
    /**
     * Four x/y radius pairs, one per corner in the order addRoundRect expects, each 12 px.
     */
    public final float[] cornerRadii = new float[]{12, 12, 12, 12, 12, 12, 12, 12};

    public ItemClickCallback onItemClickListener;

    public MapLayoutView(Context context, TreeNode rootNode) {
        super(context);
        this.layoutStrategy = new SquarifiedLayout();
        // Only the leaves are kept; later changes to the tree are not seen by this view.
        this.items = rootNode.getLeaves();
        final double x = rootNode.getBounds()[0];
        final double y = rootNode.getBounds()[1];

        //初始化填充式画笔
        fillPaint = new Paint();
        fillPaint.setColor(0xFF00FFFF);
        fillPaint.setStyle(Paint.Style.FILL);
        //初始化线描画笔
        strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(boardWidth);

        //初始化文字1画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        textPaint.setColor(textColor);
        // 初始字体设置为16
        textPaint.setTextSize(AmountFormatter.spToPx(context.getResources(), 16));
        //初始化文字2画笔
        subTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        subTextPaint.setColor(Color.WHITE);
        subTextPaint.setTextSize(AmountFormatter.spToPx(context.getResources(), 12));
        if (null != typeface) {
            subTextPaint.setTypeface(typeface);
        }

        //初始化圆角边框的画笔
        boardPath = new Path();
        boardPaint = new Paint();
        boardPaint.setAntiAlias(true);//抗锯齿,防止出现圆边有锯齿
        boardPaint.setColor(Color.WHITE);
        boardPaint.setStrokeWidth(6);
        boardPaint.setStyle(Paint.Style.STROKE);
    }

    public MapLayoutView(Context context, AttributeSet attrs) {
        super(context);
    }

    /**
     * 设置画笔的字体大小（保证：字体不会超出矩形位置）
     *
     * @param paint   画笔
     * @param explain 测量文字内容
     * @param width   矩形的宽
     * @param height  矩形的高
     */
    public void fitTextSize(Paint paint, String explain, float width, float height, Rect textBounds) {
        // A zero or negative box leaves the paint size unchanged.
        if (width <= 0 || height <= 0) {
            return;
        }
        float measureText;
        // Starts from the paint's current size and only shrinks it. Width is fixed first in steps
        // of 2 while the size is above 10, so it can end below 10: from 30 a too-wide text goes
        // 28, 26, … 10, and from 11 it goes straight to 9. Height is then fixed in steps of 1
        // under the same floor.
        int searchSize = (int) paint.getTextSize();
        measureText = paint.measureText(explain);
        //循环缩小字体以适应按钮宽度
        while (measureText > width && searchSize > 10) {
            searchSize -= 2;
            paint.setTextSize(searchSize);
            measureText = paint.measureText(explain);
        }
        int txtHeight = measureTextHeight(textBounds, paint, explain);
        while (txtHeight > height && searchSize > 10) {
            searchSize -= 1;
            paint.setTextSize(searchSize);
            txtHeight = measureTextHeight(textBounds, paint, explain);
        }
    }

    /**
     * 绘制圆角边框
     *
     * @param canvas
     */
    private void drawBoardPath(Canvas canvas) {
        boardPath.close();
        canvas.drawPath(boardPath, boardPaint);
    }

    /**
     * 画出每一个item的矩形
     *
     * @param canvas
     * @param box
     */
    private void drawItemBox(Canvas canvas, RectF box) {
        canvas.drawRect(box, fillPaint);
        strokePaint.setStrokeWidth(boardWidth);
        canvas.drawRect(box, strokePaint);
    }

    private void drawItemText(Canvas canvas, String title, String subTitle, RectF box, int downColor) {
        // Starting size is a sixth of the box width, capped at 50: a 240 px box gives 40, a 600 px
        // box gives 50.
        float textSize = Math.min(box.width() / 6, 50);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        // Vertical centre of the box; the title baseline sits here, so the title lies above the
        // centre and the subtitle below it.
        float startY = (box.top + ((box.height() / 2)));
        // Fit width is the box width less padding, or the full width when padding would leave
        // nothing.
        float titleWidth = (box.width() - padding <= 0) ? box.width() : box.width() - padding;
        fitTextSize(textPaint, title, titleWidth, box.height(), textBounds);
        float textWidth = textPaint.measureText(title);
        // Bounds are measured again here because fitTextSize may return early without touching
        // them.
        textBounds.setEmpty();
        textPaint.getTextBounds(title, 0, title.length(), textBounds);
        // 标题高度
        int textHeight = textBounds.height();
        float subTextSize = Math.min(box.width() / 10, 35);
        subTextPaint.setTextSize(subTextSize);
        if (null != typeface) {
            subTextPaint.setTypeface(typeface);
        }
        fitTextSize(subTextPaint, subTitle, titleWidth, box.height(), subTextBounds);
        float subTitleWidth = subTextPaint.measureText(subTitle);
        // Without the flag the subtitle paint keeps its last colour, white unless the flag was on
        // for an earlier draw.
        if (priceColorWithPxChange) {
            subTextPaint.setColor(downColor);
        }
        subTextBounds.setEmpty();
        subTextPaint.getTextBounds(subTitle, 0, subTitle.length(), subTextBounds);
        // 涨跌幅的高度
        int subTextHeight = subTextBounds.height();

        // The subtitle baseline is startY plus the subtitle size plus this gap, so the subtitle
        // size acts as its line height.
        float adjustPriceOffset = priceTopOffset;
        // 两行文字放不下时缩小字体并去掉间距
        if (textHeight + subTextHeight + adjustPriceOffset - box.height() >= 0) {
            textSize = Math.min(box.width() / 15, 50);
            subTextSize = Math.min(box.width() / 16, 50);
            textPaint.setTextSize(textSize);
            subTextPaint.setTextSize(subTextSize);
            textWidth = textPaint.measureText(title);
            subTitleWidth = subTextPaint.measureText(subTitle);
            adjustPriceOffset = 0;
        }

        //标题
        canvas.drawText(title,
                (box.left + (box.width() / 2)) - (textWidth / 2),
                startY,
                textPaint);
        //涨跌幅
        canvas.drawText(subTitle,
                (box.left + (box.width() / 2)) - (subTitleWidth / 2),
                startY + subTextSize + adjustPriceOffset,
                subTextPaint);
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    /**
     * Returns the tight glyph height of the text at the paint's current size, reusing the caller's
     * Rect.
     */
    public int measureTextHeight(Rect textBounds, Paint textPaint, String title) {
        // 测量标题高度
        int textHeight;
        textBounds.setEmpty();
        textPaint.getTextBounds(title, 0, title.length(), textBounds);
        textHeight = textBounds.height();
        return textHeight;
    }

    /**
     * Bounds are strict, so a point on an edge hits nothing. The loop does not stop at a hit, so
     * every item whose rectangle contains the point is reported.
     */
    private void dispatchItemClick(int x, int y) {
        if (null != items && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                TreeItemData itemData = (TreeItemData) items[i];
                RectF rectF = itemData.getRect();
                if (x > rectF.left && x < rectF.right) {
                    if (y > rectF.top && y < rectF.bottom) {
                        if (null != onItemClickListener && pressed) {
                            onItemClickListener.onItemClick(itemData.getData());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < this.items.length; i++) {
            TreeItemData item = (TreeItemData) this.items[i];
            // Color.parseColor throws IllegalArgumentException when the item colour string is not
            // in a format it accepts.
            fillPaint.setColor(Color.parseColor(item.getColor()));
            drawItemBox(canvas, item.getRect());
            drawItemText(canvas, item.getTitle(), item.getSubTitle(), item.getRect(), item.getSubTitleColor());
        }
        //绘制圆角边框
        if (boardCorner) {
            drawBoardPath(canvas);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldWidth, int oldHeight) {
        super.onSizeChanged(w, h, oldWidth, oldHeight);
        // The path is built only here, so boardCorner must be on before the view is sized for the
        // border to have a shape.
        if (boardCorner) {
            boardPath.reset();
            boardPath.addRoundRect(0, 0, w, h, cornerRadii, Path.Direction.CW);
        }
        // The layout covers the whole view from its origin, in pixels.
        this.layoutStrategy.layout(this.items, new Rect2(0.0, 0.0, w, h));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int w = event.getAction();
        switch (w) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
                dispatchItemClick(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving more than 70 px from the down point on either axis cancels the click
                // until the next down.
                if (Math.abs(Math.abs(event.getX()) - touchX) > 70 || Math.abs(Math.abs(event.getY()) - touchY) > 70) {
                    pressed = false;
                }
                break;
        }
        // Always consumes the event, which keeps move and up events coming after the down.
        return true;
    }

    /**
     * 内部接口回调
     */
    public interface ItemClickCallback<T> {
        /**
         * Receives the data object of the touched item; the listener is stored as a raw type, so T
         * is not checked.
         */
        void onItemClick(T t);
    }

    public void setSetBoardCorner(boolean boardCorner) {
        this.boardCorner = boardCorner;
    }

    public void setOnItemClickListener(ItemClickCallback onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 涨跌幅文字是否使用条目的颜色
     *
     * @param priceColorWithPxChange
     */
    public void setPriceColorWithPxChange(boolean priceColorWithPxChange) {
        this.priceColorWithPxChange = priceColorWithPxChange;
    }

    /**
     * Pixel gap between title centre line and subtitle; defaults to 3 dp and is ignored for boxes
     * too short for both lines.
     */
    public void setPriceTopOffSet(float textTopOffSet) {
        this.priceTopOffset = textTopOffSet;
    }

    /**
     * Applied to the title paint at the start of each item's text drawing.
     */
    public void setmTextPaintTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setBoardWidth(int boardWidth) {
        this.boardWidth = boardWidth;
    }
}
