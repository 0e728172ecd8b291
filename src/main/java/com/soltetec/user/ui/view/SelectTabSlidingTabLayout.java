/*
 * Draws a horizontally scrollable row of tabs bound to a ViewPager, with an indicator that slides
 * between tabs as pages move. Styling attributes are read once at construction. setViewPager
 * registers this view as the pager's page-change listener and builds one inflated tab per page
 * through notifyDataSetChanged and addTab; updateTabStyles then applies colors, sizes and
 * boldness. During swipes onPageScrolled stores currentTab and positionOffset, which
 * scrollToCurrentTab, updateIndicatorRect and onDraw share to centre the active tab and move the
 * indicator toward the next one, while onPageSelected restyles titles through highlightTab. When
 * indicatorPicture is set, onDraw paints nothing and each tab's bottom icon fades with the scroll
 * offset instead.
 */
package com.soltetec.user.ui.view;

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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.widget.MediumBoldTabView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.user.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import ui.tab.TabSelectionListener;

/**
 * Extends HorizontalScrollView so that one LinearLayout holding all tabs can be wider than the
 * screen and still scroll. Fields that shape tab layout are consumed when tabs are added, while
 * indicator, underline and divider fields are read again on every draw.
 */
@NBSInstrumented
public class SelectTabSlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * Kept for inflating tab layouts and for the density lookups in dp2px and sp2px.
     */
    private Context context;
    /**
     * Bound by setViewPager; notifyDataSetChanged (when titles is null), tab clicks and
     * setCurrentTab all dereference it, so it must be set before any of them run.
     */
    private ViewPager viewPager;
    /**
     * When null, both the tab count and the titles come from the pager adapter; otherwise this
     * list supplies both.
     */
    private ArrayList<String> titles;
    /**
     * The scroll view's only child; child order equals page index, which click handling relies on
     * through indexOfChild.
     */
    private LinearLayout tabsContainer;
    /**
     * Set in notifyDataSetChanged and used as the bound of every loop over tabs; those loops still
     * null-check each child they fetch.
     */
    private int tabCount;

    /**
     * 当前Tab
     */
    private int currentTab;
    /**
     * 当前positionOffset
     */
    private float positionOffset;
    /**
     * tab颜色
     */
    private int textSelectColor, textUnselectColor;
    /**
     * tab大小
     */
    private float textSize;
    /**
     * Pixel text size for the selected tab; textSize covers the others and is also the size used
     * to measure titles in updateIndicatorRect.
     */
    private float textSelectSize;
    /**
     * tab是否占满均分
     */
    private boolean tabSpaceEqual;
    /**
     * 每个tab的宽
     */
    private float tabWidth;
    /**
     * 每个tab的左右内边距
     */
    private float tabPadding;

    /**
     * Read only in highlightTab when textBold is 2.
     */
    private boolean hasFakeBold;

    /**
     * snapOnTabClick：点击tab时是否直接切换页面，不带滑动动画
     */
    private boolean snapOnTabClick;

    /**
     * 动态计算indicatorRect用,实时动态变化
     */
    private Rect indicatorRect = new Rect();
    /**
     * 当前tab的左右边界，用于滚动居中
     */
    private Rect tabRect = new Rect();

    /**
     * A single drawable reused by both the block and the line indicator; onDraw sets its color,
     * bounds and corner radius again on each frame.
     */
    private GradientDrawable indicatorBackground = new GradientDrawable();

    /**
     * Paints the underline.
     */
    private Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Paints the vertical dividers; stroke width and color are set before each divider pass.
     */
    private Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * trianglePaint and trianglePath serve only STYLE_TRIANGLE; the path is reset before each draw
     * so shapes from earlier frames do not accumulate.
     */
    private Paint trianglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path trianglePath = new Path();

    private SparseArray<Boolean> tabPointedHide = new SparseArray<>();

    /**
     * Gap between a tab's edge and its title text, moved toward the next tab's gap during a swipe;
     * used only in STYLE_NORMAL with indicatorWidthEqualTitle.
     */
    private float titleOffset;
    /**
     * 指示器的高宽
     */
    private float indicatorHeight, indicatorWidth, indicatorCornerRadius;
    /**
     * 指示器颜色
     */
    private int indicatorColor;
    /**
     * 指示器的位置
     */
    private float indicatorMarginLeft, indicatorMarginTop, indicatorMarginRight, indicatorMarginBottom;

    /**
     * 指示器style
     * STYLE_NORMAL: 默认, 均分
     * STYLE_TRIANGLE: 三角形
     * STYLE_BLOCK: 实心时块
     */
    private int indicatorStyle = STYLE_NORMAL;
    /**
     * 底部指示器的位置
     * indicator_gravity
     */
    private int indicatorGravity;
    /**
     * 指示器宽度是否与文字宽度一致
     */
    private boolean indicatorWidthEqualTitle;

    /**
     * Values read from stl_indicator_style; onDraw treats any value other than TRIANGLE or BLOCK
     * as the normal line indicator.
     */
    public final static int STYLE_NORMAL = 0;
    public final static int STYLE_TRIANGLE = 1;
    public final static int STYLE_BLOCK = 2;

    /**
     * 布局底部线
     */
    private int underlineColor, underlineGravity;
    /**
     * 布局底部线高度
     */
    private float underlineHeight;
    /**
     * Tab分割线
     */
    private int dividerColor;
    /**
     * Tab分割线宽度，为0时不绘制
     */
    private float dividerWidth;
    /**
     * Tab分割线 padding
     */
    private float dividerPadding;

    /**
     * textAllCaps true为大写
     */
    private boolean textAllCaps;
    /**
     * textSingleLine，多行或单行
     */
    private boolean textSingleLine;

    /**
     * Text Style：0,常规；1,常规,选中加粗；2,总是加粗
     * textBold NORMAL = 0; BOLD_WHEN_SELECT = 1; BOLD = 2;
     */
    private int textBold;
    /**
     * When true, makes every title medium bold regardless of textBold in updateTabStyles, and in
     * highlightTab when textBold is 1.
     */
    private Boolean textMediumBoldAll;

    /**
     * When present, onDraw skips dividers, underline and indicator, and each tab's ivBottomIcon
     * shows this drawable.
     */
    private Drawable indicatorPicture;
    /**
     * Both offsets are 6dp and 4dp only when a picture was supplied; they shape the icon's right
     * and bottom margins in updateTabStyles and highlightTab.
     */
    private int iconMarginRight = 0;
    private int iconMarginBottom = 0;
    /**
     * Scratch paint used only to measure title widths in updateIndicatorRect.
     */
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SelectTabSlidingTabLayout(Context context) {
        // Delegates to the three-argument constructor with a null attribute set, so every field
        // takes its coded default.
        this(context, null, 0);
    }

    public SelectTabSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("ResourceType")
    public SelectTabSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // No tabs exist after construction; they are created only once setViewPager or
        // notifyDataSetChanged runs.
        super(context, attrs, defStyleAttr);

        // Stretches the tab row to at least the scroll view's width, which lets weighted tabs
        // share the space when tabSpaceEqual is set.
        setFillViewport(true);
        // ViewGroups skip onDraw by default; the dividers, underline and indicator are painted
        // there.
        setWillNotDraw(false);
        // Content drawn outside child bounds or into the padding area is not clipped.
        setClipChildren(false);
        setClipToPadding(false);

        this.context = context;

        tabsContainer = new LinearLayout(context);
        // HorizontalScrollView accepts a single direct child, so every tab goes into this
        // container.
        addView(tabsContainer);

        // Must run before any drawing, since every style field used by onDraw and updateTabStyles
        // is filled here.
        obtainAttributes(context, attrs);

        //get layout_height
        String height = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "layout_height");
        if (height != null && !height.equals(ViewGroup.LayoutParams.MATCH_PARENT + "") && !height.equals(ViewGroup.LayoutParams.WRAP_CONTENT + "")) {
            int[] systemAttrs = {android.R.attr.layout_height};
            TypedArray typedArray = context.obtainStyledAttributes(attrs, systemAttrs);
            typedArray.getDimensionPixelSize(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            typedArray.recycle();
        }

    }

    /**
     * Reads the stl_ attributes into fields, picking fallbacks by indicator style: a triangle
     * defaults to 4dp height and 10dp width, a block to a -1dp height and corner radius with 7dp
     * top and bottom margins, and the line to 2dp height. onDraw turns a negative block height
     * into the space between the margins and caps the radius at half the height.
     */
    public final void obtainAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SelectTabSlidingTabLayout);

        // Read first because the defaults of the following indicator attributes branch on it.
        indicatorStyle = ta.getInt(R.styleable.SelectTabSlidingTabLayout_stl_indicator_style, STYLE_NORMAL);
        indicatorColor = ta.getColor(R.styleable.SelectTabSlidingTabLayout_stl_indicator_color, Color.parseColor(indicatorStyle == STYLE_BLOCK ? "#4B6A87" : "#ffffff"));
        indicatorHeight = ta.getDimension(R.styleable.SelectTabSlidingTabLayout_stl_indicator_height,
                dp2px(indicatorStyle == STYLE_TRIANGLE ? 4 : (indicatorStyle == STYLE_BLOCK ? -1 : 2)));
        indicatorWidth = ta.getDimension(R.styleable.SelectTabSlidingTabLayout_stl_indicator_width,
                dp2px(indicatorStyle == STYLE_TRIANGLE ? 10 : -1));
        indicatorCornerRadius = ta.getDimension(R.styleable.SelectTabSlidingTabLayout_stl_indicator_corner_radius,
                dp2px(indicatorStyle == STYLE_BLOCK ? -1 : 0));
        indicatorMarginLeft = ta.getDimension(R.styleable.SelectTabSlidingTabLayout_stl_indicator_margin_left, dp2px(0));
        indicatorMarginTop = ta.getDimension(R.styleable.SelectTabSlidingTabLayout_stl_indicator_margin_top,
                dp2px(indicatorStyle == STYLE_BLOCK ? 7 : 0));
        indicatorMarginRight = ta.getDimension(R.styleable.SelectTabSlidingTabLayout_stl_indicator_margin_right, dp2px(0));
        indicatorMarginBottom = ta.getDimension(R.styleable.SelectTabSlidingTabLayout_stl_indicator_margin_bottom,
                dp2px(indicatorStyle == STYLE_BLOCK ? 7 : 0));
        indicatorGravity = ta.getInt(R.styleable.SelectTabSlidingTabLayout_stl_indicator_gravity, Gravity.BOTTOM);
        indicatorWidthEqualTitle = ta.getBoolean(R.styleable.SelectTabSlidingTabLayout_stl_indicator_width_equal_title, false);

        underlineColor = ta.getColor(R.styleable.SelectTabSlidingTabLayout_stl_underline_color, Color.parseColor("#ffffff"));
        underlineHeight = ta.getDimension(R.styleable.SelectTabSlidingTabLayout_stl_underline_height, dp2px(0));
        underlineGravity = ta.getInt(R.styleable.SelectTabSlidingTabLayout_stl_underline_gravity, Gravity.BOTTOM);

        dividerColor = ta.getColor(R.styleable.SelectTabSlidingTabLayout_stl_divider_color, Color.parseColor("#ffffff"));
        dividerWidth = ta.getDimension(R.styleable.SelectTabSlidingTabLayout_stl_divider_width, dp2px(0));
        dividerPadding = ta.getDimension(R.styleable.SelectTabSlidingTabLayout_stl_divider_padding, dp2px(12));

        textSize = ta.getDimension(R.styleable.SelectTabSlidingTabLayout_stl_textsize, sp2px(14));
        textSelectSize = ta.getDimension(R.styleable.SelectTabSlidingTabLayout_stl_textSelectTextSize, sp2px(14));
        textSelectColor = ta.getColor(R.styleable.SelectTabSlidingTabLayout_stl_textSelectColor, Color.parseColor("#ffffff"));
        textUnselectColor = ta.getColor(R.styleable.SelectTabSlidingTabLayout_stl_textUnselectColor, Color.parseColor("#AAffffff"));
        textBold = ta.getInt(R.styleable.SelectTabSlidingTabLayout_stl_textBold, 0);
        textMediumBoldAll = ta.getBoolean(R.styleable.SelectTabSlidingTabLayout_stl_textMediumBoldAll, false);
        textAllCaps = ta.getBoolean(R.styleable.SelectTabSlidingTabLayout_stl_textAllCaps, false);
        textSingleLine = ta.getBoolean(R.styleable.SelectTabSlidingTabLayout_stl_textSingleLine, true);

        tabSpaceEqual = ta.getBoolean(R.styleable.SelectTabSlidingTabLayout_stl_tab_space_equal, false);
        tabWidth = ta.getDimension(R.styleable.SelectTabSlidingTabLayout_stl_tab_width, dp2px(-1));
        // Defaults to 20dp only for wrap-content tabs; equal-share or fixed-width tabs default to
        // none, so this read must follow the two above.
        tabPadding = ta.getDimension(R.styleable.SelectTabSlidingTabLayout_stl_tab_padding, (tabSpaceEqual || tabWidth > 0) ? dp2px(0) : dp2px(20));

        indicatorPicture = ta.getDrawable(R.styleable.SelectTabSlidingTabLayout_stl_indicator_pic_right_bottom);
        // A picture also sets the icon offsets used when each tab's bottom icon is positioned.
        if (indicatorPicture != null) {
            iconMarginRight = dp2px(6);
            iconMarginBottom = dp2px(4);
        }
        // The TypedArray is returned to the framework once all values are copied out.
        ta.recycle();
    }

    /**
     * Rebuilds every tab from scratch: clears the container, takes the count from titles or the
     * adapter, inflates one layout_tab per page and restyles all of them. Each page title must be
     * non-null because toString is called on it, and viewPager must be set whenever titles is
     * null.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        this.tabCount = (titles == null ? viewPager.getAdapter().getCount() : titles.size());
        View tabView;
        for (int i = 0; i < tabCount; i++) {
            tabView = View.inflate(context, R.layout.layout_tab, null);
            CharSequence pageTitle = titles == null ? viewPager.getAdapter().getPageTitle(i) : titles.get(i);
            addTab(i, pageTitle.toString(), tabView);
        }
        updateTabStyles();
    }

    /**
     * Sets the title text, wires the click handler and inserts the view at position with layout
     * params chosen from tabSpaceEqual and tabWidth.
     */
    public final void addTab(final int position, String title, View tabView) {
        MediumBoldTabView tv_tab_title = tabView.findViewById(R.id.tv_tab_title);
        if (tv_tab_title != null && title != null) {
            tv_tab_title.setText(title);
        }
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // The index is looked up at click time rather than taken from the shadowed
                // position parameter, so it matches the view's place in the container when
                // clicked.
                int position = tabsContainer.indexOfChild(v);
                if (position != -1) {
                    // Clicking a different tab moves the pager and reports onTabSelected; clicking
                    // the tab already shown reports onTabUnselected instead.
                    if (viewPager.getCurrentItem() != position) {
                        // Snap mode jumps straight to the page without the smooth scroll.
                        if (snapOnTabClick) {
                            viewPager.setCurrentItem(position, false);
                        } else {
                            viewPager.setCurrentItem(position);
                        }
                        if (tabSelectListener != null) {
                            tabSelectListener.onTabSelected(position);
                        }
                    } else if (tabSelectListener != null) {
                        tabSelectListener.onTabUnselected(position);
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Equal spacing gives each tab zero width and weight 1 so the container divides its width
        // evenly; otherwise tabs wrap their content. Height matches the container either way.
        LinearLayout.LayoutParams lp_tab = tabSpaceEqual ?
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f) :
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);

        // A positive fixed width replaces either choice above.
        if (tabWidth > 0) {
            lp_tab = new LinearLayout.LayoutParams((int) tabWidth,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        tabsContainer.addView(tabView, position, lp_tab);
    }

    /**
     * Applies color, size, padding, caps, line mode and boldness to each tab relative to
     * currentTab, returning at the first missing child. Boldness is resolved in order: textBold 2
     * sets it and 0 clears it, then 1 bolds the current tab, then textMediumBoldAll forces it on;
     * with textBold 1 a non-current tab keeps its existing bold state.
     */
    public final void updateTabStyles() {

        for (int i = 0; i < tabCount; i++) {
            View tabView = tabsContainer.getChildAt(i);
            if (tabView == null) {
                return;
            }
            MediumBoldTabView tv_tab_title = tabView.findViewById(R.id.tv_tab_title);
            if (tv_tab_title != null) {
                tv_tab_title.setTextColor(i == currentTab ? textSelectColor : textUnselectColor);
                // Pixel units are used because both size fields already hold converted values.
                tv_tab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, i == currentTab ? textSelectSize : textSize);
                tv_tab_title.setPadding((int) tabPadding, 0, (int) tabPadding, 0);

                if (indicatorPicture != null) {
                    AppCompatImageView iv = tabView.findViewById(R.id.ivBottomIcon);
                    iv.setImageDrawable(indicatorPicture);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv.getLayoutParams();
                    if (layoutParams != null) {
                        // With 20dp tabPadding the right margin is 14dp, and the negative bottom
                        // margin shifts the icon 4dp downward.
                        layoutParams.setMargins(0, 0, (int) tabPadding - iconMarginRight, -iconMarginBottom);
                        iv.setLayoutParams(layoutParams);
                    }
                }

                //设置大小写
                if (textAllCaps) {
                    // The stored text itself is replaced by its uppercase form.
                    tv_tab_title.setText(tv_tab_title.getText().toString().toUpperCase());
                }

                //设置单行
                tv_tab_title.setSingleLine(textSingleLine);

                //设置字体粗细
                if (textBold == 2) {
                    tv_tab_title.setMediumBold(true);
                } else if (textBold == 0) {
                    tv_tab_title.setMediumBold(false);
                }
                if (i == currentTab && textBold == 1) {
                    tv_tab_title.setMediumBold(true);
                }
                if (textMediumBoldAll) {
                    tv_tab_title.setMediumBold(true);
                }
            }
        }
    }


    /**
     * Scrolls so the current tab, advanced by positionOffset of its width, sits in the centre of
     * the viewport. Example: tab at left 300 and width 100, offset 0.5, view width 400, no
     * padding: 300 + 50 = 350, minus 200 gives 150, plus half of a 100-wide tabRect gives 200,
     * placing the tab's midpoint at the viewport's centre.
     */
    public final void scrollToCurrentTab() {
        if (tabCount <= 0 || tabsContainer.getChildAt(currentTab) == null) {
            return;
        }
        int offset = (int) (positionOffset * tabsContainer.getChildAt(currentTab).getWidth());
        int newScrollX = tabsContainer.getChildAt(currentTab).getLeft() + offset;

        // The first tab at rest is not centred; the view just scrolls to that tab's left edge.
        if (currentTab > 0 || offset > 0) {
            //HorizontalScrollView移动到当前tab,并居中
            newScrollX -= getWidth() / 2 - getPaddingLeft();
            // Refreshes tabRect, whose width completes the centring.
            updateIndicatorRect();
            newScrollX += ((tabRect.right - tabRect.left) / 2);
        }

        // Skips redundant scrollTo calls while the target position is unchanged.
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    /**
     * Computes indicatorRect, which onDraw paints, and tabRect, used for centring, in container
     * coordinates by moving the current tab's edges toward the next tab's edges by positionOffset.
     * Example: current tab 0..100, next 100..250, offset 0.4 gives left 40 and right 160.
     */
    public final void updateIndicatorRect() {
        View currentTabView = tabsContainer.getChildAt(this.currentTab);

        if (currentTabView == null) {
            return;
        }

        float lineLeft = currentTabView.getLeft();
        float lineRight = currentTabView.getRight();
        // 指示器与文字等宽时，计算文字两侧的留白
        if (indicatorStyle == STYLE_NORMAL && indicatorWidthEqualTitle) {
            MediumBoldTabView tab_title = currentTabView.findViewById(R.id.tv_tab_title);
            textPaint.setTextSize(textSize);
            titleOffset = (lineRight - lineLeft - textPaint.measureText(tab_title.getText().toString())) / 2;
        }

        // The last tab has no next tab, so its own edges are used unchanged.
        if (currentTab < tabCount - 1) {
            View nextTabView = tabsContainer.getChildAt(currentTab + 1);
            if (nextTabView == null) {
                // If the next child is missing, both rects keep their previous values.
                return;
            }
            float nextTabLeft = nextTabView.getLeft();
            float nextTabRight = nextTabView.getRight();
            lineLeft = lineLeft + positionOffset * (nextTabLeft - lineLeft);
            lineRight = lineRight + positionOffset * (nextTabRight - lineRight);
            // 指示器跟随手指进行滚动
            if (indicatorStyle == STYLE_NORMAL && indicatorWidthEqualTitle) {
                MediumBoldTabView next_tab_title = nextTabView.findViewById(R.id.tv_tab_title);
                textPaint.setTextSize(textSize);
                float nextTitleOffset = (nextTabRight - nextTabLeft - textPaint.measureText(next_tab_title.getText().toString())) / 2;

                // The gap blends between the two tabs by the same fraction as the edges.
                titleOffset = titleOffset + positionOffset * (nextTitleOffset - titleOffset);
            }
        }

        indicatorRect.left = (int) lineLeft;
        indicatorRect.right = (int) lineRight;

        if (indicatorStyle == STYLE_NORMAL && indicatorWidthEqualTitle) {
            // Both edges land one pixel left of the exact title bounds.
            indicatorRect.left = (int) (lineLeft + titleOffset - 1);
            indicatorRect.right = (int) (lineRight - titleOffset - 1);
        }

        tabRect.left = (int) lineLeft;
        tabRect.right = (int) lineRight;

        // A negative width lets the indicator span the interpolated tab or title; otherwise a
        // fixed-width indicator is centred. Example: tab left 0 width 100 with width 20 gives left
        // 40; at offset 0.5 with a 100-wide next tab it moves 0.5 × (50 + 50) = 50 to 90, centring
        // it between both tabs.
        if (indicatorWidth < 0) {
            return;
        } else {//indicatorWidth大于0时，圆角矩形以indicatorWidth为准
            float indicatorLeft = currentTabView.getLeft() + (currentTabView.getWidth() - indicatorWidth) / 2;

            if (currentTab < tabCount - 1) {
                View nextTab = tabsContainer.getChildAt(currentTab + 1);
                if (nextTab == null) {
                    return;
                }
                indicatorLeft = indicatorLeft + positionOffset * (currentTabView.getWidth() / 2 + nextTab.getWidth() / 2);
            }

            indicatorRect.left = (int) indicatorLeft;
            indicatorRect.right = (int) (indicatorRect.left + indicatorWidth);
        }
    }

    /**
     * Last scroll position applied by scrollToCurrentTab, starting at 0.
     */
    private int lastScrollX;

    /**
     * Optional; receives callbacks only from tab clicks, not from swipes.
     */
    private TabSelectionListener tabSelectListener;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        /*
         * position:当前View的位置
         * positionOffset:当前View的偏移量比例.[0,1)
         * positionOffsetPixels:当前View的偏移量像素
         */
        this.currentTab = position;
        // Stored for scrollToCurrentTab, updateIndicatorRect and onDraw; invalidate then repaints
        // the indicator at the new offset.
        this.positionOffset = positionOffset;

        scrollToCurrentTab();
        // Icons fade on each scroll frame whether or not a picture is set.
        applyIconAlphas(position, positionOffset);

        invalidate();
    }


    /**
     * Fades the icons of the two pages being crossed and hides all others. Through setIconAlpha,
     * position gets opacity 1 - min(1, 1.5 × offset) and the next page gets 1 - min(1, 1.5 × (1 -
     * offset)); at offset 0.2 the current icon is 0.7 opaque and the next is 0, since 1.2 is
     * clamped to 1.
     */
    public final void applyIconAlphas(int position, float positionOffset) {
        setIconAlpha(position, positionOffset);

        if (position + 1 < tabCount) {
            setIconAlpha(position + 1, 1 - positionOffset);
        }

        for (int i = 0; i < tabCount; i++) {
            if (i != position && i != position + 1) {
                setIconAlpha(i, 1);
            }
        }
    }

    /**
     * Scroll state changes need no handling here.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Fires once per newly selected page; highlightTab runs between the tracking enter and exit
     * hooks.
     */
    @Override
    public void onPageSelected(int position) {
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        highlightTab(position);
        NBSActionInstrumentation.onPageSelectedExit();
    }

    /**
     * Restyles titles for position without changing currentTab, skipping missing children or
     * titles. Unlike updateTabStyles it leaves padding, caps and line mode alone; with textBold 0
     * boldness is left as is, and with textBold 2 it acts only when hasFakeBold is set.
     */
    public final void highlightTab(int position) {
        for (int i = 0; i < tabCount; i++) {
            View tabView = tabsContainer.getChildAt(i);
            if (tabView == null) {
                continue;
            }
            boolean isSelect = i == position;

            MediumBoldTabView tv_tab_title = tabView.findViewById(R.id.tv_tab_title);
            if (tv_tab_title == null) {
                continue;
            }
            tv_tab_title.setTextColor(isSelect ? textSelectColor : textUnselectColor);
            tv_tab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, isSelect ? textSelectSize : textSize);

            if (indicatorPicture != null) {
                AppCompatImageView iv = tabView.findViewById(R.id.ivBottomIcon);
                // The picture and its margins are applied again on each selection.
                iv.setImageDrawable(indicatorPicture);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.setMargins(0, 0, (int) tabPadding - iconMarginRight, -iconMarginBottom);
                    iv.setLayoutParams(layoutParams);
                }
            }

            /**
             * textBold NORMAL = 0;          //正常
             * BOLD_WHEN_SELECT = 1;     //选择时加粗
             * BOLD = 2;                 //正常同时加粗
             */
            if (textBold == 1) {
                if (textMediumBoldAll) {
                    ((MediumBoldTabView) tv_tab_title).setMediumBold(true);
                } else {
                    ((MediumBoldTabView) tv_tab_title).setMediumBold(isSelect);
                }
            } else if (textBold == 2) {
                if (hasFakeBold) {
                    if (isSelect) {
                        // The selected title gets fake-bold paint and the others medium bold, so
                        // the selected tab looks different from the rest.
                        tv_tab_title.getPaint().setFakeBoldText(true);
                        ((MediumBoldTabView) tv_tab_title).setMediumBold(false);
                    } else {
                        tv_tab_title.getPaint().setFakeBoldText(false);
                        ((MediumBoldTabView) tv_tab_title).setMediumBold(true);
                    }
                }
            }
        }
    }

    /**
     * Maps input to opacity inversely and 1.5 times faster: input 0 keeps the icon opaque, 0.4
     * gives 0.4 opacity, and anything from 2/3 upward makes it fully transparent. The icon is set
     * visible before its alpha is applied.
     */
    public final void setIconAlpha(int position, float alpha) {
        ImageView iv = getIconView(position);
        if (iv != null) {
            float alphaIcon = alpha * 1.5f;
            if (alphaIcon > 1) {
                alphaIcon = 1;
            }
            iv.setVisibility(View.VISIBLE);
            iv.setAlpha(1 - alphaIcon);
        }
    }

    /**
     * An index past the end is clamped to the last tab, so asking for tabCount returns the last
     * tab's icon. Returns null when there is no child at that index, including when tabCount is 0,
     * since the index becomes -1.
     */
    public ImageView getIconView(int position) {
        if (position >= tabCount) {
            position = tabCount - 1;
        }
        View tabView = tabsContainer.getChildAt(position);
        if (tabView == null) {
            return null;
        } else {
            return tabView.findViewById(R.id.ivBottomIcon);
        }
    }

    /**
     * Paints dividers, then the underline, then the indicator, each shifted by left padding
     * because child positions are relative to the container. Nothing is painted when a picture is
     * set, in the layout editor, or with no tabs.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicatorPicture != null) {
            return;
        }
        if (isInEditMode() || tabCount <= 0) {
            return;
        }

        int height = getHeight();
        int paddingLeft = getPaddingLeft();
        // draw divider
        if (dividerWidth > 0) {
            dividerPaint.setStrokeWidth(dividerWidth);
            dividerPaint.setColor(dividerColor);
            // Dividers go only between tabs, at each tab's right edge except the last, inset top
            // and bottom by dividerPadding.
            for (int i = 0; i < tabCount - 1; i++) {
                View tab = tabsContainer.getChildAt(i);
                if (tab == null) {
                    continue;
                }
                canvas.drawLine(paddingLeft + tab.getRight(), dividerPadding, paddingLeft + tab.getRight(), height - dividerPadding, dividerPaint);
            }
        }

        // draw underline
        if (underlineHeight > 0) {
            rectPaint.setColor(underlineColor);
            // Any gravity other than BOTTOM puts the underline along the top.
            if (underlineGravity == Gravity.BOTTOM) {
                canvas.drawRect(paddingLeft, height - underlineHeight, tabsContainer.getWidth() + paddingLeft, height, rectPaint);
            } else {
                canvas.drawRect(paddingLeft, 0, tabsContainer.getWidth() + paddingLeft, underlineHeight, rectPaint);
            }
        }

        //draw indicator line

        updateIndicatorRect();

        if (indicatorStyle == STYLE_TRIANGLE) {
            if (indicatorHeight > 0) {
                trianglePaint.setColor(indicatorColor);
                trianglePath.reset();
                trianglePath.moveTo(paddingLeft + indicatorRect.left, height);
                // The apex sits at the rect's horizontal centre, indicatorHeight above the bottom
                // edge.
                trianglePath.lineTo(paddingLeft + indicatorRect.left / 2 + indicatorRect.right / 2, height - indicatorHeight);
                trianglePath.lineTo(paddingLeft + indicatorRect.right, height);
                trianglePath.close();
                canvas.drawPath(trianglePath, trianglePaint);
            }
        } else if (indicatorStyle == STYLE_BLOCK) {
            // A negative height is replaced by the space between the top and bottom margins and
            // stored in the field: a 48 px view with 7 px margins gives 34.
            if (indicatorHeight < 0) {
                indicatorHeight = height - indicatorMarginTop - indicatorMarginBottom;
            }

            if (indicatorHeight > 0) {
                // The radius is capped at half the height for a pill shape; a 34 px block caps it
                // at 17, and the capped value is stored.
                if (indicatorCornerRadius < 0 || indicatorCornerRadius > indicatorHeight / 2) {
                    indicatorCornerRadius = indicatorHeight / 2;
                }
                indicatorBackground.setColor(indicatorColor);
                indicatorBackground.setBounds(paddingLeft + (int) indicatorMarginLeft + indicatorRect.left,
                        (int) indicatorMarginTop,
                        (int) (paddingLeft + indicatorRect.right - indicatorMarginRight),
                        (int) (indicatorMarginTop + indicatorHeight));
                indicatorBackground.setCornerRadius(indicatorCornerRadius);
                indicatorBackground.draw(canvas);
            }

        } else {
            if (indicatorHeight > 0) {
                indicatorBackground.setColor(indicatorColor);

                // BOTTOM anchors the bar above the bottom margin; any other gravity measures down
                // from the top margin.
                if (indicatorGravity == Gravity.BOTTOM) {
                    //底部指示器效果
                    indicatorBackground.setBounds(paddingLeft + (int) indicatorMarginLeft + indicatorRect.left,
                            height - (int) indicatorHeight - (int) indicatorMarginBottom,
                            paddingLeft + indicatorRect.right - (int) indicatorMarginRight,
                            height - (int) indicatorMarginBottom);
                } else {
                    //普通指示器效果
                    indicatorBackground.setBounds(paddingLeft + (int) indicatorMarginLeft + indicatorRect.left,
                            (int) indicatorMarginTop,
                            paddingLeft + indicatorRect.right - (int) indicatorMarginRight,
                            (int) indicatorMarginTop + (int) indicatorHeight);
                }

                indicatorBackground.setCornerRadius(indicatorCornerRadius);
                indicatorBackground.draw(canvas);
            }
        }
    }

    /**
     * Unwraps the Bundle made by onSaveInstanceState and restores currentTab; when tabs already
     * exist and that tab is not 0, it restyles and scrolls to it before passing the inner state
     * on.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            currentTab = bundle.getInt("mCurrentTab");
            // The superclass receives its own saved state rather than the wrapper Bundle.
            state = bundle.getParcelable("instanceState");
            if (currentTab != 0 && tabsContainer.getChildCount() > 0) {
                highlightTab(currentTab);
                scrollToCurrentTab();
            }
        }
        super.onRestoreInstanceState(state);
    }

    /**
     * Wraps the superclass state together with currentTab under the keys that
     * onRestoreInstanceState reads back.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putInt("mCurrentTab", currentTab);
        return bundle;
    }

    /**
     * Requires a pager with an adapter. Removing before adding keeps this view registered once
     * when the same pager is bound again; all tabs are then rebuilt.
     */
    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }

        this.viewPager = vp;
        this.viewPager.removeOnPageChangeListener(this);
        this.viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /**
     * Needs setViewPager first; the pager scrolls smoothly and its callbacks then update the
     * indicator and styles.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        viewPager.setCurrentItem(currentTab);
    }

    public void setOnTabSelectListener(TabSelectionListener listener) {
        this.tabSelectListener = listener;
    }

    /**
     * Takes effect on the next draw; defaults that obtainAttributes chose by style are not
     * recomputed.
     */
    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        invalidate();
    }


    public float getIndicatorWidth() {
        return indicatorWidth;
    }

    public float getIndicatorCornerRadius() {
        return indicatorCornerRadius;
    }

    /**
     * Takes dp and stores pixels, so the matching getter returns pixels.
     */
    public void setIndicatorCornerRadius(float indicatorCornerRadius) {
        this.indicatorCornerRadius = dp2px(indicatorCornerRadius);
        invalidate();
    }

    public float getIndicatorMarginLeft() {
        return indicatorMarginLeft;
    }

    public float getIndicatorMarginTop() {
        return indicatorMarginTop;
    }

    public float getIndicatorMarginRight() {
        return indicatorMarginRight;
    }

    public float getIndicatorMarginBottom() {
        return indicatorMarginBottom;
    }

    /**
     * @param indicatorWidthEqualTitle true 则和文字宽度一致
     *                                 false 则铺满tab宽度.
     */
    public void setIndicatorWidthEqualTitle(boolean indicatorWidthEqualTitle) {
        // Applies to the normal line style only, on the next draw.
        this.indicatorWidthEqualTitle = indicatorWidthEqualTitle;
        invalidate();
    }

    /**
     * 指示器宽度
     *
     * @param indicatorWidth 单位dp .
     */
    public void setIndicatorWidth(float indicatorWidth) {
        // Takes dp and stores pixels; a negative result lets the indicator follow the tab width.
        this.indicatorWidth = dp2px(indicatorWidth);
        invalidate();
    }

    public int getIndicatorStyle() {
        return indicatorStyle;
    }

    public void setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
        invalidate();
    }

    public void setTextAllCaps(boolean textAllCaps) {
        this.textAllCaps = textAllCaps;
        // Rewrites existing titles now.
        updateTabStyles();
    }

    public float getIndicatorHeight() {
        return indicatorHeight;
    }

    /**
     * 设置指示器高度 > 0
     *
     * @param indicatorHeight 单位dp .
     */
    public void setIndicatorHeight(float indicatorHeight) {
        // Takes dp and stores pixels; the line and triangle draw only when the result is positive.
        this.indicatorHeight = dp2px(indicatorHeight);
        invalidate();
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public float getTextsize() {
        return textSize;
    }

    /**
     * 设置字体大小
     *
     * @param textsize 单位sp
     */
    public void setTextsize(float textsize) {
        // Takes sp and stores pixels, which also changes title measurement in updateIndicatorRect.
        this.textSize = sp2px(textsize);
        updateTabStyles();
    }

    public int getTextSelectColor() {
        return textSelectColor;
    }

    public void setTextSelectColor(int textSelectColor) {
        this.textSelectColor = textSelectColor;
        updateTabStyles();
    }

    public int getTextUnselectColor() {
        return textUnselectColor;
    }

    public void setTextUnselectColor(int textUnselectColor) {
        this.textUnselectColor = textUnselectColor;
        updateTabStyles();
    }

    public int getTextBold() {
        return textBold;
    }

    public void setTextBold(int textBold) {
        this.textBold = textBold;
        // Accepts 0, 1 or 2 as described for the field; updateTabStyles ignores other values
        // except for textMediumBoldAll.
        updateTabStyles();
    }

    public void setTextSingleLine(boolean textSingleLine) {
        this.textSingleLine = textSingleLine;
        updateTabStyles();
    }

    public int getUnderlineColor() {
        return underlineColor;
    }

    /**
     * 底边颜色
     *
     * @param underlineColor 颜色
     */
    public void setUnderlineColor(int underlineColor) {
        this.underlineColor = underlineColor;
        invalidate();
    }

    public void setUnderlineGravity(int underlineGravity) {
        this.underlineGravity = underlineGravity;
        invalidate();
    }

    public float getUnderlineHeight() {
        return underlineHeight;
    }

    /**
     * 底边高度
     *
     * @param underlineHeight 单位dp
     */
    public void setUnderlineHeight(float underlineHeight) {
        // Takes dp; a result of zero or less skips the underline.
        this.underlineHeight = dp2px(underlineHeight);
        invalidate();
    }

    public int getDividerColor() {
        return dividerColor;
    }

    /**
     * 分割线颜色
     *
     * @param dividerColor 颜色
     */
    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public float getDividerWidth() {
        return dividerWidth;
    }

    /**
     * 分割线宽度
     *
     * @param dividerWidth 单位dp
     */
    public void setDividerWidth(float dividerWidth) {
        // Takes dp; a result of zero or less skips the dividers.
        this.dividerWidth = dp2px(dividerWidth);
        invalidate();
    }

    public float getDividerPadding() {
        return dividerPadding;
    }

    /**
     * 分割线上下padding
     *
     * @param dividerPadding 单位dp
     */
    public void setDividerPadding(float dividerPadding) {
        // Takes dp; the same inset applies to the top and bottom of each divider.
        this.dividerPadding = dp2px(dividerPadding);
        invalidate();
    }

    public float getTabPadding() {
        return tabPadding;
    }

    /**
     * tab左右padding
     *
     * @param tabPadding 单位dp
     */
    public void setTabPadding(float tabPadding) {
        // Takes dp; applied as left and right padding of each title in updateTabStyles.
        this.tabPadding = dp2px(tabPadding);
        updateTabStyles();
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        this.tabSpaceEqual = tabSpaceEqual;
        // Tab layout params are chosen in addTab, so the new value reaches the layout only for
        // tabs built by the next notifyDataSetChanged.
        updateTabStyles();
    }

    public float getTabWidth() {
        return tabWidth;
    }

    public void setTabWidth(float tabWidth) {
        // Takes dp; like tabSpaceEqual it only shapes layout params for tabs added later.
        this.tabWidth = dp2px(tabWidth);
        updateTabStyles();
    }

    /**
     * 点击tab时是否直接切换页面，不带滑动动画
     */
    public void setSnapOnTabClick(boolean snapOnTabClick) {
        // Read at click time, so it affects existing tabs immediately.
        this.snapOnTabClick = snapOnTabClick;
    }

    public int getTabCount() {
        return tabCount;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Adds 0.5 before truncating, which rounds positive results to the nearest pixel: 10dp at
     * density 2.75 gives 27.5 + 0.5 = 28 px. Negative inputs truncate toward zero instead.
     */
    public int dp2px(float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }


    /**
     * Same rounding as dp2px, but scaledDensity includes the user's font scale, so text sizes
     * follow that setting.
     */
    public int sp2px(float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }


    /**
     * Read only by highlightTab for textBold 2, so styles change on the next page selection.
     */
    public void setHasFakeBBold(boolean hasFakeBold) {
        this.hasFakeBold = hasFakeBold;
    }

}
