/*
 * A horizontally scrolling tab strip that follows a ViewPager. setViewPager registers the strip as
 * the pager's page-change listener, and notifyDataSetChanged inflates one tab view per page into a
 * LinearLayout held inside the scroll view. While the pager scrolls, onPageScrolled stores
 * currentTab and positionOffset. scrollToCurrentTab, updateIndicatorRect and onDraw read those two
 * fields to keep the current tab centred, to move the indicator part way between the current and
 * next tab, and to fade the tab icons. onPageSelected restyles the tab titles. Styling comes from
 * XML attributes read once in initAttrs; the setters convert dp or sp to px and then either redraw
 * or restyle the tabs.
 */
package com.soltetec.pelnoro.ui.widget.play;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.widget.MediumBoldTabView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.newstar.liveroom.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.support.numbers.DimenKt;

import ui.tab.TabSelectionListener;

@NBSInstrumented
public class SelectTabSlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    public Context context;

    /**
     * initAttrs reads this before any other attribute because the defaults for indicator color,
     * height, width, corner radius and vertical margins depend on it. onDraw draws any value other
     * than 1 or 2 as the plain bar.
     */
    public int indicatorStyle = 0;//style: 0 默认, 1 三角形, 2 背景色矩形
    public int indicatorColor;
    /**
     * All values are in px. When indicatorWidth is not negative it fixes the indicator's width and
     * centres it on the tab. A negative indicatorHeight in style 2 makes onDraw fill the view
     * height minus the top and bottom margins.
     */
    public float indicatorHeight, indicatorWidth, indicatorCornerRadius, indicatorMarginLeft, indicatorMarginTop, indicatorMarginRight, indicatorMarginBottom;
    public int indicatorGravity;
    /**
     * Only takes effect with indicatorStyle 0, where updateIndicatorRect shrinks the indicator to
     * the measured width of the title text.
     */
    public boolean indicatorWidthEqualTitle;

    public int underlineColor;
    public float underlineHeight;
    public int underlineGravity;

    public int dividerColor;
    /**
     * A tabWidth above zero overrides the equal-space or wrap-content choice when addTab lays out
     * a tab. Dividers are drawn only when dividerWidth is above zero.
     */
    public float dividerWidth, dividerPadding, tabPadding, tabWidth;
    public boolean tabSpaceEqual;

    /**
     * textBold selects the weight rule: 0 turns medium bold off, 1 makes the selected tab medium
     * bold, and 2 makes every tab medium bold in updateTabStyles and switches to fake-bold
     * selection in updateTabSelection when hasFakeBold is set.
     */
    public int textSelectColor, textUnselectColor, textBold;
    public float textSize, textSelectSize;
    public boolean textAllCaps, textSingleLine;

    /**
     * Boxed, but initAttrs fills it from getBoolean, so it is non-null once construction has
     * finished. When true it makes every title medium bold, whatever textBold says.
     */
    public Boolean textMediumBoldAll;
    /**
     * 标题文字与tab边缘的偏移量
     */
    public float titleOffset;

    //icon
    public Drawable rightBottomPic;
    /**
     * Set to 6dp and 4dp only when a bottom icon drawable is configured. They shrink the icon's
     * right margin and push it below the tab through a negative bottom margin.
     */
    public int iconOffsetX = 0, iconOffsetY = 0;
    //展示区景移动位置
    public int lastScrollX;

    /**
     * Set only by notifyDataSetChanged. Loops use this count rather than the container's child
     * count, which is why each loop checks for a missing child view.
     */
    public int tabCount;
    /**
     * 当前Tab
     */
    public int currentTab;
    /**
     * 当前Tab偏移量
     */
    public float positionOffset;
    /**
     * 用于绘制显示器
     */
    public Rect indicatorRect = new Rect();
    /**
     * 记录当前tab的左右位置
     */
    public Rect tabRect = new Rect();

    /**
     * Shared by the rectangle style and the default bar style. Its bounds, color and corner radius
     * are reset on every draw.
     */
    public GradientDrawable indicatorDrawable = new GradientDrawable();

    public Paint underlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Path trianglePath = new Path();
    /**
     * Used only to measure title text width when the indicator should match the title.
     */
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public LinearLayout tabsContainer;
    public ViewPager viewPager;
    /**
     * When non-null, these titles and their count replace the adapter's page titles and page count
     * in notifyDataSetChanged.
     */
    public ArrayList<String> tabTitles;
    public boolean snapOnTabClick;
    /**
     * Gates textBold mode 2 in updateTabSelection; without it that method leaves the text weight
     * untouched.
     */
    public boolean hasFakeBold;
    public TabSelectionListener tabSelectListener;

    public SelectTabSlidingTabLayout(Context context) {
        this(context, null, 0);
    }

    public SelectTabSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here. The context has to be stored before initAttrs runs,
     * because the dp2px and sp2px calls that build the attribute defaults read it.
     */
    public SelectTabSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        SparseArray<Boolean> tabLocations = new SparseArray<>();
        //重写onDraw方法,需要调用这个方法来清除flag
        setFillViewport(true);
        setWillNotDraw(false);

        // Turning off clipping lets children draw outside their own bounds, such as the bottom
        // icon that has a negative bottom margin.
        setClipChildren(false);
        setClipToPadding(false);

        this.context = context;

        //初始化tabsContainer
        tabsContainer = new LinearLayout(context);
        // The only direct child of this scroll view. Every tab view is added to it, and its child
        // order is the tab index used everywhere else.
        addView(tabsContainer);

        //获取自定义属性
        initAttrs(context, attrs);

        String heightValue = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "layout_height");
        if (heightValue != null && !heightValue.equals(ViewGroup.LayoutParams.MATCH_PARENT + "") && !heightValue.equals(ViewGroup.LayoutParams.WRAP_CONTENT + "")) {
            int[] systemAttrs = {android.R.attr.layout_height};
            TypedArray a = context.obtainStyledAttributes(attrs, systemAttrs);
            int height = a.getDimensionPixelSize(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            a.recycle();
        }
    }

    /**
     * 添加tab
     */
    public final void addTab(final int position, String title, View tabView) {
        // Sets the title when the layout has a title view, attaches the click handling, then
        // inserts the view at position with layout params chosen from tabSpaceEqual and tabWidth.
        MediumBoldTabView tv_tab_title = tabView.findViewById(R.id.tv_tab_title);
        if (tv_tab_title != null) {
            if (title != null) tv_tab_title.setText(title);
        }

        // The click handler needs viewPager to be set already, so tabs must come from setViewPager
        // or notifyDataSetChanged after it.
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // The index is looked up when the click happens rather than captured from
                // position, so it stays right if tabs are inserted or removed later.
                int position = tabsContainer.indexOfChild(v);
                if (position != -1) {
                    if (viewPager.getCurrentItem() != position) {
                        // With snapOnTabClick the pager jumps without a smooth scroll. Either way
                        // the pager's callbacks then update currentTab, the indicator and the text
                        // styles.
                        if (snapOnTabClick) {
                            viewPager.setCurrentItem(position, false);
                        } else {
                            viewPager.setCurrentItem(position);
                        }
                        if (tabSelectListener != null) {
                            tabSelectListener.onTabSelected(position);
                        }
                    } else {
                        // A click on the tab that is already current reports onTabUnselected with
                        // that index instead of changing the page.
                        if (tabSelectListener != null) {
                            tabSelectListener.onTabUnselected(position);
                        }
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Equal spacing gives each tab width 0 and weight 1, so the LinearLayout splits the width
        // evenly; otherwise each tab wraps its content.
        LinearLayout.LayoutParams lp_tab = tabSpaceEqual ?
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f) :
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // A positive fixed width replaces either choice above. The params are only chosen here, so
        // changing tabWidth or tabSpaceEqual affects tabs that are added afterwards.
        if (tabWidth > 0) {
            lp_tab = new LinearLayout.LayoutParams((int) tabWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        tabsContainer.addView(tabView, position, lp_tab);
    }

    /**
     * get the current tab index
     */
    public int getCurrentTab() {
        return currentTab;
    }

    public int getDividerColor() {
        return dividerColor;
    }

    /**
     * get the divider padding
     */
    public float getDividerPadding() {
        return dividerPadding;
    }

    public float getDividerWidth() {
        return dividerWidth;
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    /**
     * get the indicator corner radius
     */
    public float getIndicatorCornerRadius() {
        return indicatorCornerRadius;
    }

    /**
     * get the indicator height
     */
    public float getIndicatorHeight() {
        return indicatorHeight;
    }

    /**
     * get the indicator margin
     */
    public float getIndicatorMarginBottom() {
        return indicatorMarginBottom;
    }

    public float getIndicatorMarginLeft() {
        return indicatorMarginLeft;
    }

    public float getIndicatorMarginRight() {
        return indicatorMarginRight;
    }

    public float getIndicatorMarginTop() {
        return indicatorMarginTop;
    }

    public int getIndicatorStyle() {
        return indicatorStyle;
    }

    /**
     * get the indicator width
     */
    public float getIndicatorWidth() {
        return indicatorWidth;
    }

    public int getTabCount() {
        return tabCount;
    }

    /**
     * get the Tab padding
     */
    public float getTabPadding() {
        return tabPadding;
    }

    public float getTabWidth() {
        return tabWidth;
    }

    /**
     * get the text Bold style
     */
    public int getTextBold() {
        return textBold;
    }

    /**
     * get the selected text color
     */
    public int getTextSelectColor() {
        return textSelectColor;
    }

    /**
     * get the unselected text color
     */
    public int getTextUnselectColor() {
        return textUnselectColor;
    }

    public float getTextsize() {
        return textSize;
    }

    /**
     * get the underline color
     */
    public int getUnderlineColor() {
        return underlineColor;
    }

    public float getUnderlineHeight() {
        return underlineHeight;
    }

    /**
     * @return icon
     */
    @Nullable
    public ImageView getIconView(int position) {
        // An index past the end is clamped to the last tab. With no tabs the index becomes -1,
        // getChildAt gives null, and the method returns null.
        if (position >= tabCount) {
            position = tabCount - 1;
        }

        View tabView = tabsContainer.getChildAt(position);
        ImageView icon = null;
        if (tabView != null) {
            icon = tabView.findViewById(R.id.ivBottomIcon);
        }
        return icon;
    }

    public void notifyDataSetChanged() {
        // Rebuilds every tab from scratch. The page count comes from tabTitles when set, otherwise
        // from the pager adapter, so setViewPager must have been called first.
        tabsContainer.removeAllViews();
        this.tabCount = tabTitles == null ? viewPager.getAdapter().getCount() : tabTitles.size();
        View tabView;
        for (int i = 0; i < tabCount; i++) {
            // Each tab is inflated from the same layout. Its title view and bottom icon view are
            // then looked up by id in addTab, getIconView and the style methods.
            tabView = View.inflate(context, R.layout.layout_tab, null);
            CharSequence title = tabTitles == null ?
                    viewPager.getAdapter().getPageTitle(i) : tabTitles.get(i);
            // toString is called on every title, so each adapter page title must be non-null when
            // tabTitles is not set.
            addTab(i, title.toString(), tabView);
        }
        // Applies colors, sizes, padding and weight to the new views, marking the tab at
        // currentTab as selected.
        updateTabStyles();
    }

    /**
     * dp转px
     */
    public int dp2px(float dpValue) {
        final float scale = this.context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values: 2dp at density 2.75 gives 5.5 +
        // 0.5 = 6px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * init attrs
     */
    public final void initAttrs(Context context, AttributeSet attrs) {
        // Every dimension is read in px. Each fallback is built with dp2px or sp2px, so it scales
        // with the screen density.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SelectTabSlidingTabLayout);

        indicatorStyle = ta.getInt(R.styleable.SelectTabSlidingTabLayout_stl_indicator_style, 0);
        indicatorColor = ta.getColor(R.styleable.SelectTabSlidingTabLayout_stl_indicator_color,
                Color.parseColor(indicatorStyle == 2 ? "#4B6A87" : "#ffffff"));

        // The default height is 4dp for the triangle, 2dp for the bar, and negative for the
        // rectangle, which onDraw later turns into full height.
        indicatorHeight = ta.getDimension(R.styleable.SelectTabSlidingTabLayout_stl_indicator_height,
                dp2px(indicatorStyle == 1 ? 4 : indicatorStyle == 2 ? -1 : 2));
        // Only the triangle gets a fixed 10dp default width. The other styles default to a
        // negative value, which keeps the tab-based width in updateIndicatorRect.
        indicatorWidth = ta.getDimension(R.styleable.SelectTabSlidingTabLayout_stl_indicator_width,
                dp2px(indicatorStyle == 1 ? 10 : -1));
        // The rectangle style's negative default radius is replaced in onDraw by half the
        // indicator height, which gives a pill shape.
        indicatorCornerRadius = ta.getDimension(R.styleable.SelectTabSlidingTabLayout_stl_indicator_corner_radius,
                dp2px(indicatorStyle == 2 ? -1 : 0));
        indicatorMarginLeft = ta.getDimension(R.styleable.SelectTabSlidingTabLayout_stl_indicator_margin_left,
                dp2px(0));
        indicatorMarginTop = ta.getDimension(R.styleable.SelectTabSlidingTabLayout_stl_indicator_margin_top,
                dp2px(indicatorStyle == 2 ? 7 : 0));
        indicatorMarginRight = ta.getDimension(R.styleable.SelectTabSlidingTabLayout_stl_indicator_margin_right,
                dp2px(0));
        indicatorMarginBottom = ta.getDimension(R.styleable.SelectTabSlidingTabLayout_stl_indicator_margin_bottom,
                dp2px(indicatorStyle == 2 ? 7 : 0));
        indicatorGravity = ta.getInt(R.styleable.SelectTabSlidingTabLayout_stl_indicator_gravity,
                Gravity.BOTTOM);
        indicatorWidthEqualTitle = ta.getBoolean(R.styleable.SelectTabSlidingTabLayout_stl_indicator_width_equal_title,
                false);

        underlineColor = ta.getColor(R.styleable.SelectTabSlidingTabLayout_stl_underline_color,
                Color.parseColor("#ffffff"));
        underlineHeight = ta.getDimension(R.styleable.SelectTabSlidingTabLayout_stl_underline_height,
                dp2px(0));
        underlineGravity = ta.getInt(R.styleable.SelectTabSlidingTabLayout_stl_underline_gravity,
                Gravity.BOTTOM);

        dividerColor = ta.getColor(R.styleable.SelectTabSlidingTabLayout_stl_divider_color,
                Color.parseColor("#ffffff"));
        dividerWidth = ta.getDimension(R.styleable.SelectTabSlidingTabLayout_stl_divider_width,
                dp2px(0));
        dividerPadding = ta.getDimension(R.styleable.SelectTabSlidingTabLayout_stl_divider_padding,
                dp2px(12));

        textSize = ta.getDimension(R.styleable.SelectTabSlidingTabLayout_stl_textsize, sp2px(14));

        textSelectSize = ta.getDimension(R.styleable.SelectTabSlidingTabLayout_stl_textSelectTextSize,
                sp2px(14));

        textSelectColor = ta.getColor(R.styleable.SelectTabSlidingTabLayout_stl_textSelectColor,
                Color.parseColor("#ffffff"));
        textUnselectColor = ta.getColor(R.styleable.SelectTabSlidingTabLayout_stl_textUnselectColor,
                Color.parseColor("#AAffffff"));

        textBold = ta.getInt(R.styleable.SelectTabSlidingTabLayout_stl_textBold, 0);

        textMediumBoldAll = ta.getBoolean(R.styleable.SelectTabSlidingTabLayout_stl_textMediumBoldAll, false);

        textAllCaps = ta.getBoolean(R.styleable.SelectTabSlidingTabLayout_stl_textAllCaps,
                false);
        textSingleLine = ta.getBoolean(R.styleable.SelectTabSlidingTabLayout_stl_textSingleLine,
                true);

        tabSpaceEqual = ta.getBoolean(R.styleable.SelectTabSlidingTabLayout_stl_tab_space_equal,
                false);
        tabWidth = ta.getDimension(R.styleable.SelectTabSlidingTabLayout_stl_tab_width, dp2px(-1));
        // Must be read after tabSpaceEqual and tabWidth, because its default is 0 when tabs are
        // equal or fixed width and 20dp otherwise.
        tabPadding = ta.getDimension(R.styleable.SelectTabSlidingTabLayout_stl_tab_padding,
                (tabSpaceEqual || tabWidth > 0) ? dp2px(0) : dp2px(20));

        // Having a bottom icon changes behaviour in several places: onDraw then draws no divider,
        // underline or indicator, and the style methods place this drawable in every tab.
        rightBottomPic = ta.getDrawable(R.styleable.SelectTabSlidingTabLayout_stl_indicator_pic_right_bottom);
        if (rightBottomPic != null) {
            iconOffsetX = dp2px(6);
            iconOffsetY = dp2px(4);
        }

        ta.recycle();
    }

    /**
     * 指示器跟随手指滚动，以及容器滚动
     */
    public final void scrollToCurrentTab() {
        // Does nothing until tabs exist and currentTab points at a real child.
        if (tabCount <= 0 || tabsContainer.getChildAt(currentTab) == null) {
            return;
        }

        // Converts the pager's fractional offset into px of the current tab. For example, an
        // offset of 0.5 on a 200px tab gives 100.
        int offset = (int) (positionOffset * tabsContainer.getChildAt(currentTab).getWidth());
        int newScrollX = tabsContainer.getChildAt(currentTab).getLeft() + offset;
        // For the first tab at rest the strip scrolls to that tab's left edge. Otherwise the
        // target is moved by half the view width less the left padding and by half the current tab
        // span, so the tab's centre lands in the middle. Example: view 1080px, tab left 800, width
        // 200, no offset, no padding: 800 - 540 + 100 = 360.
        if (currentTab > 0 || offset > 0) {
            //让当前tab居中
            newScrollX -= getWidth() / 2 - getPaddingLeft();
            //update indicatorRect
            updateIndicatorRect();
            // tabRect is filled by updateIndicatorRect just above and holds the interpolated tab
            // span, not the narrowed indicator span.
            newScrollX += ((tabRect.right - tabRect.left) / 2);
        }

        // lastScrollX skips scrollTo when the target has not changed between scroll callbacks.
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    /**
     * 滚动到选中的tab居中
     */
    public void scrollToCurrentTabCenter() {
        // Centres on the screen width rather than this view's width. For example, a 1080px screen
        // and a tab with left 800 and width 200 gives 800 + 100 - 540 = 360.
        int currentTabCenter = DimenKt.getScreenWidth(getContext()) / 2;
        int tabCount = tabsContainer.getChildCount();
        // The first tab and indexes past the end are skipped. A target that is not above zero is
        // also skipped, so the strip never scrolls toward the start here.
        if (currentTab <= 0 || currentTab >= tabCount) {
            return;
        }

        View currentView = tabsContainer.getChildAt(currentTab);
        int scrollX = currentView.getLeft() + currentView.getWidth() / 2 - currentTabCenter;
        if (scrollX > 0) {
            scrollTo(scrollX, 0);
        }

    }

    /**
     * sp转px
     */
    public int sp2px(float spValue) {
        final float fontScale = this.context.getResources().getDisplayMetrics().scaledDensity;
        // Same rounding as dp2px, but it uses scaledDensity, so the user's font scale is included.
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 根据滚动偏移量更新各tab图标的透明度
     */
    public final void updateIconAlphas(int currentTab, float positionOffset) {

        // The current tab's icon shows more as the offset shrinks, and the next tab's icon shows
        // more as the offset grows. Every other icon is made fully transparent.
        setIconAlpha(currentTab, positionOffset);
        //右侧Tab
        int nextTab = currentTab + 1;
        if (nextTab < tabCount) {
            setIconAlpha(nextTab, 1 - positionOffset);
        }

        //其余tab的图标设为完全透明
        for (int i = 0; i < tabCount; i++) {
            // Passing 1 to setIconAlpha gives a view alpha of 0, which hides these icons.
            if (i != currentTab && i != nextTab) {
                setIconAlpha(i, 1);
            }
        }

    }

    /**
     * 设置指定tab图标的透明度
     */
    public final void setIconAlpha(int position, float alpha) {
        // The alpha argument is inverted: the view alpha becomes 1 minus the scaled value. Any
        // value other than 1 is first multiplied by 1.5 and capped at 1. For example, 0.4 becomes
        // 0.6, giving view alpha 0.4, while 0.8 becomes 1.2, is capped to 1, and gives view alpha
        // 0. The icon is made visible even when its alpha ends up at 0.
        ImageView iconView = getIconView(position);
        if (iconView != null) {
            if (alpha != 1) {
                alpha = alpha * 1.5f;
            }

            if (alpha > 1) {
                alpha = 1;
            }
            iconView.setVisibility(VISIBLE);
            iconView.setAlpha(1 - alpha);
        }
    }

    /**
     * 计算指示器位置
     */
    public final void updateIndicatorRect() {
        // Fills indicatorRect and tabRect in container coordinates, without padding. onDraw and
        // scrollToCurrentTab then read them. A missing current or next view returns early and
        // leaves both rects as they were.
        View currentTabView = tabsContainer.getChildAt(this.currentTab);
        if (currentTabView == null) {
            return;
        }
        float left = currentTabView.getLeft();
        float right = currentTabView.getRight();

        //for indicatorWidthEqualTitle
        if (indicatorStyle == 0 && indicatorWidthEqualTitle) {
            MediumBoldTabView tab_title = currentTabView.findViewById(R.id.tv_tab_title);
            textPaint.setTextSize(textSize);
            // titleOffset is the gap on each side between the tab edge and the title text, for
            // example (200 - 120) / 2 = 40px.
            titleOffset = (right - left - textPaint.measureText(tab_title.getText().toString())) / 2;
        }

        //不是最后一个tab的时候
        if (this.currentTab < tabCount - 1) {
            View nextTabView = tabsContainer.getChildAt(this.currentTab + 1);
            if (nextTabView == null) {
                return;
            }
            float nextTabLeft = nextTabView.getLeft();
            float nextTabRight = nextTabView.getRight();

            // Linear interpolation toward the next tab. With the current tab at 0..200, the next
            // at 200..500 and an offset of 0.5, the span becomes 100..350. The last tab has no
            // next tab and is never interpolated.
            left = left + positionOffset * (nextTabLeft - left);
            right = right + positionOffset * (nextTabRight - right);

            if (indicatorStyle == 0 && indicatorWidthEqualTitle) {
                MediumBoldTabView tab_title = nextTabView.findViewById(R.id.tv_tab_title);
                textPaint.setTextSize(textSize);
                float nextTitleOffset = (nextTabRight - nextTabLeft - textPaint.measureText(tab_title.getText().toString())) / 2;
                // The title gap is interpolated the same way, so the indicator's width morphs
                // smoothly between two titles of different lengths.
                titleOffset = titleOffset + positionOffset * (nextTitleOffset - titleOffset);
            }
        }

        indicatorRect.left = (int) left;
        indicatorRect.right = (int) right;

        if (indicatorStyle == 0 && indicatorWidthEqualTitle) {
            // The indicator is narrowed to the title by the interpolated gap on both sides;
            // tabRect below keeps the full span.
            indicatorRect.left = (int) (left + titleOffset - 1);
            indicatorRect.right = (int) (right - titleOffset - 1);
        }

        tabRect.left = (int) left;
        tabRect.right = (int) right;

        // A fixed width overrides the span computed above for every style. The indicator is
        // centred in the current tab and then moved toward the next tab's centre.
        if (!(indicatorWidth < 0)) {//indicatorWidth不小于0时，指示器以indicatorWidth的宽度为准
            float indicatorLeft = currentTabView.getLeft() + (currentTabView.getWidth() - indicatorWidth) / 2;

            if (this.currentTab < tabCount - 1) {
                View nextTab = tabsContainer.getChildAt(this.currentTab + 1);
                if (nextTab == null) {
                    return;
                }
                // Half of each tab's width added together is the distance between adjacent tab
                // centres. Example: widths 200 and 300, indicatorWidth 40, offset 0.5 gives a left
                // edge of 80 + 0.5 * (100 + 150) = 205.
                indicatorLeft = indicatorLeft + positionOffset * (currentTabView.getWidth() / 2 + nextTab.getWidth() / 2);
            }

            indicatorRect.left = (int) indicatorLeft;
            indicatorRect.right = (int) (indicatorRect.left + indicatorWidth);
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With a bottom icon configured, the icons mark the selection, so nothing else is drawn
        // here.
        if (rightBottomPic != null) {
            return;
        }

        if (isInEditMode() || tabCount <= 0) {
            return;
        }

        int height = getHeight();
        int paddingLeft = getPaddingLeft();
        //draw divider
        if (dividerWidth > 0) {
            dividerPaint.setStrokeWidth(dividerWidth);
            dividerPaint.setColor(dividerColor);
            // One vertical line at the right edge of every tab except the last, inset from the top
            // and bottom by dividerPadding.
            for (int i = 0; i < tabCount - 1; i++) {
                View tab = tabsContainer.getChildAt(i);
                if (tab != null) {
                    // The left padding is added to every x coordinate because the tab and
                    // indicator positions are relative to the container, which starts after the
                    // padding.
                    canvas.drawLine(paddingLeft + tab.getRight(), dividerPadding, paddingLeft + tab.getRight(), height - dividerPadding, dividerPaint);
                }
            }
        }

        //draw underline
        if (underlineHeight > 0) {
            underlinePaint.setColor(underlineColor);
            if (underlineGravity == Gravity.BOTTOM) {
                canvas.drawRect(paddingLeft, height - underlineHeight, tabsContainer.getWidth() + paddingLeft, height, underlinePaint);
            } else {
                canvas.drawRect(paddingLeft, 0, tabsContainer.getWidth() + paddingLeft, underlineHeight, underlinePaint);
            }
        }

        //draw indicator line
        updateIndicatorRect();

        if (indicatorStyle == 1) {//draw triangle
            if (indicatorHeight > 0) {
                indicatorPaint.setColor(indicatorColor);

                trianglePath.reset();
                // The base sits on the bottom edge between the indicator's left and right, and the
                // apex is indicatorHeight above the midpoint of that span.
                trianglePath.moveTo(paddingLeft + indicatorRect.left, height);
                trianglePath.lineTo(paddingLeft +indicatorRect.left / 2 + indicatorRect.right / 2, height - indicatorHeight);
                trianglePath.lineTo(paddingLeft + indicatorRect.right, height);
                trianglePath.close();
                canvas.drawPath(trianglePath, indicatorPaint);
            }
        } else if (indicatorStyle == 2) {//draw rectangle
            // The computed full height and the clamped radius below are written back into the
            // fields, so later draws reuse them instead of recomputing.
            if (indicatorHeight < 0) {
                indicatorHeight = height - indicatorMarginTop - indicatorMarginBottom;
            }

            if (indicatorHeight > 0) {
                // A negative radius, or one above half the height, becomes half the height. For
                // example, a height of 78 gives a radius of 39.
                if (indicatorCornerRadius < 0 || indicatorCornerRadius > indicatorHeight / 2) {
                    indicatorCornerRadius =  indicatorHeight / 2;
                }

                indicatorDrawable.setColor(indicatorColor);
                indicatorDrawable.setBounds(
                        paddingLeft +(int) indicatorMarginLeft + indicatorRect.left,
                        (int) indicatorMarginTop,
                        (int) (paddingLeft + indicatorRect.right - indicatorMarginRight),
                        (int) (indicatorMarginTop + indicatorHeight)
                );

                indicatorDrawable.setCornerRadius(indicatorCornerRadius);
                indicatorDrawable.draw(canvas);
            }
        } else {
            if (indicatorHeight > 0) {
                indicatorDrawable.setColor(indicatorColor);

                // The bar hangs above the bottom margin for BOTTOM gravity. Any other gravity
                // places it below the top margin.
                if (indicatorGravity == Gravity.BOTTOM) {
                    indicatorDrawable.setBounds(paddingLeft +(int) indicatorMarginLeft + indicatorRect.left,
                            height - (int) indicatorHeight - (int) indicatorMarginBottom,
                            paddingLeft +indicatorRect.right - (int) indicatorMarginRight,
                            height - (int) indicatorMarginBottom);
                } else {
                    indicatorDrawable.setBounds(paddingLeft +(int) indicatorMarginLeft + indicatorRect.left,
                            (int) indicatorMarginTop,
                            paddingLeft +indicatorRect.right - (int) indicatorMarginRight,
                            (int) indicatorMarginTop + (int) indicatorHeight);
                }
                indicatorDrawable.setCornerRadius(indicatorCornerRadius);
                indicatorDrawable.draw(canvas);
            }
        }
    }

    /**
     * The only place currentTab and positionOffset are updated while swiping. Both then drive the
     * strip's scroll, the icon fades and the redraw.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentTab = position;
        this.positionOffset = positionOffset;
        scrollToCurrentTab();
        updateIconAlphas(position, positionOffset);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Text styling changes only when a page is settled on, not during the swipe.
     */
    @Override
    public void onPageSelected(int position) {
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        updateTabSelection(position);
        NBSActionInstrumentation.onPageSelectedExit();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            currentTab = bundle.getInt("mCurrentTab");
            state = bundle.getParcelable("instanceState");
            // The saved index is applied only when it is not 0 and tabs already exist; otherwise
            // the tabs are styled when they are built.
            if (currentTab != 0 && tabsContainer.getChildCount() > 0) {
                updateTabSelection(currentTab);
                scrollToCurrentTab();
            }
        }
        super.onRestoreInstanceState(state);
    }

    /**
     * The saved bundle keeps the superclass state under its own key, which onRestoreInstanceState
     * unwraps before passing it to super.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putInt("mCurrentTab", currentTab);
        return bundle;
    }

    /**
     * updateTabSelection
     */
    public final void updateTabSelection(int position) {
        // Recolors and resizes every tab for the new selection. Sizes are passed as px because the
        // fields already hold px values.
        for (int i = 0; i < tabCount; ++i) {
            View tabView = tabsContainer.getChildAt(i);
            if (tabView == null) {
                continue;
            }

            final boolean isSelect = i == position;
            MediumBoldTabView tab_title = tabView.findViewById(R.id.tv_tab_title);
            if (tab_title != null) {
                tab_title.setTextColor(isSelect ? textSelectColor : textUnselectColor);
                tab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, isSelect ? textSelectSize : textSize);

                if (rightBottomPic != null) {
                    AppCompatImageView ivBottomIcon = tabView.findViewById(R.id.ivBottomIcon);
                    ivBottomIcon.setImageDrawable(rightBottomPic);
                    RelativeLayout.LayoutParams layoutParams =
                            (RelativeLayout.LayoutParams) ivBottomIcon.getLayoutParams();
                    if (layoutParams != null) {
                        // The icon sits tabPadding - iconOffsetX from the right edge and
                        // iconOffsetY below the bottom.
                        layoutParams.setMargins(0, 0, (int) tabPadding - iconOffsetX, -iconOffsetY);
                        ivBottomIcon.setLayoutParams(layoutParams);
                    }
                }


                // In mode 1 only the selected title is medium bold, unless textMediumBoldAll makes
                // every title medium bold.
                if (textBold == 1) {
                    if (textMediumBoldAll) {
                        tab_title.setMediumBold(true);
                    } else {
                        tab_title.setMediumBold(isSelect);
                    }
                } else if (textBold == 2 && hasFakeBold) {
                    if (isSelect) {
                        tab_title.getPaint().setFakeBoldText(true);
                        tab_title.setMediumBold(false);
                    } else {
                        tab_title.getPaint().setFakeBoldText(false);
                        tab_title.setMediumBold(true);
                    }

                }

            }
        }
    }

    /**
     * updateTabStyles
     */
    public final void updateTabStyles() {
        // Applies every style field to all existing tabs, using currentTab as the selection. The
        // setters call it again whenever a text or padding field changes.
        for (int i = 0; i < tabCount; i++) {
            View tabView = tabsContainer.getChildAt(i);

            if (tabView == null) {
                // A missing child stops the whole loop, so later tabs keep their old style.
                return;
            }
            MediumBoldTabView tab_title = tabView.findViewById(R.id.tv_tab_title);
            if (tab_title != null) {
                tab_title.setTextColor(i == currentTab ? textSelectColor : textUnselectColor);
                tab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, i == currentTab ? textSelectSize : textSize);
                // Horizontal padding only; the tab keeps its vertical layout from the inflated
                // layout.
                tab_title.setPadding((int) tabPadding, 0, (int) tabPadding, 0);

                if (rightBottomPic != null) {
                    AppCompatImageView ivBottomIcon = tabView.findViewById(R.id.ivBottomIcon);
                    ivBottomIcon.setImageDrawable(rightBottomPic);
                    RelativeLayout.LayoutParams layoutParams =
                            (RelativeLayout.LayoutParams) ivBottomIcon.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.setMargins(0, 0, (int) tabPadding - iconOffsetX, -iconOffsetY);
                        ivBottomIcon.setLayoutParams(layoutParams);
                    }
                }

                // The title is replaced by its upper-case form, so setting textAllCaps back to
                // false does not restore the original casing.
                if (textAllCaps) {
                    tab_title.setText(tab_title.getText().toString().toUpperCase());
                }

                tab_title.setSingleLine(textSingleLine);
                // The checks run in order and each later one wins: mode 2 sets bold and mode 0
                // clears it. Mode 1 bolds only the current tab and leaves the other tabs as they
                // were, and textMediumBoldAll finally forces bold on every tab.
                if (textBold == 2) {
                    tab_title.setMediumBold(true);
                } else if (textBold == 0) {
                    tab_title.setMediumBold(false);
                }

                if (i == currentTab && textBold == 1) {
                    tab_title.setMediumBold(true);
                }

                if (textMediumBoldAll) {
                    tab_title.setMediumBold(true);
                }
            }

        }
    }

    /**
     * set current tab
     */
    public void setCurrentTab(int currentTab) {
        // The field is set at once, but the indicator, text styles and scroll position follow only
        // from the pager's callbacks once the page changes.
        this.currentTab = currentTab;
        viewPager.setCurrentItem(currentTab);
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    /**
     * set Divider padding, unit:dp
     */
    public void setDividerPadding(float dividerPadding) {
        // Setters that take dp convert to px before storing, and only request a redraw because
        // these fields are read in onDraw.
        this.dividerPadding = dp2px(dividerPadding);
        invalidate();
    }

    /**
     * set Divider width,,unit:dp
     */
    public void setDividerWidth(float dividerWidth) {
        this.dividerWidth = dp2px(dividerWidth);
        invalidate();
    }

    /**
     * set text bold style
     */
    public void setHasFakeBBold(boolean fakeBold) {
        // Only takes effect on the next updateTabSelection, because nothing is restyled here.
        hasFakeBold = fakeBold;
    }

    /**
     * set indicator color
     */
    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    /**
     * set indicator corner radius, unit:dp
     */
    public void setIndicatorCornerRadius(float indicatorCornerRadius) {
        this.indicatorCornerRadius = dp2px(indicatorCornerRadius);
        invalidate();
    }

    public void setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
        invalidate();
    }

    /**
     * set indicator height,unit:dp
     */
    public void setIndicatorHeight(float indicatorHeight) {
        this.indicatorHeight = dp2px(indicatorHeight);
        invalidate();
    }

    /**
     * set indicator  style
     */
    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        invalidate();
    }

    /**
     * set indicator width,unit:dp
     */
    public void setIndicatorWidth(float indicatorWidth) {
        this.indicatorWidth = dp2px(indicatorWidth);
        invalidate();
    }

    public void setIndicatorWidthEqualTitle(boolean indicatorWidthEqualTitle) {
        this.indicatorWidthEqualTitle = indicatorWidthEqualTitle;
        invalidate();
    }

    public void setOnTabSelectListener(TabSelectionListener listener) {
        this.tabSelectListener = listener;
    }

    public void setSnapOnTabClick(boolean snapOnTabClick) {
        this.snapOnTabClick = snapOnTabClick;
    }

    public void setTabPadding(float tabPadding) {
        // Padding and text fields are applied straight to the tab views through updateTabStyles
        // instead of through a redraw.
        this.tabPadding = dp2px(tabPadding);
        updateTabStyles();
    }

    /**
     * updateTabStyles does not change layout params, so the new value is picked up by tabs added
     * later, for example by the next notifyDataSetChanged.
     */
    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        this.tabSpaceEqual = tabSpaceEqual;
        updateTabStyles();
    }

    public void setTabWidth(float tabWidth) {
        this.tabWidth = dp2px(tabWidth);
        updateTabStyles();
    }

    public void setTextAllCaps(boolean textAllCaps) {
        this.textAllCaps = textAllCaps;
        updateTabStyles();
    }

    /**
     * set tab text bold style
     */
    public void setTextBold(int textBold) {
        this.textBold = textBold;
        updateTabStyles();
    }

    /**
     * set selected tab text color
     */
    public void setTextSelectColor(int textSelectColor) {
        this.textSelectColor = textSelectColor;
        updateTabStyles();
    }

    public void setTextSingleLine(boolean mSingleLine) {
        this.textSingleLine = mSingleLine;
        updateTabStyles();
    }

    /**
     * set unSelected tab text color
     */
    public void setTextUnselectColor(int textUnselectColor) {
        this.textUnselectColor = textUnselectColor;
        updateTabStyles();
    }

    /**
     * set tab text size, unit:sp
     */
    public void setTextsize(float textSize) {
        // The size is converted with sp2px, so it follows the user's font scale. Only unselected
        // tabs use this size; selected ones keep textSelectSize.
        this.textSize = sp2px(textSize);
        updateTabStyles();
    }

    /**
     * set underline color
     */
    public void setUnderlineColor(int underlineColor) {
        this.underlineColor = underlineColor;
        invalidate();
    }

    public void setUnderlineGravity(int underlineGravity) {
        this.underlineGravity = underlineGravity;
        invalidate();
    }

    /**
     * set underline height, unit:dp
     */
    public void setUnderlineHeight(float underlineHeight) {
        this.underlineHeight = dp2px(underlineHeight);
        invalidate();
    }

    public void setViewPager(ViewPager vp) {
        // A pager without an adapter is rejected because notifyDataSetChanged reads its page count
        // and titles.
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        } else {
            this.viewPager = vp;
            // Removing before adding keeps one registration when the same pager is set again, so
            // each scroll callback reaches this strip once.
            this.viewPager.removeOnPageChangeListener(this);
            this.viewPager.addOnPageChangeListener(this);
            notifyDataSetChanged();
        }
    }
}
