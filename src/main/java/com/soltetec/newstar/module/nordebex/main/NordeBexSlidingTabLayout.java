package com.soltetec.newstar.module.nordebex.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Tab strip of the NordeBex (天眼) home page: a SlidingTabLayout whose tab clicks go through a
 * TabClickListener, which may block a click before the pager switches.
 */
public class NordeBexSlidingTabLayout extends SlidingTabLayout {

    public interface TabClickListener {
        /** True keeps the current tab: the click neither switches the pager nor reaches onTabClick. */
        boolean shouldInterceptTab(int position);

        void onTabClick(int position);
    }

    private TabClickListener tabClickListener;

    public NordeBexSlidingTabLayout(Context context) {
        super(context);
    }

    public NordeBexSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NordeBexSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTabLayoutClickListener(TabClickListener listener) {
        this.tabClickListener = listener;
    }

    public void hideDot(int position) {
        hideMsg(position);
    }

    /** Rebuilds the tabs (setViewPager calls this), then routes each tab's click through the listener. */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        ViewGroup tabsContainer = (ViewGroup) getChildAt(0);
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            final int position = i;
            tabsContainer.getChildAt(i).setOnClickListener(v -> {
                if (tabClickListener != null && tabClickListener.shouldInterceptTab(position)) {
                    return;
                }
                setCurrentTab(position);
                if (tabClickListener != null) {
                    tabClickListener.onTabClick(position);
                }
            });
        }
    }
}
