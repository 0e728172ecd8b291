/*
 * Turns a vertical RecyclerView into a wheel picker. Its height is fixed to visibleCount rows of
 * itemHeight, a rounded highlight is drawn behind the middle row, and each scroll, layout pass or
 * added child recomputes every row's distance from the middle and hands it to the WheelAdapter
 * through applyScrollOffset. When scrolling stops, or when a row is passed to snapToView, an
 * animator eases the nearest row into the middle slot, records it in selectedPosition and calls
 * applyItemState. selectedPosition is an adapter position that the adapter's toDataIndex maps to a
 * data item, and the top row sits halfVisibleCount positions above the middle one.
 */
package com.nortevio.stock.chartmeta.widget.wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chart.marker.ViewDrawer;
import util.log.DensityUtil;

public class RecyclerWheelPickerCoreView<T> extends RecyclerView {
  /**
   * Measured height, itemHeight times visibleCount, set in onMeasure and used to center the
   * highlight band.
   */
  public int contentHeight;
  public Context context;
  public LinearLayoutManager layoutManager;
  public ValueAnimator scrollAnimator;
  public WheelAdapter<T> adapter;
  /**
   * Adapter position of the middle row, not a data index.
   */
  public int selectedPosition = 0;

  /**
   * Width captured from the first measure pass and applied to every row.
   */
  public int viewWidth;
  public int itemHeight;
  public int visibleCount = 5;

  public final int cornerRadius;

  /**
   * Default middle-row highlight: a light grey rounded rectangle filling decorationBounds from the
   * left edge.
   */
  public ViewDrawer decoration = new ViewDrawer() {
    private final Paint paint = new Paint();

    @Override public void drawMarker(Context context, Canvas canvas, Rect decorationBounds) {
      if (paint != null) {
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#EFEFEF"));
      }
      RectF rect = new RectF(0, decorationBounds.top, decorationBounds.right, decorationBounds.bottom);
      canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }
  };
  public ViewDrawer centerDecoration = decoration;
  public Rect decorationBounds = new Rect();

  public RecyclerWheelPickerCoreView(Context context) {
    super(context);
    this.context = context;
    this.itemHeight = DensityUtil.dp2px(this.context, 40);
    this.cornerRadius = DensityUtil.dp2px(this.context, 8);
    setupLayoutManager();
  }

  public final void setupLayoutManager() {
    // Hooks scrolling and layout so every row's scale follows each finger move and each relayout,
    // not only the animated snaps.
    layoutManager = new LinearLayoutManager(getContext()) {
      @Override
      public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        updateAllItemScales();
        return scrolled;
      }

      @Override
      public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        updateAllItemScales();
      }
    };
    setLayoutManager(layoutManager);
  }

  /**
   * Also rescales all rows each time it is queried, as a side effect of the check.
   */
  public boolean isAttachedToWindow() {
    boolean result = super.isAttachedToWindow();
    updateAllItemScales();
    return result;
  }

  public final void snapToView(final View view) {
    final ViewHolder holder = getChildViewHolder(view);
    if (holder != null) {
      final int position = holder.getAdapterPosition();
      int viewTop = view.getTop();

      // Distance from the row's top to the top of the middle slot, which is halfVisibleCount rows
      // down.
      int scrollDistance = adapter.halfVisibleCount * itemHeight - viewTop;

      // A running snap is cancelled so that two animators never drive the scroll position at once.
      if (scrollAnimator != null) scrollAnimator.cancel();
      scrollAnimator = ValueAnimator.ofInt(view.getTop(), adapter.halfVisibleCount * itemHeight);
      // Less than one row away takes 120 ms; otherwise it takes 90 ms per row plus 30. With
      // itemHeight 120 and a distance of 240, that is 2 × 90 + 30 = 210 ms.
      if (itemHeight > Math.abs(scrollDistance)) {
        scrollAnimator.setDuration(120);
      } else {
        scrollAnimator.setDuration((long)(Math.abs(scrollDistance) / (float)itemHeight * 90f + 30f));
      }
      // Each frame pins the clicked position at the animated top offset, moving it from its
      // current top to the middle slot.
      scrollAnimator.addUpdateListener(animation -> applyAnimatedScroll(position, animation));
      scrollAnimator.addListener(new AnimatorListenerAdapter() {
        @Override public void onAnimationEnd(Animator animation) {
          super.onAnimationEnd(animation);
          // The selection is committed only when the animation ends.
          selectedPosition = position;
          int dataIndex = getSelectedIndex();
          if (selectedPosition >= 0 && dataIndex >= 0) {
            adapter.applyItemState(holder, dataIndex, getSelectedItem());
          }
        }
      });
      scrollAnimator.start();
    }
  }

  private void applyAnimatedScroll(int position, ValueAnimator animation) {
    int animatedValue = (Integer) animation.getAnimatedValue();
    layoutManager.scrollToPositionWithOffset(position, animatedValue);
    updateAllItemScales();
  }

  public final void updateItemScale(View child) {
    // Forces every row to the captured view width before its offset is computed.
    child.getLayoutParams().width = viewWidth;
    int decoratedCenterY = child.getTop() + itemHeight / 2;
    int decoratedParentCenter = visibleCount * itemHeight / 2;

    // scale is the distance of the row's center from the wheel's center, divided by half the wheel
    // plus half a row, and offsetScale is 1 minus that. visibleCount 5 and itemHeight 100 give a
    // center of 250 and a divisor of 300, so a row at top 0 gets 200/300 and an offsetScale of
    // about 0.33. A perfectly centered row has scale 0 and gets -1, whose absolute value is 1.
    float scale = Math.abs((decoratedParentCenter - decoratedCenterY) / Float.valueOf(decoratedParentCenter + itemHeight / 2));
    float offsetScale = scale > 0 ? 1 - scale : -1f * (scale + 1);

    final ViewHolder holder = getChildViewHolder(child);
    if (holder == null) {
      return;
    }
    // Holders of these two view types get no scroll offset.
    if(holder.getItemViewType() == -234234 || holder.getItemViewType() == -23674632){
        return;
    }
    adapter.applyScrollOffset(holder, offsetScale);
  }

  public final void updateAllItemScales() {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      updateItemScale(child);
    }
  }

  public void setWheelAdapter(WheelAdapter<T> adapter) {
    this.adapter = adapter;
    // setup runs before the adapter is attached, so the item height and visible count are in place
    // before any holder is created.
    if (this.adapter != null) this.adapter.setup(this, itemHeight, visibleCount);
    super.setAdapter(adapter);
    updateAllItemScales();
  }

  /**
   * Routes WheelAdapter instances through setWheelAdapter so they always get setup; other adapters
   * attach as usual.
   */
  @Override public void setAdapter(Adapter adapter) {
    if (adapter instanceof WheelAdapter) {
      setWheelAdapter((WheelAdapter<T>)adapter);
    } else {
      super.setAdapter(adapter);
    }
  }

  public void setSelectedItem(T item) {
    int position = adapter.indexOfItem(item);
    if (position < 0) return;
    // Putting the item's position at the top leaves the row halfVisibleCount positions below it in
    // the middle slot, and that row becomes selected; with halfVisibleCount 2, position 7 at the
    // top selects 9.
    layoutManager.scrollToPositionWithOffset(position, 0);
    selectedPosition = position + adapter.halfVisibleCount;
    updateAllItemScales();
  }

  public T getSelectedItem() {
    int itemIndex = adapter.toDataIndex(selectedPosition);
    return adapter.getDataItem(itemIndex);
  }

  public int getSelectedIndex() {
    return adapter.toDataIndex(selectedPosition);
  }

  public void scrollToPosition(int position) {
    layoutManager.scrollToPositionWithOffset(position, 0);
  }

  public void setVisibleCount(int count) {
    // Clamped to at least 1 and forced odd so that exactly one row sits in the middle: 0 becomes 1
    // and 4 becomes 5.
    if (count < 1) count = 1;
    if (count % 2 == 0) count += 1;
    visibleCount = count;
    // The adapter is set up again and rebound because its rows depend on the count.
    if (adapter != null) {
      adapter.setup(this, itemHeight, visibleCount);
      adapter.notifyDataSetChanged();
    }
    // The view's height follows the row count, and layout params are created if none exist yet.
    if (getLayoutParams() == null) {
      setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight * visibleCount));
    } else {
      getLayoutParams().height = itemHeight * visibleCount;
    }
  }

  public void setItemHeight(int itemHeight) {
    // Same re-setup and resize as setVisibleCount, here for a new row height.
    this.itemHeight = itemHeight;
    if (adapter != null) {
      adapter.setup(this, itemHeight, visibleCount);
      adapter.notifyDataSetChanged();
    }
    if (getLayoutParams() == null) {
      setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight * visibleCount));
    } else {
      getLayoutParams().height = itemHeight * visibleCount;
    }
  }

  @Override public void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    // A highlight band one row high, centered in the content height: contentHeight 500 and
    // itemHeight 100 give a band from 200 to 300.
    int top = contentHeight / 2 - (itemHeight / 2);
    int bottom = contentHeight / 2 + (itemHeight / 2);
    decorationBounds.left = 0;
    decorationBounds.top = top;
    decorationBounds.right = viewWidth;
    decorationBounds.bottom = bottom;
  }

  @Override public void onMeasure(int widthSpec, int heightSpec) {
    // Width is taken only once, while viewWidth is still 0. The height spec is replaced by exactly
    // visibleCount rows and keeps the parent's mode.
    if (viewWidth == 0) viewWidth = MeasureSpec.getSize(widthSpec);
    contentHeight = itemHeight * visibleCount;
    heightSpec = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.getMode(heightSpec));
    super.onMeasure(widthSpec, heightSpec);
  }

  @Override public void onScrollStateChanged(int state) {
    // Any state change, including the start of a new drag, cancels a running snap.
    if (this.scrollAnimator != null) scrollAnimator.cancel();
    if (RecyclerView.SCROLL_STATE_IDLE == state) {
      // When scrolling goes idle, the row under the wheel's center becomes selected.
      View closestChild = findChildViewUnder(getMeasuredWidth() / 2F, getMeasuredHeight() / 2F);
      if (closestChild != null) {
        ViewHolder holder = getChildViewHolder(closestChild);
        selectedPosition = holder.getAdapterPosition();
        // Pixel gap between the ideal scroll offset of the row that should be on top and the
        // current scroll offset. itemHeight 100, halfVisibleCount 2, selected position 9 and
        // scroll offset 720 give 700 - 720 = -20, which is animated to 0 over 100 ms.
        int viewPosition = (selectedPosition - adapter.halfVisibleCount) * itemHeight - computeVerticalScrollOffset();

        if (viewPosition != 0) {
          this.scrollAnimator = ValueAnimator.ofInt(viewPosition, 0);
          this.scrollAnimator.setDuration(100);
          this.scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // The top-row position is captured once when the listener is built, so later changes
            // to selectedPosition don't move the target.
            private int startPosition = selectedPosition - adapter.halfVisibleCount;
            @Override public void onAnimationUpdate(ValueAnimator animation) {
              layoutManager.scrollToPositionWithOffset(startPosition, (Integer)animation.getAnimatedValue());
            }
          });
          this.scrollAnimator.start();
        }
        // applyItemState runs right away here, while the correcting animation may still be
        // running; snapToView instead waits for its animation to end.
        if (adapter != null) {
          int dataIndex = getSelectedIndex();
          if (selectedPosition >= 0 && dataIndex >= 0) {
            adapter.applyItemState(getChildViewHolder(layoutManager.findViewByPosition(selectedPosition)), dataIndex, getSelectedItem());
          }
        }
      }
    }
    super.onScrollStateChanged(state);
  }

  @Override public void onViewAdded(View child) {
    super.onViewAdded(child);
    updateAllItemScales();
  }

  /**
   * onDraw runs before the children are drawn, so the highlight sits behind the rows.
   */
  @Override public void onDraw(Canvas c) {
    super.onDraw(c);
    if (this.centerDecoration != null) {
      this.centerDecoration.drawMarker(getContext(), c, decorationBounds);
    }
  }
}
