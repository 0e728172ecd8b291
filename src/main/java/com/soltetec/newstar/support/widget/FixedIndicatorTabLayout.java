/*
 * Lays a row of equal-width text titles over a material TabLayout whose tabs have no content and
 * only supply the selection indicator. The constructor inflates the layout, reads titles and
 * styling from XML attributes, then builds one text view and one empty tab per title. When
 * tabWidth is positive, a posted task gives every tab view equal side margins worked out from the
 * screen width, and fills tabViews. A title click either moves the attached ViewPager or clicks
 * the matching tab view and marks that title selected.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.jupiter.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 固定屏幕宽度
 *
 */
@Deprecated
@NBSInstrumented
public class FixedIndicatorTabLayout extends FrameLayout implements TabLayout.OnTabSelectedListener{

    public LinearLayout titlesContainer;
    public FrameLayout contentContainer;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public Drawable backgroundDrawable;
    public CharSequence[] titles;
    /**
     * Stays -1 when the attribute is absent; only a positive value changes the indicator height.
     */
    public int indicatorHeight;
    /**
     * Stays -1 when the attribute is absent, and then no tab margins are computed.
     */
    public int tabWidth;
    /**
     * In pixels; serves as the default when the attribute is absent and is applied with
     * COMPLEX_UNIT_PX.
     */
    public int textSize = 30;
    public boolean smoothScroll = true;
    public TabLayout.OnTabSelectedListener tabSelectedListener;
    public ColorStateList textColor;
    public boolean boldText;

    /**
     * Tab views of tabLayout in index order, filled only by the posted margin task; until it runs
     * the list is null or empty and isTabIndexValid returns false.
     */
    public List<View> tabViews;

    public FixedIndicatorTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public FixedIndicatorTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedIndicatorTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        // initViews runs first so the containers exist, and refresh runs last so the titles and
        // styling it uses are already loaded.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FixedIndicatorTabLayout);
        titles = typedArray.getTextArray(6);
        backgroundDrawable = typedArray.getDrawable(0);
        textColor = typedArray.getColorStateList(4);
        boldText = typedArray.getBoolean(3, false);
        textSize = typedArray.getDimensionPixelSize(5, textSize);
        indicatorHeight = typedArray.getDimensionPixelSize(1, -1);
        tabWidth = typedArray.getDimensionPixelSize(2, -1);
        typedArray.recycle();
        refresh();
    }

    public void setmSmoothScroll(boolean mSmoothScroll) {
        this.smoothScroll = mSmoothScroll;
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_fixed_indicator_tabs, this ,true);
        contentContainer = findViewById(R.id.flContentContainer);
        titlesContainer = findViewById(R.id.llTitleContainer);
        tabLayout = findViewById(R.id.primary_tab_layout);
    }

    public final void refresh() {
        buildTabViews();
        computeTabMargins();
    }

    public final void buildTabViews() {
        // Without titles nothing is built, and any existing title views are left in place.
        if (titles == null || titles.length == 0 || titlesContainer == null) {
            return;
        }

        if (backgroundDrawable != null) {
            contentContainer.setBackground(backgroundDrawable);
        }

        titlesContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView textView = new TextView(getContext());
            // Zero width with weight 1 splits the container width equally among the titles; -1 is
            // MATCH_PARENT height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1);
            params.weight = 1;
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(params);
            if (textColor != null) {
                textView.setTextColor(textColor);
            }

            if (boldText) {
                textView.getPaint().setFakeBoldText(true);
            }
            textView.setBackgroundColor(Color.parseColor("#00000000"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // The tag holds the title index, which is read back on click to choose the page or the
            // tab.
            textView.setTag(i);
            textView.setOnClickListener(v -> onTabClick(textView, v));

            textView.setText(titles[i]);
            titlesContainer.addView(textView);
        }

        if (titlesContainer.getChildCount() != 0) {
            // The first title starts selected; the others keep the default unselected state.
            titlesContainer.getChildAt(0).setSelected(true);
        }
    }

    @SensorsDataInstrumented
    private void onTabClick(TextView textView, View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // With a ViewPager attached, selection follows from its page listener; without one, the
        // matching tab is clicked directly.
        if (viewPager != null) {
            viewPager.setCurrentItem((Integer) textView.getTag(), smoothScroll);
        } else {
            setTabSelect(textView.getTag());
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public final void computeTabMargins() {
        // Tabs are rebuilt even when tabWidth is not positive, so the TabLayout has one tab per
        // title either way.
        setupTabs(this.titles);
        if (tabWidth > 0 && tabLayout != null && titlesContainer.getChildCount() > 0) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            if (wm == null) {
                return;
            }
            int screenWidth = wm.getDefaultDisplay().getWidth();

            // Example: a 1080 px screen, tabWidth 200 and three titles give (1080 - 600) / 6 = 80
            // px on each side, so each tab slot is 360 px, the same width as a weighted title.
            // Integer division drops any remainder. The width used is the screen's, so the slots
            // line up with the titles only when this view spans the screen.
            int margin = (screenWidth - (tabWidth * titlesContainer.getChildCount()))
                    / (titlesContainer.getChildCount() * 2);

            postTabMargins(tabLayout, margin, margin);
        }
    }

    public final void setupTabs(CharSequence[] tab) {
        if (tab == null || tab.length == 0) {
            return;
        }
        if (tabLayout != null) {
            tabLayout.removeAllTabs();

            for (int i = 0; i < tab.length; i++) {
                TabLayout.Tab t = tabLayout.newTab();
                tabLayout.addTab(t);
            }
        }
    }

    private void adjustTabMargins(TabLayout tabLayout, int leftMargin, int rightMargin) {
        try {
            // The TabLayout's first child is taken as the strip that holds the tab views.
            LinearLayout ll_tab = (LinearLayout) tabLayout.getChildAt(0);
            for (int i = 0; i < ll_tab.getChildCount(); i++) {
                View tabView = ll_tab.getChildAt(i);
                // If a tab view lacks this field, the exception ends the loop at that tab, and the
                // indicator height step is skipped.
                Field mTextView = tabView.getClass().getDeclaredField("mTextView");
                mTextView.setAccessible(true);
                // Padding is cleared so the margins alone decide the tab's position.
                tabView.setPadding(0, 0, 0, 0);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                params.leftMargin = leftMargin;
                params.rightMargin = rightMargin;
                tabView.setLayoutParams(params);

                tabView.invalidate();
                // Index i matches the tab index because the list is cleared before this task is
                // posted.
                tabViews.add(i, tabView);
            }
            if (indicatorHeight > 0) {
                tabLayout.setSelectedTabIndicatorHeight(indicatorHeight);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    public void postTabMargins(TabLayout tabLayout, int leftMargin, int rightMargin) {
        if (tabViews == null) {
            tabViews = new ArrayList<>();
        } else {
            tabViews.clear();
        }
        // The margins are applied in a later message on the TabLayout's thread, and tabViews stays
        // empty until then.
        tabLayout.post(() -> adjustTabMargins(tabLayout, leftMargin, rightMargin));
    }

    /**
     * 设置 tab 指定下标选中
     *
     * @param tag item下标
     */
    private void setTabSelect(Object tag) {
        if (tabLayout == null) {
            return;
        }
        if (tag instanceof Integer) {
            Integer index = (Integer) tag;
            if (!isTabIndexValid(index)) {
                return;
            }

            // Clicking the tab view makes the TabLayout select that tab and notify its listeners.
            tabViews.get(index).performClick();
            updateSelectedState(index);
        }
    }

    public final void updateSelectedState(int index) {
        // getChildAt returns null for an index out of range, so an invalid index leaves every
        // title unchanged.
        if (titlesContainer == null || titlesContainer.getChildAt(index) == null) {
            return;
        }
        titlesContainer.getChildAt(index).setSelected(true);
        // Every other title is deselected, so only the chosen one stays selected.
        for (int i = 0; i < titlesContainer.getChildCount(); i++) {
            if (i == index || titlesContainer.getChildAt(i) == null) {
                continue;
            }
            titlesContainer.getChildAt(i).setSelected(false);
        }
    }

    public final boolean isTabIndexValid(Integer index) {
        return !(tabViews == null || tabViews.size() == 0
                || index < 0 || index >= tabViews.size());
    }

    public int getSelectedTabPosition() {
        // Returns -1 when there is no TabLayout.
        return tabLayout != null ? tabLayout.getSelectedTabPosition() : -1;
    }

    public void addOnTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        if (tabLayout == null) {
            return;
        }
        // Only one outside listener is kept: a later call replaces the earlier one, and this view
        // forwards each callback to it.
        tabLayout.addOnTabSelectedListener(this);
        this.tabSelectedListener = listener;
    }

    @Override
    @SensorsDataInstrumented
    public void onTabSelected(TabLayout.Tab tab) {
        if (this.tabSelectedListener != null) {
            this.tabSelectedListener.onTabSelected(tab);
        }
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this,tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (this.tabSelectedListener != null) {
            this.tabSelectedListener.onTabUnselected(tab);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        if (tabSelectedListener != null) {
            tabSelectedListener.onTabReselected(tab);
        }
    }

    public ViewGroup getTitlesContainer() {
        return titlesContainer;
    }

    public void setContentItemColorState(ColorStateList color) {
        // textColor is replaced only when one was already set, while the title views take the new
        // color whenever it is non-null.
        if (textColor != null) {
            textColor = color;
        }

        for (int i = 0; i < titlesContainer.getChildCount(); i++) {
            View child = titlesContainer.getChildAt(i);
            if (child instanceof TextView) {
                if (color != null) {
                    ((TextView) child).setTextColor(color);
                }
            }
        }
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        tabLayout.removeAllTabs();
        if (tabLayout == null || viewPager == null) {
            return;
        }

        // After this the tabs come from the pager's adapter, replacing the empty tabs built from
        // the titles.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                // Keeps the title row's selection in step with swipes, since the title views are
                // not part of the TabLayout.
                updateSelectedState(position);
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
