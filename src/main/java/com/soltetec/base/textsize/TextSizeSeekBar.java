/*
 * Custom view for choosing one of a few labelled sections on a horizontal track. The labels come
 * from the setting_text_size string array, and the section count follows its length. onMeasure
 * splits the width between the thumb-radius paddings into equal sections and places the thumb.
 * onDraw paints the track, labels, interior ticks, the filled part up to the thumb centre, and the
 * thumb bitmap. A press and a release snap to the nearest section, while a drag lets the thumb
 * follow the finger. On release, the section is passed to touchListener. thumbX and
 * selectedSection are shared by all of these steps.
 */
package com.soltetec.base.textsize;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.base.R;

import listener.SectionListener;

/**
 * 文档字号设置
 */
@NBSInstrumented
public class TextSizeSeekBar extends View {

    /*竖线高度的一半*/
    public int lineHalfHeight = 0;

    /*底部线的Paint*/
    public Paint linePaint;
    /**
     * Paints the track from the left end to the thumb centre, and every interior tick the thumb
     * centre has reached or passed.
     */
    public Paint selectedLinePaint;

    /**
     * Drawn with its left edge at thumbX and top at 0, so the thumb centre is at thumbX +
     * thumbRadius.
     */
    public Bitmap thumbBitmap;
    public Paint thumbPaint;

    public int viewWidth;
    public int viewHeight;

    /**
     * Zero-based index into sectionLabels; 0 is the leftmost section.
     */
    public int selectedSection = 0;

    /*字体画笔 和 颜色*/
    public TextPaint textPaint;
    public int selectedTextColor;
    public int normalTextColor;

    /*滑块绘制位置的x坐标*/
    public int thumbX = 0;

    /*文字离底部线的距离*/
    public int textMarginTop = 0;

    /**
     * Pixel distance between neighbouring section points. It is set in onMeasure and used by every
     * hit-test and drawing step.
     */
    public int sectionWidth;
    public int lineWidth = 0;

    /*各档位的标签*/
    public String[] sectionLabels = getResources().getStringArray(R.array.setting_text_size);
    /**
     * Receives the section on every finger release. It must be set before the first touch reaches
     * ACTION_UP.
     */
    public SectionListener touchListener;
    /*最大的section 值*/
    public int maxSection = sectionLabels.length - 1;

    /**
     * Labels are shifted by (i - 1) times this amount: the first moves right, the second stays
     * put, the third moves left.
     */
    public int textOffsetX;

    public int thumbRadius;
    public int paddingLeft;
    public int paddingRight;
    /**
     * Last coordinates seen for each touch phase, kept only as fields; only x decides the section.
     */
    public int touchDownX, touchDownY, touchMoveX, touchMoveY, touchUpX, touchUpY;

    public TextSizeSeekBar(Context context) {
        this(context, null);
    }

    public TextSizeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextSizeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbBitmap = NBSBitmapFactoryInstrumentation.decodeResource(this.getResources(), R.mipmap.icon_set_textsize_ball);
        // Half the bitmap width serves as the thumb radius and as both side paddings, so the thumb
        // fits at either end of the track.
        thumbRadius = thumbBitmap.getWidth() / 2;
        paddingLeft = thumbRadius;
        paddingRight = thumbRadius;
        lineHalfHeight = getResources().getDimensionPixelSize(R.dimen.setting_text_line_h) / 2;
        textMarginTop = getResources().getDimensionPixelSize(R.dimen.setting_text_marginTop);
        selectedTextColor = getResources().getColor(R.color.text_333);
        normalTextColor = getResources().getColor(R.color.text_999);
        lineWidth = getResources().getDimensionPixelOffset(R.dimen.setting_text_line_width);
        textOffsetX = getResources().getDimensionPixelOffset(R.dimen.setting_text_font_offset_x);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        // COMPLEX_UNIT_PX returns the pixel size unchanged, so the text size is the dimension's
        // pixel offset.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX
                , getResources().getDimensionPixelOffset(R.dimen.setting_text_size_font)
                , getResources().getDisplayMetrics()));
        textPaint.setColor(selectedTextColor);

        //初始化线的画笔
        linePaint = new Paint();
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(getResources().getColor(R.color.color_999999));
        linePaint.setAntiAlias(true);

        //初始化选中状态下线的画笔
        selectedLinePaint = new Paint();
        selectedLinePaint.setStrokeWidth(lineWidth);
        selectedLinePaint.setColor(getResources().getColor(R.color.color_666666));
        selectedLinePaint.setAntiAlias(true);

        thumbPaint = new Paint();
        thumbPaint.setAntiAlias(true);
        thumbPaint.setColor(Color.RED);
    }

    public void recycleThumbBitmap() {
        if (thumbBitmap != null && !thumbBitmap.isRecycled()) {
            thumbBitmap = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //计算各个参数
        int lineY = thumbRadius - lineWidth / 2;

        // lineY = thumbRadius - lineWidth / 2 puts the track near the thumb's vertical middle.
        // With a 20 px radius and a 4 px stroke, lineY is 18.
        canvas.drawLine(paddingLeft, lineY, getMeasuredWidth() - paddingRight, lineY, linePaint);
        /*绘制文字和竖线*/
        int textY = lineY + textMarginTop;
        for (int i = 0; i < sectionLabels.length; i++) {
            float textW = textPaint.measureText(sectionLabels[i]);
            // Centres the label on its section point. With sectionWidth 100, paddingLeft 20 and a
            // 30 px label, label 2 starts at 205.
            float textX = sectionWidth * i + paddingLeft - textW / 2.0f;
            if (selectedSection == i) {
                textPaint.setColor(selectedTextColor);
            } else {
                textPaint.setColor(normalTextColor);
            }

            //绘制文字
            int offsetX = (i - 1) * textOffsetX;
            canvas.drawText(sectionLabels[i], textX - offsetX, textY, textPaint);

            float lineX = sectionWidth * i + paddingLeft;
            // The first and last section points get no tick; only interior points do.
            if (i > 0 && i < sectionLabels.length - 1) {
                //绘制竖线（将两边的竖线排除在外）
                Paint paint = linePaint;
                // A tick turns selected once the thumb centre reaches it. With thumbX 200 and
                // radius 20, the tick at 120 is selected.
                if (thumbX + thumbRadius >= lineX) {
                    paint = selectedLinePaint;
                }
                canvas.drawLine(lineX, lineY - lineHalfHeight, lineX, lineY + lineHalfHeight, paint);
            }
        }

        //绘制选中的线
        canvas.drawLine(paddingLeft, lineY, thumbX + thumbRadius, lineY, selectedLinePaint);

        //绘制Thumb
        Bitmap bitmap = thumbBitmap;
        // Drawn last, so the thumb covers the track, the ticks and the filled part beneath it.
        canvas.drawBitmap(bitmap, thumbX, 0, thumbPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The view takes exactly the size the parent's specs give, whatever the mode.
        setMeasuredDimension(viewWidth, viewHeight);

        //计算section宽度
        sectionWidth = (viewWidth - paddingLeft - paddingRight) / maxSection;
        // Section 0 gets an extra half radius, and other sections sit at sectionWidth times the
        // index. With radius 20, section 0 is at 10 and section 2 at 200.
        thumbX = (selectedSection == 0 ? thumbRadius / 2 : 0) + sectionWidth * selectedSection;
    }

    /**
     * 处理按下、滑动和抬起的触摸事件
     *
     * @param motionEvent MotionEvent
     * @return boolean
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // The return value is ignored; returning true keeps move and up events coming to this view
        // after the press.
        super.onTouchEvent(motionEvent);
        switch (motionEvent.getAction()) {
            //当手按下的时候
            case MotionEvent.ACTION_DOWN:
                touchDownX = (int) motionEvent.getX();
                touchDownY = (int) motionEvent.getY();
                selectSectionAt(touchDownX, touchDownY);
                break;
            case MotionEvent.ACTION_MOVE:
                touchMoveX = (int) motionEvent.getX();
                touchMoveY = (int) motionEvent.getY();
                moveThumbTo(touchMoveX, touchMoveY);
                break;
            case MotionEvent.ACTION_UP:
                touchUpX = (int) motionEvent.getX();
                touchUpY = (int) motionEvent.getY();
                selectSectionAt(touchUpX, touchUpY);
                // The section is saved only on release, after the snap above, so dragging alone
                // never stores anything.
                touchListener.saveTextSize(selectedSection);
                break;
            default:
        }
        return true;
    }

    public final void selectSectionAt(int x, int y) {
        int xVal = x;
        // Past viewWidth minus half a radius, the last section is chosen; at or left of
        // paddingLeft, the first.
        if ((x > viewWidth - thumbRadius / 2)) {
            selectedSection = sectionLabels.length - 1;
        } else if (xVal <= paddingLeft) {
            selectedSection = 0;
        } else {
            // index is the section point to the left of x, and sectionW is the distance past it.
            int index = (xVal - paddingLeft) / sectionWidth; //所在的section
            int sectionW = (xVal - paddingLeft) % sectionWidth; //section对应的余数

            if (sectionW == 0) {
                selectedSection = index;
            } else {
                int res1 = (index + 1) * sectionWidth - sectionW;

                int res2 = sectionWidth * index + sectionW;
                // res1 < res2 reduces to sectionW > sectionWidth / 2, so the nearer point wins and
                // ties go left. With sectionWidth 100: x offset 170 gives section 1, and 190 gives
                // section 2.
                selectedSection = res1 < res2 ? index + 1 : index;
            }
        }
        // Snapping uses the same placement rule as onMeasure, so a selected section always draws
        // in one spot.
        thumbX = (selectedSection == 0 ? thumbRadius / 2 : 0) + sectionWidth * selectedSection;
        invalidate();
    }

    public final void moveThumbTo(int x, int y) {
        // Beyond this bound the thumb is pinned at viewWidth - paddingRight - paddingLeft, and the
        // last section is chosen.
        if (x > (viewWidth - paddingRight) - paddingLeft) {
            selectedSection = sectionLabels.length - 1;
            thumbX = viewWidth - paddingRight - paddingLeft;
        } else if (x <= paddingLeft) {
            selectedSection = 0;
            // At the left end the thumb gets the same half-radius spot as a snapped section 0.
            thumbX = thumbRadius / 2;
        } else {
            int index = (x - paddingLeft) / sectionWidth; //所在的section
            int sectionW = (x - paddingLeft) % sectionWidth; //section对应的余数

            if (sectionW == 0) {
                selectedSection = index;
            } else {
                int res1 = (index + 1) * sectionWidth - sectionW;
                int res2 = sectionWidth * index + sectionW;
                selectedSection = res1 < res2 ? index + 1 : index;
            }
            // While dragging, the thumb's left edge follows the finger, but selectedSection still
            // rounds to the nearest point. The release then snaps the thumb onto that point.
            thumbX = x;
        }
        invalidate();
    }

    /**
     * 设置默认状态
     */
    public void setCurSections(int section) {
        selectedSection = section;
        // postInvalidate allows this call from any thread. thumbX keeps its old value until the
        // next onMeasure or snap.
        postInvalidate();
    }

    /**
     * Needs a measured view: before onMeasure, sectionWidth is 0 and every section except 0 lands
     * at x 0.
     */
    public void setProgress(int progress) {
        selectedSection = progress;
        // Unlike setCurSections, thumbX follows the new section right away.
        thumbX = (selectedSection == 0 ? thumbRadius / 2 : 0) + sectionWidth * selectedSection;
        invalidate();
    }

    /**
     * Passing null detaches the listener, and any release after that reaches a null touchListener.
     */
    public void setTouchListener(SectionListener listener) {
        touchListener = listener;
    }
}
