// Stand-in for TwinklingRefreshLayout 1.0.x (com.lcodecore.tkrefreshlayout), not served by a reachable registry: only the members this app calls.
package com.lcodecore.tkrefreshlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Pull-to-refresh layout around one content child. Pulling down past the head height and
 * releasing calls {@link PullListener#onRefresh}; pulling up past the bottom height calls
 * {@link PullListener#onLoadMore}. {@link #finishRefreshing()} / {@link #finishLoadmore()} close it.
 */
public class TwinklingRefreshLayout extends RelativeLayout {

    private static final int IDLE = 0, PULLING_DOWN = 1, REFRESHING = 2, PULLING_UP = 3, LOADING = 4;

    protected FrameLayout mHeadLayout;
    protected FrameLayout mBottomLayout;
    protected View mChildView;
    protected IHeaderView mHeadView;
    protected IBottomView mBottomView;
    protected PullListener pullListener;

    protected float mHeadHeight;
    protected float mMaxHeadHeight;
    protected float mBottomHeight;
    protected float mMaxBottomHeight;
    protected boolean enableRefresh = true;
    protected boolean enableLoadmore = true;
    protected boolean isPureScrollModeOn = false;
    protected boolean enableOverScroll = true;
    protected boolean autoLoadMore = false;

    private int state = IDLE;
    private float offset;
    private float touchY;
    private float touchX;
    private float touchOffset;
    private boolean dragging;
    private boolean decided;
    private final int touchSlop;
    private ValueAnimator animator;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Apart from what RelativeLayout reads, attrs is ignored in this stub, so heights and switches
     * set in layout XML have no effect; the library also reads its own tr_ attributes for the head
     * and bottom heights, the enable switches, pure scroll mode and auto load.
     */
    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeadHeight = dp(80);
        mMaxHeadHeight = dp(120);
        mBottomHeight = dp(60);
        mMaxBottomHeight = dp(120);
        mHeadLayout = new FrameLayout(context);
        mBottomLayout = new FrameLayout(context);
    }

    private float dp(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        attachParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachParts();
    }

    private void attachParts() {
        if (mChildView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mHeadLayout && child != mBottomLayout) {
                    mChildView = child;
                    break;
                }
            }
        }
        if (mHeadLayout.getParent() == null) {
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) mHeadHeight);
            lp.addRule(ALIGN_PARENT_TOP);
            addView(mHeadLayout, lp);
        }
        if (mBottomLayout.getParent() == null) {
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) mBottomHeight);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            addView(mBottomLayout, lp);
        }
        applyOffset();
    }

    private void applyOffset() {
        if (mChildView != null) {
            mChildView.setTranslationY(offset);
        }
        mHeadLayout.setTranslationY(Math.max(offset, 0) - mHeadHeight);
        mBottomLayout.setTranslationY(mBottomHeight + Math.min(offset, 0));
        mHeadLayout.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        mBottomLayout.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
    }

    // ---- configuration -----------------------------------------------------------------

    public void setHeaderView(final IHeaderView headerView) {
        if (headerView == null) return;
        mHeadLayout.removeAllViews();
        View view = headerView.getView();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        mHeadLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mHeadView = headerView;
    }

    public void setBottomView(final IBottomView bottomView) {
        if (bottomView == null) return;
        mBottomLayout.removeAllViews();
        View view = bottomView.getView();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        mBottomLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBottomView = bottomView;
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        this.pullListener = refreshListener;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    /**
     * This stub has no fling handling, so the flag only lets a finger drag pull the content past
     * its edges. In the library, over-scroll also makes a fast fling bounce past the top or bottom
     * of the content.
     */
    public void setEnableOverScroll(boolean enableOverScroll) {
        this.enableOverScroll = enableOverScroll;
    }

    public void setPureScrollModeOn() {
        isPureScrollModeOn = true;
        enableRefresh = false;
        enableLoadmore = false;
    }

    /**
     * The flag is stored but never read in this stub, so reaching the end of the content never
     * starts a load on its own. In the library, auto load more calls onLoadMore when the content
     * is scrolled to the bottom.
     */
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void setHeaderHeight(float headHeightDp) {
        mHeadHeight = dp(headHeightDp);
        ViewGroup.LayoutParams lp = mHeadLayout.getLayoutParams();
        if (lp != null) {
            lp.height = (int) mHeadHeight;
            mHeadLayout.setLayoutParams(lp);
        }
        applyOffset();
    }

    public void setMaxHeadHeight(float maxHeightDp) {
        mMaxHeadHeight = dp(maxHeightDp);
    }

    public void setBottomHeight(float bottomHeightDp) {
        mBottomHeight = dp(bottomHeightDp);
        ViewGroup.LayoutParams lp = mBottomLayout.getLayoutParams();
        if (lp != null) {
            lp.height = (int) mBottomHeight;
            mBottomLayout.setLayoutParams(lp);
        }
        applyOffset();
    }

    public void setMaxBottomHeight(float maxBottomHeightDp) {
        mMaxBottomHeight = dp(maxBottomHeightDp);
    }

    // ---- refresh / load ----------------------------------------------------------------

    /** Opens the header and calls onRefresh, as if pulled and released. */
    public void startRefresh() {
        if (state != IDLE || !enableRefresh) return;
        beginRefresh();
    }

    /** Opens the footer and calls onLoadMore, as if pulled up and released. */
    public void startLoadMore() {
        if (state != IDLE || !enableLoadmore) return;
        beginLoad();
    }

    /** Ends a refresh: the header plays its finish display, then the layout closes. */
    public void finishRefreshing() {
        if (state != REFRESHING) return;
        if (pullListener != null) pullListener.onFinishRefresh();
        if (mHeadView != null) {
            mHeadView.onFinish(new OnAnimEndListener() {
                @Override
                public void onAnimEnd() {
                    closeTo(0, true);
                }
            });
        } else {
            closeTo(0, true);
        }
    }

    /** Ends a load and closes the footer. */
    public void finishLoadmore() {
        if (state != LOADING) return;
        if (pullListener != null) pullListener.onFinishLoadMore();
        if (mBottomView != null) mBottomView.onFinish();
        closeTo(0, true);
    }

    private void beginRefresh() {
        state = REFRESHING;
        animateTo(mHeadHeight, null);
        if (mHeadView != null) mHeadView.startAnim(mMaxHeadHeight, mHeadHeight);
        if (pullListener != null) pullListener.onRefresh(this);
    }

    private void beginLoad() {
        state = LOADING;
        animateTo(-mBottomHeight, null);
        if (mBottomView != null) mBottomView.startAnim(mMaxBottomHeight, mBottomHeight);
        if (pullListener != null) pullListener.onLoadMore(this);
    }

    private void closeTo(float target, final boolean reset) {
        animateTo(target, new Runnable() {
            @Override
            public void run() {
                state = IDLE;
                if (reset) {
                    if (mHeadView != null) mHeadView.reset();
                    if (mBottomView != null) mBottomView.reset();
                }
            }
        });
        if (offset == target) {
            state = IDLE;
        }
    }

    private void animateTo(float target, final Runnable end) {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        if (offset == target) {
            if (end != null) end.run();
            return;
        }
        final ValueAnimator a = ValueAnimator.ofFloat(offset, target);
        a.setDuration(250);
        a.setInterpolator(new DecelerateInterpolator());
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue(), false);
            }
        });
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == a) animator = null;
                if (end != null) end.run();
            }
        });
        animator = a;
        a.start();
    }

    private void setOffset(float value, boolean fromFinger) {
        offset = value;
        applyOffset();
        if (value > 0 && mHeadHeight > 0) {
            float fraction = value / mHeadHeight;
            if (mHeadView != null) {
                if (fromFinger) mHeadView.onPullingDown(fraction, mMaxHeadHeight, mHeadHeight);
                else if (state != REFRESHING) mHeadView.onPullReleasing(fraction, mMaxHeadHeight, mHeadHeight);
            }
            if (pullListener != null) {
                if (fromFinger) pullListener.onPullingDown(this, fraction);
                else pullListener.onPullDownReleasing(this, fraction);
            }
        } else if (value < 0 && mBottomHeight > 0) {
            float fraction = -value / mBottomHeight;
            if (mBottomView != null) {
                if (fromFinger) mBottomView.onPullingUp(fraction, mMaxBottomHeight, mBottomHeight);
                else if (state != LOADING) mBottomView.onPullReleasing(fraction, mMaxBottomHeight, mBottomHeight);
            }
            if (pullListener != null) {
                if (fromFinger) pullListener.onPullingUp(this, fraction);
                else pullListener.onPullUpReleasing(this, fraction);
            }
        }
    }

    // ---- touch -------------------------------------------------------------------------

    private boolean canPullDown() {
        return (enableRefresh || enableOverScroll || isPureScrollModeOn) && state != LOADING
                && mChildView != null && !mChildView.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return (enableLoadmore || enableOverScroll || isPureScrollModeOn) && state != REFRESHING
                && mChildView != null && !mChildView.canScrollVertically(1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mChildView == null) return super.dispatchTouchEvent(ev);
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchX = x;
                touchY = y;
                dragging = false;
                decided = false;
                super.dispatchTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !decided) {
                    float dx = x - touchX;
                    float dy = y - touchY;
                    if (Math.abs(dx) >= touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        decided = true;
                    } else if (Math.abs(dy) >= touchSlop) {
                        if ((dy > 0 && (offset < 0 || canPullDown())) || (dy < 0 && (offset > 0 || canPullUp()))) {
                            dragging = true;
                            touchY = y;
                            touchOffset = offset;
                            if (animator != null) {
                                animator.removeAllListeners();
                                animator.cancel();
                                animator = null;
                            }
                            MotionEvent cancel = MotionEvent.obtain(ev);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            super.dispatchTouchEvent(cancel);
                            cancel.recycle();
                        } else {
                            touchX = x;
                            touchY = y;
                        }
                    }
                }
                if (dragging) {
                    float raw = touchOffset + (y - touchY) * 0.5f;
                    if (raw > 0 && !(enableRefresh || enableOverScroll || isPureScrollModeOn)) raw = 0;
                    if (raw < 0 && !(enableLoadmore || enableOverScroll || isPureScrollModeOn)) raw = 0;
                    float limited = Math.max(-mMaxBottomHeight, Math.min(mMaxHeadHeight, raw));
                    setOffset(limited, true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void release() {
        if (state == REFRESHING) {
            animateTo(mHeadHeight, null);
        } else if (state == LOADING) {
            animateTo(-mBottomHeight, null);
        } else if (offset >= mHeadHeight && enableRefresh && !isPureScrollModeOn) {
            beginRefresh();
        } else if (-offset >= mBottomHeight && enableLoadmore && !isPureScrollModeOn) {
            beginLoad();
        } else {
            if (offset > 0 && pullListener != null) pullListener.onRefreshCanceled();
            if (offset < 0 && pullListener != null) pullListener.onLoadmoreCanceled();
            closeTo(0, false);
        }
    }
}
