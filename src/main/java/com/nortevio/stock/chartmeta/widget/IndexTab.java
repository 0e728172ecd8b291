/*
 * A text tab tied to an indicator type string. Selection turns its text fake-bold. Every
 * dispatchDraw reapplies the theme text color for the selected or unselected state and sets or
 * clears an underline background. The underline is a ShapeDrawable built on first need and reused
 * afterwards, shown only while the tab is selected and showBottomLine is true.
 */
package com.nortevio.stock.chartmeta.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.util.ScreenUtils;

import chart.theme2.ChartTheme;

public class IndexTab extends AppCompatTextView {

  public String indexType;
  public boolean showBottomLine = true;
  public Drawable selectedDrawable;
  public float indicatorWidth;

  public IndexTab(Context context) {
    super(context);
    initIndicator(null, 0);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
  }

  public IndexTab(Context context, AttributeSet attrs) {
    super(context, attrs);
    initIndicator(attrs, 0);
  }

  public final void initIndicator(AttributeSet attrs, int defStyle) {
    // Load attributes
    readAttributes(attrs, defStyle);
    // The underline has a fixed width of 24 dp, converted to pixels for the current screen.
    indicatorWidth = ScreenUtils.dpToPx(getResources(), 24f);
  }

  public final void readAttributes(AttributeSet attrs, int defStyle) {
    TypedArray a = getContext().obtainStyledAttributes(
      attrs, R.styleable.IndexTab, defStyle, 0);
    try {
      // indexType stays null when the attribute is absent.
      indexType = a.getString(R.styleable.IndexTab_indexType);
      a.getBoolean(R.styleable.IndexTab_enableSetting, true);
    } finally {
      a.recycle();
    }
  }

  public void setEnableSetting(boolean enableSetting) {
  }

  public IndexTab(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initIndicator(attrs, defStyle);
  }

  @Override
  public void setSelected(boolean selected) {
    super.setSelected(selected);
    // Only boldness changes immediately; color and underline follow at the next dispatchDraw.
    setTextBold(selected);
  }

  public String getIndexType() {
    return indexType;
  }

  public void setIndexType(String indexType) {
    this.indexType = indexType;
  }

  public final void updateTextColor() {
    if (isSelected()) {
      setTextColor(ChartTheme.defaultTheme.lineStyle.upColor);
    } else {
      setTextColor(ChartTheme.defaultTheme.lineStyle.labelColor);
    }
  }

  private void setTextBold(boolean bold) {
    getPaint().setFakeBoldText(bold);
  }

  /**
   * 底部线条
   */
  public final void updateBackground() {
    if (isSelected() && showBottomLine) {
      if (selectedDrawable == null) {
        selectedDrawable = new ShapeDrawable(new Shape() {
          @Override
          public void draw(Canvas canvas, Paint paint) {
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);

            paint.setColor(ChartTheme.defaultTheme.lineStyle.primaryColor);
            paint.setColor(ChartTheme.defaultTheme.lineStyle.borderColor);
            paint.setColor(ChartTheme.defaultTheme.lineStyle.downColor);

            // The bar is as tall as the theme stroke width in dp and sits on the bottom edge.
            float top = getHeight() - ScreenUtils.dpToPx(getResources(), ChartTheme.defaultTheme.lineStyle.strokeWidth);
            // The bar is centered when narrower than the tab. For example, a 100 px tab with a 72
            // px indicator gets 14 px on each side. Otherwise it spans the full width.
            if (indicatorWidth < getWidth()) {
              float sidePadding = (getWidth() - indicatorWidth) / 2;
              canvas.drawRect(sidePadding, top, getWidth() - sidePadding, getHeight(), paint);
            } else {
              canvas.drawRect(0, top, getWidth(), getHeight(), paint);
            }
          }
        });
      }
      // The same drawable instance is reused on later selections.
      setBackgroundDrawable(selectedDrawable);
    } else {
      setBackground(null);
    }
  }

  @Override
  public void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    // Running both updates here keeps color and underline in step with the selection and the
    // current theme on every draw.
    updateTextColor();
    updateBackground();
  }

  public void setShowBottomLine(boolean showBottomLine) {
    this.showBottomLine = showBottomLine;
  }
}
