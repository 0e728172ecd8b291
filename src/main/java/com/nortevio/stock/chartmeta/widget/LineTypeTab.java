/*
 * Provides a selectable tab for picking a chart line type, inflated with a title, a dropdown arrow
 * for group tabs, and a "new" badge. XML attributes supply the line type key, its text, the group
 * and new flags, and an index name, and init reads them before inflating so the views can use
 * them. The background is a StateListDrawable: the selected state draws a short bar centered near
 * the bottom, the default state draws a filled rectangle with a bottom border. It is rebuilt on
 * size changes and by refreshDrawables. Selection drives the text color and weight; group tabs can
 * swap their title for the chosen line type's text while selected and get their XML text back when
 * deselected.
 */
package com.nortevio.stock.chartmeta.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.util.ScreenUtils;
import com.bumptech.glide.Glide;

import chart.theme2.ChartTheme;

public class LineTypeTab extends RelativeLayout {

    /**
     * This raw key is converted to a LineType only when getLineType is called.
     */
    public String lineType;
    public String lineTypeText;
    public boolean isGroup;
    public boolean isNew;
    public TextView titleText;
    public ImageView arrowImage;
    public ImageView newImage;
    /**
     * Bar width in pixels, set to 8dp in init. IndicatorShape reads it on each draw.
     */
    public float indicatorWidth;
    /**
     * A copy of the XML text, which restoreDefaultText puts back after setContentText has replaced
     * the title.
     */
    public String defaultText;

    /**
     * Both drawables are created lazily and cached. refreshDrawables clears only the selected one.
     */
    public Drawable normalDrawable;
    public Drawable selectedDrawable;

    public LineTypeTab(Context context) {
        super(context);
        init(null, 0);
    }

    public LineTypeTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public LineTypeTab(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }


    /**
     * A non-static inner class, so draw can read the enclosing tab's indicatorWidth and resources.
     */
    public class IndicatorShape extends Shape {

        public int strokeColor;
        public float barHeight;

        public IndicatorShape() {
        }

        public void setColor(int color) {
            strokeColor = color;
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);

            paint.setColor(strokeColor);
            // barHeight is in dp and converted on every draw; the bar ends 3dp above the bottom.
            // Example: height 100px, density 2 and barHeight 2 give top 100-4-6=90 and bottom 94.
            float top = getHeight() - ScreenUtils.dpToPx(getResources(), barHeight) - ScreenUtils.dpToPx(getResources(), 3);
            float bottom = getHeight() - ScreenUtils.dpToPx(getResources(), 3);
            // A narrower bar is centered, e.g. width 60 and indicatorWidth 16 give left 22 and
            // right 38. Otherwise the bar spans the full width.
            if (indicatorWidth < getWidth()) {
                float left = (getWidth() - indicatorWidth) / 2;
                float right = getWidth() - left;
                // Rounded corners with a 4px radius on API 21 and later, and a plain rectangle on
                // older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    canvas.drawRoundRect(left, top, right, bottom, 4, 4, paint);
                } else {
                    canvas.drawRect(left, top, right, bottom, paint);
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    canvas.drawRoundRect(0, top, getWidth(), bottom, 4, 4, paint);
                } else {
                    canvas.drawRect(0, top, getWidth(), bottom, paint);
                }

            }
        }

        public void setHeight(float height) {
            barHeight = height;
        }

        // the following values are not used when drawing
        public void setStrokeColor(int backgroundColor) {
        }

        public void setStrokeWidth(float strokeWidth) {
        }

        public void setPortrait(boolean isPortrait) {
        }
    }

    private Drawable getDrawable() {
        if (normalDrawable == null) {
            // The colors are read from ChartTheme.defaultTheme at draw time, so this cached shape
            // follows the current theme without being rebuilt.
            Shape rectangle = new Shape() {
                @Override
                public void draw(Canvas canvas, Paint paint) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setAntiAlias(true);
                    paint.setColor(ChartTheme.defaultTheme.candleStyle.lineColor);
                    canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
                    paint.setColor(ChartTheme.defaultTheme.candleStyle.borderColor);
                    // A bottom strip half the theme line width (converted from dp) tall, painted
                    // over the fill in the border color.
                    canvas.drawRect(0, getHeight() - ScreenUtils.dpToPx(getResources(), ChartTheme.defaultTheme.lineStyle.lineWidth) / 2, getWidth(), getHeight(), paint);
                }
            };
            normalDrawable = new ShapeDrawable(rectangle);
        }
        return normalDrawable;
    }

    /**
     * Unlike the normal shape, the bar's color and height are copied in when it is built. That is
     * why refreshDrawables drops this cache before reapplying the background.
     */
    private Drawable getSelectedDrawable() {
        if (selectedDrawable == null) {
            boolean isPortrait = isPortrait();
            IndicatorShape shape = new LineTypeTab.IndicatorShape();
            shape.setStrokeColor(ChartTheme.defaultTheme.candleStyle.borderColor);
            shape.setStrokeWidth(ScreenUtils.dpToPx(getResources(), ChartTheme.defaultTheme.candleStyle.barStrokeWidth));
            shape.setColor(ChartTheme.defaultTheme.candleStyle.fallColor);
            shape.setHeight(ChartTheme.defaultTheme.candleStyle.barSpacing);
            shape.setPortrait(isPortrait);
            selectedDrawable = new ShapeDrawable(shape);
        }
        return selectedDrawable;
    }

    /**
     * readAttributes overwrites this default, possibly with null; getCurrentIndex falls back to
     * "MA" for null or empty.
     */
    public String currentIndex = "MA";

    /**
     * The attributes must be read before inflateViews, which uses lineTypeText, isGroup and isNew.
     */
    public final void init(AttributeSet attrs, int defStyle) {
        indicatorWidth = ScreenUtils.dpToPx(getResources(), 8);
        setClipChildren(false);
        setClipToPadding(false);
        readAttributes(attrs, defStyle);
        inflateViews();
    }

    public final void readAttributes(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.LineTypeTab, defStyle, 0);
        try {
            this.lineType = a.getString(R.styleable.LineTypeTab_lineType);
            this.lineTypeText = a.getString(R.styleable.LineTypeTab_lineTypeText);
            this.defaultText = this.lineTypeText;
            this.isGroup = a.getBoolean(R.styleable.LineTypeTab_isGroup, false);
            this.isNew = a.getBoolean(R.styleable.LineTypeTab_isNew, false);
            this.currentIndex = a.getString(R.styleable.LineTypeTab_index);

        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            a.recycle();
        }
    }

    public final void applyBackground() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first state that matches, so the selected entry must come
        // before the empty set, which matches every state.
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, getSelectedDrawable());
        stateListDrawable.addState(new int[]{}, getDrawable());
        setBackgroundDrawable(stateListDrawable);
    }

    public final void inflateViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_stock_line_type, this);
        titleText = (TextView) findViewById(R.id.tv_text);
        arrowImage = (ImageView) findViewById(R.id.iv_down);
        newImage = (ImageView) findViewById(R.id.iv_new);
        titleText.setText(lineTypeText);
        // The arrow and badge are only ever made visible here; nothing in this class hides them
        // again.
        if (isGroup) {
            arrowImage.setVisibility(View.VISIBLE);
        }
        if (isNew) {
            newImage.setVisibility(View.VISIBLE);
        }
        // This must run after titleText is bound, because updateTextStyle writes to it.
        refreshDrawables();
    }

    public boolean isGroup() {
        return isGroup;
    }

    public boolean isPortrait() {
        int orientation = getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_PORTRAIT;

    }

    public void refreshDrawables() {
        selectedDrawable = null;
        applyBackground();
        updateTextStyle();
    }

    /**
     * The bold weight set here from candleStyle.visible is overridden by the selection state when
     * setSelected calls setTextBold.
     */
    public final void updateTextStyle() {
        if (isSelected()) {
            setTextColor(ChartTheme.defaultTheme.candleStyle.riseColor);
        } else {
            setTextColor(ChartTheme.defaultTheme.candleStyle.textColor);
        }
        setTextBold(ChartTheme.defaultTheme.candleStyle.visible);
    }

    public void rotateArrow(boolean up) {
        if (up) {
            // 180 points the arrow up; 360 is the same as 0, the unrotated down arrow.
            arrowImage.setRotation(180);
        } else {
            arrowImage.setRotation(360);
        }
    }

    public final void restoreDefaultText() {
        // This applies only to group tabs that are not selected, and only once the title view and
        // default text both exist.
        if (isGroup && !isSelected() && titleText != null && defaultText != null) {
            titleText.setText(defaultText);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new state list is built for the new size, but it reuses the cached drawables.
        applyBackground();
    }

    public void setContentText(LineType lineType) {
        // Only a selected group tab shows the chosen type's text; a null text falls back to the
        // literal "更多".
        if (isGroup && isSelected()) {
            String showText = lineType.getShowText();
            if (showText == null) {
                showText = "更多";
            }
            setLineTypeText(showText);
        }
    }

    public String getCurrentIndex() {
        return TextUtils.isEmpty(currentIndex) ? "MA" : currentIndex;
    }

    public void setCurrentIndex(String currentIndex) {
        this.currentIndex = currentIndex;
    }

    public LineType getLineType() {
        return LineType.fromValue(lineType);
    }

    public void setLineType(String value) {
        this.lineType = value;
    }

    public void setLineTypeText(String lineTypeText) {
        this.lineTypeText = lineTypeText;
        if (this.titleText != null) {
            this.titleText.setText(lineTypeText);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // The order matters: the super call updates the selected state that updateTextStyle and
        // restoreDefaultText read.
        super.setSelected(selected);
        updateTextStyle();
        restoreDefaultText();
        setTextBold(selected);
    }

    private void setTextBold(boolean bold) {
        this.titleText.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    private void setTextColor(int color) {
        this.titleText.setTextColor(color);
    }

    /**
     * This is a no-op before inflation; otherwise it marks the tab as new and loads the resource
     * into the badge through Glide.
     */
    public void setTopRightImage(@DrawableRes int res) {
        if (newImage != null) {
            isNew = true;
            newImage.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(res).into(newImage);
        }
    }
}
