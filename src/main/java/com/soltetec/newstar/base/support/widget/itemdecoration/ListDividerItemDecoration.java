/*
 * Reserves space for dividers between RecyclerView items and draws them, filtered by item view
 * type. All settings are public fields assigned from outside. getItemOffsets reserves the room,
 * and onDraw paints into it beneath the children through drawVertical or drawHorizontal, depending
 * on orientation. In the vertical case, an item gets a bottom divider when its type is in
 * dividerItemTypes, and a top divider when hasTopDivider is set and its type is in
 * topDividerItemTypes. In the horizontal case, every item gets a divider on its right.
 */
package com.soltetec.newstar.base.support.widget.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ListDividerItemDecoration extends RecyclerView.ItemDecoration {

    public Drawable dividerDrawable; //分割线
    public int orientation; //1-垂直 其他-水平
    public List<Integer> dividerItemTypes; //需要加分割线的itemType
    public List<Integer> topDividerItemTypes; //需要加头分割线的itemType ，如果设置了此属性，必须设置hasTopDivider=true
    public Drawable topDividerDrawable; //头分割线
    public int topDividerHeight; //头分割线高度
    public int dividerMargin; //头分割线两端性margin
    public boolean hasTopDivider; //是否需要头分割线
    public boolean showLastDivider; //是否显示最后一个item下的分割线
    /**
     * getDecoratedBoundsWithMargins writes into this while drawing, so it must hold a Rect before
     * the first draw.
     */
    public Rect decoratedBounds;
    public int dividerHeight; //分割线高度
    public int dividerPadding;//分割线两端的间隔

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        // Without a divider drawable no space is reserved, not even for a top divider.
        if (dividerDrawable == null) {
            outRect.set(0, 0, 0, 0);
        } else {
            if (orientation == LinearLayout.VERTICAL) {
                int viewType = parent.getAdapter().getItemViewType(parent.getChildAdapterPosition(view));
                boolean isMatch = dividerItemTypes != null && dividerItemTypes.contains(viewType);
                boolean isTopMatch = hasTopDivider && topDividerItemTypes != null && topDividerItemTypes.contains(viewType);
                if (isMatch || isTopMatch) {
                    //draw 是否有头分割线，如果有，则当前的itemType需要增加top间距
                    if (isTopMatch) {
                        outRect.top = topDividerHeight;
                        if (!isMatch) {
                            //如果只有头分割线，需要终结
                            return;
                        }
                    }
                    if (isTopMatch) {
                        outRect.top = topDividerHeight;
                    } else {
                        outRect.top = 0;
                    }
                    // With showLastDivider off, the last adapter item (for example position 4 of
                    // 5) gets no bottom gap, matching drawVertical, which also skips it.
                    if (!showLastDivider && position >= count - 1) {
                        return;
                    }
                    // An explicit dividerHeight takes precedence; otherwise the drawable's
                    // intrinsic height is used, the same rule drawVertical uses for the divider's
                    // top.
                    if (dividerHeight > 0) {
                        outRect.bottom = dividerHeight;
                    } else {
                        outRect.bottom = dividerDrawable.getIntrinsicHeight();
                    }
                    //底部分割线不增加left、right间距
                    outRect.left = 0;
                    outRect.right = 0;

                } else {
                    // Types in neither list get no offsets.
                    outRect.set(0, 0, 0, 0);
                }
            } else {
                // Horizontal lists reserve the drawable's intrinsic width to the right of every
                // item, without filtering by view type.
                outRect.set(0, 0, dividerDrawable.getIntrinsicWidth(), 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Nothing is drawn without a layout manager or a divider drawable.
        if (parent.getLayoutManager() != null && dividerDrawable != null) {
            if (orientation == LinearLayout.VERTICAL) {
                this.drawVertical(c, parent);
            } else {
                this.drawHorizontal(c, parent);
            }
        }
    }

    public final void drawVertical(Canvas c, RecyclerView parent) {
        // save and restore undo the clipRect calls below, so the clip does not carry over into
        // later drawing on the canvas.
        c.save();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int viewType = parent.getAdapter().getItemViewType(parent.getChildAdapterPosition(child));

            //draw 头分割线
            if (hasTopDivider && topDividerDrawable != null && topDividerItemTypes != null && topDividerItemTypes.contains(viewType)) {
                // The top divider fills the strip of topDividerHeight above the child, inset by
                // dividerMargin from the child's left and the parent's right; it uses getTop
                // without translation, so it does not follow item animations.
                int left = child.getLeft() + dividerMargin;
                int right = parent.getWidth() - dividerMargin;
                int top = child.getTop() - topDividerHeight;
                int bottom = topDividerHeight + top;
                this.topDividerDrawable.setBounds(left, top, right, bottom);
                this.topDividerDrawable.draw(c);
            }

            //draw 底部分割线
            int position = parent.getChildAdapterPosition(child);
            if (dividerItemTypes == null || !dividerItemTypes.contains(viewType)
                    || (!showLastDivider && position >= parent.getAdapter().getItemCount() - 1)) {
                continue;
            }
            int left;
            int right;
            // With clipToPadding on, the divider spans only the padded width and drawing is
            // clipped to the padded area.
            if (parent.getClipToPadding()) {
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
            } else {
                left = 0;
                right = parent.getWidth();
            }

            // For example, width 1080, no padding and dividerPadding 30 give a divider from x 30
            // to 1050.
            left += dividerPadding;
            right -= dividerPadding;

            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, this.decoratedBounds);
            // The bottom edge follows the decorated bounds plus translationY, so the divider moves
            // with animated items; decorated bottom 300 and dividerHeight 2 draw it from 298 to
            // 300, inside the bottom gap reserved by getItemOffsets.
            int bottom = this.decoratedBounds.bottom + Math.round(child.getTranslationY());
            int top = bottom - (dividerHeight > 0 ? dividerHeight : dividerDrawable.getIntrinsicHeight());
            this.dividerDrawable.setBounds(left, top, right, bottom);
            this.dividerDrawable.draw(c);
        }
        c.restore();
    }

    public final void drawHorizontal(Canvas c, RecyclerView parent) {
        c.save();
        int top;
        int bottom;
        // The vertical extent is the same for every child, so it is computed once before the loop.
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            c.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, decoratedBounds);
            // Each divider ends at the item's decorated right edge plus translationX and is as
            // wide as the drawable's intrinsic width, the same width getItemOffsets reserved.
            int right = this.decoratedBounds.right + Math.round(child.getTranslationX());
            int left = right - this.dividerDrawable.getIntrinsicWidth();
            this.dividerDrawable.setBounds(left, top, right, bottom);
            this.dividerDrawable.draw(c);
        }
        c.restore();
    }
}
