// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh), not served by a reachable registry: only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A vertical pull-to-refresh / pull-up-to-load layout. It holds one content view plus an optional
 * header (above) and footer (below). Pulling the content down past the header height and releasing
 * starts a refresh (the OnRefreshListener is called); pulling it up past the footer height, or
 * scrolling the content to its end with auto load-more on, starts a load (the OnLoadMoreListener
 * is called). finishRefresh / finishLoadMore end those states and close the layout again.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    protected static DefaultRefreshHeaderCreator sHeaderCreator;
    protected static DefaultRefreshFooterCreator sFooterCreator;
    protected static DefaultRefreshInitializer sRefreshInitializer;

    // ---- flags -----------------------------------------------------------------------------
    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mManualLoadMore = false;
    protected boolean mEnableAutoLoadMore = true;
    protected boolean mEnableHeaderTranslationContent = true;
    protected boolean mEnableFooterTranslationContent = true;
    protected boolean mEnableOverScrollBounce = true;
    protected boolean mEnablePureScrollMode = false;
    protected boolean mEnableScrollContentWhenLoaded = true;
    protected boolean mEnableScrollContentWhenRefreshed = true;
    protected boolean mEnableLoadMoreWhenContentNotFull = true;
    protected boolean mEnableOverScrollDrag = false;
    protected boolean mEnableFooterFollowWhenNoMoreData = false;
    protected boolean mEnableClipHeaderWhenFixedBehind = true;
    protected boolean mEnableClipFooterWhenFixedBehind = true;
    protected boolean mEnableNestedScroll = true;
    protected boolean mDisableContentWhenRefresh = false;
    protected boolean mDisableContentWhenLoading = false;
    protected boolean mFooterNoMoreData = false;

    // ---- sizes (px) and rates --------------------------------------------------------------
    protected int mHeaderHeight;
    protected int mFooterHeight;
    protected boolean mHeaderHeightSet = false;
    protected boolean mFooterHeightSet = false;
    protected int mHeaderInsetStart;
    protected int mFooterInsetStart;
    protected float mDragRate = 0.5f;
    protected float mHeaderMaxDragRate = 2.5f;
    protected float mFooterMaxDragRate = 2.5f;
    protected float mHeaderTriggerRate = 1f;
    protected float mFooterTriggerRate = 1f;
    protected int mReboundDuration = 300;
    protected Interpolator mReboundInterpolator = new DecelerateInterpolator(2f);
    protected int mFixedHeaderViewId = View.NO_ID;
    protected int mFixedFooterViewId = View.NO_ID;
    protected int mHeaderTranslationViewId = View.NO_ID;
    protected int mFooterTranslationViewId = View.NO_ID;
    protected int[] mPrimaryColors;

    // ---- parts -----------------------------------------------------------------------------
    protected RefreshInternal mRefreshHeader;
    protected RefreshInternal mRefreshFooter;
    protected View mRefreshContent;
    protected boolean mHeaderNeedInit = true;
    protected boolean mFooterNeedInit = true;
    protected int mHeaderBackgroundColor;
    protected int mFooterBackgroundColor;
    protected boolean mHeaderNeedTouchEventWhenRefreshing;
    protected boolean mFooterNeedTouchEventWhenLoading;

    // ---- listeners -------------------------------------------------------------------------
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    protected ScrollBoundaryDecider mScrollBoundaryDecider;

    // ---- state -----------------------------------------------------------------------------
    protected RefreshState mState = RefreshState.None;
    protected int mSpinner;
    protected ValueAnimator reboundAnimator;
    protected int mFloorDuration = 300;
    protected long mLastOpenTime;
    protected final RefreshKernel mKernel = new RefreshKernelImpl();

    // ---- touch -----------------------------------------------------------------------------
    protected final int mTouchSlop;
    protected float mTouchX;
    protected float mTouchY;
    protected int mTouchSpinner;
    protected boolean mIsBeingDragged;
    protected boolean mDragDecided;

    private final ViewTreeObserver.OnScrollChangedListener mScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            checkAutoLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // Unlike the library, which reads its srl attributes (enable flags, rates, heights,
        // colours) from attrs here, this stub only hands attrs to ViewGroup, so those XML settings
        // have no effect and every flag keeps its field default.
        super(context, attrs, defStyleAttr);
        setClipToPadding(false);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = dp2px(100);
        mFooterHeight = dp2px(60);
        if (sRefreshInitializer != null) {
            sRefreshInitializer.initialize(context, this);
        }
    }

    // =========================================================================================
    // static defaults
    // =========================================================================================

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public static void setDefaultRefreshInitializer(@NonNull DefaultRefreshInitializer initializer) {
        sRefreshInitializer = initializer;
    }

    // =========================================================================================
    // children
    // =========================================================================================

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This stub accepts any number of children. The library throws when the layout holds more
        // than three.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshInternal) child;
                mHeaderNeedInit = true;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshInternal) child;
                mFooterNeedInit = true;
                mEnableLoadMore = mEnableLoadMore || !mManualLoadMore;
            } else if (mRefreshContent == null) {
                mRefreshContent = child;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Without a registered creator this stub leaves the header null. The library falls back to
        // a built-in default header in that case.
        if (mRefreshHeader == null && sHeaderCreator != null) {
            setRefreshHeader(sHeaderCreator.createRefreshHeader(getContext(), this));
        }
        if (mRefreshFooter == null && sFooterCreator != null) {
            boolean enableLoadMore = mEnableLoadMore;
            setRefreshFooter(sFooterCreator.createRefreshFooter(getContext(), this));
            mEnableLoadMore = enableLoadMore;
        }
        if (mRefreshContent == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if ((mRefreshHeader == null || child != mRefreshHeader.getView())
                        && (mRefreshFooter == null || child != mRefreshFooter.getView())) {
                    mRefreshContent = child;
                    break;
                }
            }
        }
        if (mPrimaryColors != null) {
            if (mRefreshHeader != null) mRefreshHeader.setPrimaryColors(mPrimaryColors);
            if (mRefreshFooter != null) mRefreshFooter.setPrimaryColors(mPrimaryColors);
        }
        getViewTreeObserver().addOnScrollChangedListener(mScrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnScrollChangedListener(mScrollChangedListener);
        if (reboundAnimator != null) {
            reboundAnimator.removeAllListeners();
            reboundAnimator.cancel();
            reboundAnimator = null;
        }
    }

    // =========================================================================================
    // layout
    // =========================================================================================

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int hPad = getPaddingLeft() + getPaddingRight();
        int vPad = getPaddingTop() + getPaddingBottom();
        int contentW = 0;
        int contentH = 0;

        View header = mRefreshHeader != null ? mRefreshHeader.getView() : null;
        View footer = mRefreshFooter != null ? mRefreshFooter.getView() : null;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, hPad + lp.leftMargin + lp.rightMargin, lp.width);
            if (child == header || child == footer) {
                boolean isHeader = child == header;
                int fixed = isHeader ? mHeaderHeight : mFooterHeight;
                int childHeightSpec;
                if (lp.height > 0) {
                    childHeightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
                } else if (lp.height == LayoutParams.WRAP_CONTENT) {
                    childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                } else {
                    childHeightSpec = MeasureSpec.makeMeasureSpec(fixed, MeasureSpec.EXACTLY);
                }
                if (isHeader && mRefreshHeader.getSpinnerStyle() == SpinnerStyle.MatchLayout) {
                    childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(height - vPad, 0), MeasureSpec.EXACTLY);
                }
                child.measure(childWidthSpec, childHeightSpec);
                int measured = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                if (isHeader) {
                    if (lp.height != LayoutParams.MATCH_PARENT && !mHeaderHeightSet && measured > 0) {
                        mHeaderHeight = measured;
                    }
                    if (mHeaderNeedInit) {
                        mHeaderNeedInit = false;
                        mRefreshHeader.onInitialized(mKernel, mHeaderHeight, headerMaxDragHeight());
                    }
                } else {
                    if (lp.height != LayoutParams.MATCH_PARENT && !mFooterHeightSet && measured > 0) {
                        mFooterHeight = measured;
                    }
                    if (mFooterNeedInit) {
                        mFooterNeedInit = false;
                        mRefreshFooter.onInitialized(mKernel, mFooterHeight, footerMaxDragHeight());
                    }
                }
            } else {
                int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, vPad + lp.topMargin + lp.bottomMargin, lp.height);
                child.measure(childWidthSpec, childHeightSpec);
                contentW = Math.max(contentW, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                contentH = Math.max(contentH, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        setMeasuredDimension(
                resolveSize(Math.max(contentW + hPad, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(contentH + vPad, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        View header = mRefreshHeader != null ? mRefreshHeader.getView() : null;
        View footer = mRefreshFooter != null ? mRefreshFooter.getView() : null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cl = left + lp.leftMargin;
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            if (child == header) {
                SpinnerStyle style = mRefreshHeader.getSpinnerStyle();
                int ct = top + lp.topMargin + mHeaderInsetStart;
                if (style == SpinnerStyle.Translate || style == SpinnerStyle.Scale) {
                    ct = ct - mHeaderHeight;
                }
                child.layout(cl, ct, cl + cw, ct + ch);
            } else if (child == footer) {
                SpinnerStyle style = mRefreshFooter.getSpinnerStyle();
                int ct = bottom - lp.bottomMargin - mFooterInsetStart - ch;
                if (style == SpinnerStyle.Translate || style == SpinnerStyle.Scale) {
                    ct = bottom - mFooterInsetStart + lp.topMargin;
                }
                child.layout(cl, ct, cl + cw, ct + ch);
            } else {
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + cw, ct + ch);
            }
        }
        applySpinner();
    }

    /** Moves content, header and footer to match the current spinner offset. */
    protected void applySpinner() {
        int spinner = mSpinner;
        if (mRefreshContent != null) {
            boolean translate = (spinner > 0 && mEnableHeaderTranslationContent && !isFixedFront(mRefreshHeader))
                    || (spinner < 0 && mEnableFooterTranslationContent && !isFixedFront(mRefreshFooter))
                    || (spinner > 0 && mRefreshHeader == null) || (spinner < 0 && mRefreshFooter == null);
            mRefreshContent.setTranslationY(translate ? spinner : 0);
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            SpinnerStyle style = mRefreshHeader.getSpinnerStyle();
            int offset = Math.max(spinner, 0);
            if (style == SpinnerStyle.Translate || style == SpinnerStyle.Scale) {
                header.setTranslationY(offset);
            } else if (style == SpinnerStyle.MatchLayout) {
                header.setTranslationY(offset - header.getHeight());
            } else {
                header.setTranslationY(0);
            }
            header.setVisibility(offset > 0 || mState.isHeader ? VISIBLE : INVISIBLE);
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            SpinnerStyle style = mRefreshFooter.getSpinnerStyle();
            int offset = Math.min(spinner, 0);
            if (style == SpinnerStyle.Translate || style == SpinnerStyle.Scale) {
                footer.setTranslationY(offset);
            } else {
                footer.setTranslationY(0);
            }
            footer.setVisibility(offset < 0 || mState.isFooter ? VISIBLE : INVISIBLE);
        }
    }

    private static boolean isFixedFront(RefreshInternal internal) {
        return internal != null && internal.getSpinnerStyle() == SpinnerStyle.FixedFront;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /** Layout params of the children; header and footer may carry a background colour and a spinner style. */
    public static class LayoutParams extends MarginLayoutParams {
        public int backgroundColor = 0;
        public SpinnerStyle spinnerStyle = null;

        /**
         * In this stub the backgroundColor and spinnerStyle fields are never read from attrs, and
         * layout never consults them. The library reads them from the XML and uses them to style
         * the header or footer.
         */
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) {
                backgroundColor = ((LayoutParams) source).backgroundColor;
                spinnerStyle = ((LayoutParams) source).spinnerStyle;
            }
        }
    }

    // =========================================================================================
    // touch
    // =========================================================================================

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (!isEnabled() || mRefreshContent == null || (!mEnableRefresh && !mEnableLoadMore && !mEnableOverScrollDrag && !mEnablePureScrollMode)) {
            return super.dispatchTouchEvent(e);
        }
        if ((mState == RefreshState.Refreshing && mDisableContentWhenRefresh)
                || (mState == RefreshState.Loading && mDisableContentWhenLoading)) {
            return true;
        }
        float x = e.getX();
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = x;
                mTouchY = y;
                mIsBeingDragged = false;
                mDragDecided = false;
                mTouchSpinner = mSpinner;
                if (reboundAnimator != null && (mState.isOpening || mState == RefreshState.None)) {
                    // grabbing the layout while it springs back stops it where it is
                    ValueAnimator animator = reboundAnimator;
                    reboundAnimator = null;
                    animator.removeAllListeners();
                    animator.cancel();
                    mTouchSpinner = mSpinner;
                }
                super.dispatchTouchEvent(e);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged && !mDragDecided) {
                    float dx = x - mTouchX;
                    float dy = y - mTouchY;
                    if (Math.abs(dx) >= mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mDragDecided = true; // horizontal gesture: leave it to the content
                    } else if (Math.abs(dy) >= mTouchSlop) {
                        boolean down = dy > 0;
                        if ((down && (mSpinner < 0 || canPullDown()))
                                || (!down && (mSpinner > 0 || canPullUp()))) {
                            mIsBeingDragged = true;
                            mTouchY = y;
                            mTouchSpinner = mSpinner;
                            MotionEvent cancel = MotionEvent.obtain(e);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            super.dispatchTouchEvent(cancel);
                            cancel.recycle();
                        } else {
                            // the content scrolls; check again from here on
                            mTouchX = x;
                            mTouchY = y;
                        }
                    }
                }
                if (mIsBeingDragged) {
                    moveSpinnerInfinitely(mTouchSpinner + (y - mTouchY));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    overSpinner();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    /** True when the content is at its top and a pull down may start. */
    protected boolean canPullDown() {
        if (!(mEnableRefresh || mEnableOverScrollDrag || mEnablePureScrollMode)) return false;
        if (mState.isFinishing || mState == RefreshState.Loading) return false;
        if (mScrollBoundaryDecider != null) return mScrollBoundaryDecider.canRefresh(mRefreshContent);
        return !findScrollable(mRefreshContent).canScrollVertically(-1);
    }

    /** True when the content is at its end and a pull up may start. */
    protected boolean canPullUp() {
        boolean loadable = mEnableLoadMore && (!mFooterNoMoreData || mEnableFooterFollowWhenNoMoreData);
        if (!(loadable || mEnableOverScrollDrag || mEnablePureScrollMode)) return false;
        if (mState.isFinishing || mState == RefreshState.Refreshing) return false;
        if (mScrollBoundaryDecider != null) return mScrollBoundaryDecider.canLoadMore(mRefreshContent);
        return !findScrollable(mRefreshContent).canScrollVertically(1);
    }

    /** The first vertically scrollable view inside the content (the content itself if none). */
    protected View findScrollable(View view) {
        View found = searchScrollable(view);
        return found != null ? found : view;
    }

    private View searchScrollable(View view) {
        if (view == null || view.getVisibility() != VISIBLE) return null;
        if (view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView
                || view instanceof NestedScrollingChild || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = searchScrollable(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Turns a raw finger offset into a damped spinner offset and updates the pulling state. */
    protected void moveSpinnerInfinitely(float raw) {
        if (mState == RefreshState.Refreshing || mState == RefreshState.Loading) {
            // while open, the layout just follows the finger (damped) without changing state
            float limit = raw >= 0 ? headerMaxDragHeight() : footerMaxDragHeight();
            moveSpinner((int) damp(raw, limit), true);
            return;
        }
        if (raw >= 0) {
            if (!(mEnableRefresh || mEnableOverScrollDrag || mEnablePureScrollMode)) raw = 0;
            int spinner = (int) damp(raw, headerMaxDragHeight());
            if (mEnableRefresh && !mEnablePureScrollMode) {
                if (spinner >= mHeaderHeight * mHeaderTriggerRate && spinner > 0) {
                    notifyStateChanged(RefreshState.ReleaseToRefresh);
                } else if (spinner > 0) {
                    notifyStateChanged(RefreshState.PullDownToRefresh);
                } else if (mState.isDragging) {
                    notifyStateChanged(RefreshState.None);
                }
            }
            moveSpinner(spinner, true);
        } else {
            boolean loadable = mEnableLoadMore && !mEnablePureScrollMode && (!mFooterNoMoreData || mEnableFooterFollowWhenNoMoreData);
            if (!(loadable || mEnableOverScrollDrag || mEnablePureScrollMode)) raw = 0;
            int spinner = -(int) damp(-raw, footerMaxDragHeight());
            if (loadable && !mFooterNoMoreData) {
                if (-spinner >= mFooterHeight * mFooterTriggerRate && spinner < 0) {
                    notifyStateChanged(RefreshState.ReleaseToLoad);
                } else if (spinner < 0) {
                    notifyStateChanged(RefreshState.PullUpToLoad);
                } else if (mState.isDragging) {
                    notifyStateChanged(RefreshState.None);
                }
            }
            moveSpinner(spinner, true);
        }
    }

    /** Drag damping: grows with the finger but never exceeds {@code limit}. */
    protected float damp(float raw, float limit) {
        // The curve differs from the library's damping, though both stay under the max drag
        // height. Here, with mDragRate 0.5 and limit 250, raw 100 gives dragged 100 and 250 × (1 −
        // e^−0.4) ≈ 82.
        if (raw <= 0) return 0;
        float dragged = raw * (mDragRate * 2f);
        if (limit <= 0) return dragged;
        return (float) (limit * (1 - Math.exp(-dragged / limit)));
    }

    /** Called when the finger leaves: opens, cancels or springs back depending on the state. */
    protected void overSpinner() {
        if (mState == RefreshState.ReleaseToRefresh) {
            setStateRefreshing(true);
        } else if (mState == RefreshState.ReleaseToLoad) {
            setStateLoading(true);
        } else if (mState == RefreshState.PullDownToRefresh) {
            notifyStateChanged(RefreshState.PullDownCanceled);
            animSpinnerThenNone(0);
        } else if (mState == RefreshState.PullUpToLoad) {
            notifyStateChanged(RefreshState.PullUpCanceled);
            animSpinnerThenNone(0);
        } else if (mState == RefreshState.Refreshing) {
            animSpinner(mHeaderHeight, mReboundDuration);
        } else if (mState == RefreshState.Loading) {
            animSpinner(-mFooterHeight, mReboundDuration);
        } else if (mSpinner != 0) {
            animSpinner(0, mReboundDuration);
        }
    }

    // =========================================================================================
    // spinner and state
    // =========================================================================================

    protected int headerMaxDragHeight() {
        return mHeaderMaxDragRate < 10 ? (int) (mHeaderHeight * mHeaderMaxDragRate) : (int) mHeaderMaxDragRate;
    }

    protected int footerMaxDragHeight() {
        return mFooterMaxDragRate < 10 ? (int) (mFooterHeight * mFooterMaxDragRate) : (int) mFooterMaxDragRate;
    }

    /** Sets the spinner offset (>0 header side, <0 footer side) and tells header/footer. */
    protected void moveSpinner(int spinner, boolean isDragging) {
        if (mSpinner == spinner && spinner == 0 && !isDragging) {
            applySpinner();
            return;
        }
        mSpinner = spinner;
        applySpinner();
        if (mRefreshHeader != null && (spinner >= 0 || mState.isHeader)) {
            int offset = Math.max(spinner, 0);
            mRefreshHeader.onMoving(isDragging, mHeaderHeight == 0 ? 0 : offset * 1f / mHeaderHeight,
                    offset, mHeaderHeight, headerMaxDragHeight());
        }
        if (mRefreshFooter != null && (spinner <= 0 || mState.isFooter)) {
            int offset = Math.max(-spinner, 0);
            mRefreshFooter.onMoving(isDragging, mFooterHeight == 0 ? 0 : offset * 1f / mFooterHeight,
                    offset, mFooterHeight, footerMaxDragHeight());
        }
    }

    /** Animates the spinner to {@code end}; the returned animator is already started (null if no move). */
    protected ValueAnimator animSpinner(int end, int duration) {
        if (reboundAnimator != null) {
            ValueAnimator old = reboundAnimator;
            reboundAnimator = null;
            old.removeAllListeners();
            old.cancel();
        }
        if (mSpinner == end) {
            return null;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(mSpinner, end);
        animator.setDuration(Math.max(duration, 0));
        animator.setInterpolator(mReboundInterpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (reboundAnimator == animator) {
                    reboundAnimator = null;
                }
            }
        });
        reboundAnimator = animator;
        animator.start();
        return animator;
    }

    /** Springs the spinner to {@code end} and returns to the None state when it arrives. */
    protected void animSpinnerThenNone(int end) {
        ValueAnimator animator = animSpinner(end, mReboundDuration);
        if (animator == null) {
            resetToNone();
        } else {
            final ValueAnimator mine = animator;
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (mState.isFinishing || mState == RefreshState.PullDownCanceled || mState == RefreshState.PullUpCanceled) {
                        resetToNone();
                    }
                }
            });
            if (!mine.isRunning() && !mine.isStarted()) {
                resetToNone();
            }
        }
    }

    private void resetToNone() {
        moveSpinner(0, false);
        notifyStateChanged(RefreshState.None);
    }

    protected void notifyStateChanged(RefreshState state) {
        RefreshState old = mState;
        if (old == state) return;
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
        applySpinner();
    }

    /** Opens the header and starts a refresh; the listener is called when {@code notify} is true. */
    protected void setStateRefreshing(boolean notify) {
        notifyStateChanged(RefreshState.RefreshReleased);
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(this, mHeaderHeight, headerMaxDragHeight());
        }
        animSpinner(mHeaderHeight, mReboundDuration);
        notifyStateChanged(RefreshState.Refreshing);
        // In this stub the open time is only written. The library reads it in the no-argument
        // finish calls to keep the header open for a minimum time.
        mLastOpenTime = System.currentTimeMillis();
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(this, mHeaderHeight, headerMaxDragHeight());
        }
        if (notify) {
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            } else {
                finishRefresh(3000); // nobody would end it otherwise
            }
        }
    }

    /** Opens the footer and starts a load; the listener is called when {@code notify} is true. */
    protected void setStateLoading(boolean notify) {
        notifyStateChanged(RefreshState.LoadReleased);
        if (mRefreshFooter != null) {
            mRefreshFooter.onReleased(this, mFooterHeight, footerMaxDragHeight());
        }
        animSpinner(-mFooterHeight, mReboundDuration);
        notifyStateChanged(RefreshState.Loading);
        mLastOpenTime = System.currentTimeMillis();
        if (mRefreshFooter != null) {
            mRefreshFooter.onStartAnimator(this, mFooterHeight, footerMaxDragHeight());
        }
        if (notify) {
            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore(this);
            } else {
                finishLoadMore(2000); // nobody would end it otherwise
            }
        }
    }

    /** Starts a load when the content was scrolled to its end and auto load-more is on. */
    protected void checkAutoLoadMore() {
        if (mState != RefreshState.None || !mEnableLoadMore || !mEnableAutoLoadMore || mFooterNoMoreData
                || mEnablePureScrollMode || mRefreshContent == null || mIsBeingDragged) {
            return;
        }
        View scrollable = findScrollable(mRefreshContent);
        // only after the content itself was scrolled to its end (it can scroll back up)
        if (!scrollable.canScrollVertically(1) && scrollable.canScrollVertically(-1)) {
            setStateLoading(true);
        }
    }

    // =========================================================================================
    // RefreshLayout: sizes and rates
    // =========================================================================================

    protected int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public RefreshLayout setFooterHeight(float dp) {
        mFooterHeight = dp2px(dp);
        mFooterHeightSet = true;
        mFooterNeedInit = mRefreshFooter != null;
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setHeaderHeight(float dp) {
        mHeaderHeight = dp2px(dp);
        mHeaderHeightSet = true;
        mHeaderNeedInit = mRefreshHeader != null;
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setHeaderInsetStart(float dp) {
        mHeaderInsetStart = dp2px(dp);
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setFooterInsetStart(float dp) {
        mFooterInsetStart = dp2px(dp);
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setDragRate(float rate) {
        mDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        mHeaderMaxDragRate = rate;
        mHeaderNeedInit = mRefreshHeader != null;
        return this;
    }

    @Override
    public RefreshLayout setFooterMaxDragRate(float rate) {
        mFooterMaxDragRate = rate;
        mFooterNeedInit = mRefreshFooter != null;
        return this;
    }

    @Override
    public RefreshLayout setHeaderTriggerRate(float rate) {
        mHeaderTriggerRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setFooterTriggerRate(float rate) {
        mFooterTriggerRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setReboundInterpolator(@NonNull Interpolator interpolator) {
        mReboundInterpolator = interpolator;
        return this;
    }

    @Override
    public RefreshLayout setReboundDuration(int duration) {
        mReboundDuration = duration;
        return this;
    }

    // =========================================================================================
    // RefreshLayout: parts
    // =========================================================================================

    @Override
    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        return setRefreshFooter(footer, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer, int width, int height) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        mFooterNeedInit = true;
        mEnableLoadMore = mEnableLoadMore || !mManualLoadMore;
        addPart(footer, width, height, footer.getSpinnerStyle() == SpinnerStyle.FixedBehind);
        return this;
    }

    @Override
    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        return setRefreshHeader(header, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader header, int width, int height) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        mHeaderNeedInit = true;
        addPart(header, width, height, header.getSpinnerStyle() == SpinnerStyle.FixedBehind);
        return this;
    }

    private void addPart(RefreshInternal part, int width, int height, boolean behind) {
        View view = part.getView();
        if (view.getParent() instanceof ViewGroup && view.getParent() != this) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ViewGroup.LayoutParams given = view.getLayoutParams();
        LayoutParams lp = given != null ? new LayoutParams(given) : new LayoutParams(width, height);
        if (given == null) {
            lp.width = width;
            lp.height = height;
        }
        if (view.getParent() == this) {
            removeView(view);
        }
        if (behind) {
            addView(view, 0, lp);
        } else {
            addView(view, getChildCount(), lp);
        }
        applySpinner();
    }

    @Override
    public RefreshLayout setRefreshContent(@NonNull View content) {
        return setRefreshContent(content, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public RefreshLayout setRefreshContent(@NonNull View content, int width, int height) {
        if (mRefreshContent != null && mRefreshContent != content) {
            removeView(mRefreshContent);
        }
        if (content.getParent() == this) {
            mRefreshContent = content;
            return this;
        }
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        mRefreshContent = content;
        ViewGroup.LayoutParams given = content.getLayoutParams();
        LayoutParams lp = given != null ? new LayoutParams(given) : new LayoutParams(width, height);
        // content goes below a Translate/FixedFront header and above a FixedBehind one
        int index = 0;
        if (mRefreshHeader != null && mRefreshHeader.getSpinnerStyle() == SpinnerStyle.FixedBehind) index++;
        if (mRefreshFooter != null && mRefreshFooter.getSpinnerStyle() == SpinnerStyle.FixedBehind) index++;
        addView(content, Math.min(index, getChildCount()), lp);
        applySpinner();
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        mEnableHeaderTranslationContent = enabled;
        applySpinner();
        return this;
    }

    @Override
    public RefreshLayout setEnableFooterTranslationContent(boolean enabled) {
        mEnableFooterTranslationContent = enabled;
        applySpinner();
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        // In this stub the flag is only stored, and no fling at either edge bounces the content.
        // The library animates that bounce.
        mEnableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnablePureScrollMode(boolean enabled) {
        mEnablePureScrollMode = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        // This stub only stores the flag and does not scroll the content after a load finishes,
        // unlike the library.
        mEnableScrollContentWhenLoaded = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenRefreshed(boolean enabled) {
        mEnableScrollContentWhenRefreshed = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        // This stub only stores the flag. checkAutoLoadMore also needs content that can scroll
        // back up, so content shorter than the layout never auto-loads here.
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        mEnableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScroll(boolean enabled) {
        mEnableOverScrollBounce = enabled;
        mEnableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        mEnableFooterFollowWhenNoMoreData = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableClipHeaderWhenFixedBehind(boolean enabled) {
        // This stub only stores both clip flags and does no clipping of a FixedBehind header or
        // footer, unlike the library.
        mEnableClipHeaderWhenFixedBehind = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableClipFooterWhenFixedBehind(boolean enabled) {
        mEnableClipFooterWhenFixedBehind = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        // This stub is not a nested-scrolling parent, unlike the library. A child's nested scroll
        // never moves the spinner here; pulls come only through dispatchTouchEvent.
        mEnableNestedScroll = enabled;
        setNestedScrollingEnabled(enabled);
        return this;
    }

    @Override
    public RefreshLayout setFixedHeaderViewId(@IdRes int id) {
        // This stub stores these four view ids but never uses them, so no child is kept fixed or
        // translated by id.
        mFixedHeaderViewId = id;
        return this;
    }

    @Override
    public RefreshLayout setFixedFooterViewId(@IdRes int id) {
        mFixedFooterViewId = id;
        return this;
    }

    @Override
    public RefreshLayout setHeaderTranslationViewId(@IdRes int id) {
        mHeaderTranslationViewId = id;
        return this;
    }

    @Override
    public RefreshLayout setFooterTranslationViewId(@IdRes int id) {
        mFooterTranslationViewId = id;
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenRefresh(boolean disable) {
        mDisableContentWhenRefresh = disable;
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenLoading(boolean disable) {
        mDisableContentWhenLoading = disable;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setScrollBoundaryDecider(ScrollBoundaryDecider boundary) {
        mScrollBoundaryDecider = boundary;
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(@ColorRes int... colorIds) {
        int[] colors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        return setPrimaryColors(colors);
    }

    @Override
    public RefreshLayout setPrimaryColors(@ColorInt int... colors) {
        mPrimaryColors = colors;
        if (mRefreshHeader != null) mRefreshHeader.setPrimaryColors(colors);
        if (mRefreshFooter != null) mRefreshFooter.setPrimaryColors(colors);
        return this;
    }

    // =========================================================================================
    // RefreshLayout: no more data, finishing
    // =========================================================================================

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter instanceof RefreshFooter) {
            ((RefreshFooter) mRefreshFooter).setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    @Override
    public RefreshLayout finishRefresh() {
        // This stub closes at once. The library's no-argument finishRefresh delays the close until
        // the header has been open for a minimum time.
        return finishRefresh(0, true, null);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true, null);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success, null);
    }

    /**
     * Ends a refresh after {@code delayed} ms (at once when 0): the header shows its finish state
     * for as long as its onFinish asks, then the layout closes. A non-null noMoreData also sets
     * the no-more-data flag.
     */
    @Override
    public RefreshLayout finishRefresh(int delayed, final boolean success, final Boolean noMoreData) {
        Runnable finish = new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Refreshing && mState != RefreshState.RefreshReleased) {
                    if (noMoreData != null) setNoMoreData(noMoreData);
                    return;
                }
                int finishDuration = mRefreshHeader != null ? mRefreshHeader.onFinish(SmartRefreshLayout.this, success) : 0;
                notifyStateChanged(RefreshState.RefreshFinish);
                if (noMoreData != null) setNoMoreData(noMoreData);
                if (finishDuration < Integer.MAX_VALUE) {
                    if (finishDuration > 0) {
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mState == RefreshState.RefreshFinish) animSpinnerThenNone(0);
                            }
                        }, finishDuration);
                    } else {
                        animSpinnerThenNone(0);
                    }
                }
            }
        };
        if (delayed > 0) {
            postDelayed(finish, delayed);
        } else {
            finish.run();
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefreshWithNoMoreData() {
        return finishRefresh(0, true, Boolean.TRUE);
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // As with finishRefresh(), this closes at once with no minimum open time, unlike the
        // library.
        return finishLoadMore(0, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    /**
     * Ends a load after {@code delayed} ms (at once when 0); {@code noMoreData} also sets the
     * no-more-data flag so no further loads start.
     */
    @Override
    public RefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        Runnable finish = new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Loading && mState != RefreshState.LoadReleased) {
                    if (noMoreData) setNoMoreData(true);
                    return;
                }
                int finishDuration = mRefreshFooter != null ? mRefreshFooter.onFinish(SmartRefreshLayout.this, success) : 0;
                notifyStateChanged(RefreshState.LoadFinish);
                if (noMoreData) setNoMoreData(true);
                if (finishDuration < Integer.MAX_VALUE) {
                    if (finishDuration > 0) {
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mState == RefreshState.LoadFinish) animSpinnerThenNone(0);
                            }
                        }, finishDuration);
                    } else {
                        animSpinnerThenNone(0);
                    }
                }
            }
        };
        if (delayed > 0) {
            postDelayed(finish, delayed);
        } else {
            finish.run();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    @Override
    public RefreshLayout closeHeaderOrFooter() {
        if (mState == RefreshState.Refreshing) {
            finishRefresh();
        } else if (mState == RefreshState.Loading) {
            finishLoadMore();
        } else if (mSpinner != 0) {
            animSpinnerThenNone(0);
        }
        return this;
    }

    // =========================================================================================
    // RefreshLayout: getters
    // =========================================================================================

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Nullable
    @Override
    public RefreshFooter getRefreshFooter() {
        return mRefreshFooter instanceof RefreshFooter ? (RefreshFooter) mRefreshFooter : null;
    }

    @Nullable
    @Override
    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader instanceof RefreshHeader ? (RefreshHeader) mRefreshHeader : null;
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return mState == RefreshState.Loading;
    }

    // =========================================================================================
    // RefreshLayout: auto refresh / load
    // =========================================================================================

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0, mReboundDuration, 1f, false);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        return autoRefresh(delayed, mReboundDuration, 1f, false);
    }

    @Override
    public boolean autoRefreshAnimationOnly() {
        return autoRefresh(0, mReboundDuration, 1f, true);
    }

    /**
     * Opens the header as if pulled and released, after {@code delayed} ms (at once when 0). The
     * refresh listener is called unless {@code animationOnly}. Returns false when the layout is
     * busy or refresh is disabled.
     */
    @Override
    public boolean autoRefresh(int delayed, final int duration, float dragRate, final boolean animationOnly) {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        Runnable open = new Runnable() {
            @Override
            public void run() {
                // In this stub dragRate is ignored and the states jump straight to
                // ReleaseToRefresh. The library first animates the header open by that rate before
                // releasing it.
                if (mState != RefreshState.None) return;
                int saved = mReboundDuration;
                mReboundDuration = duration;
                notifyStateChanged(RefreshState.PullDownToRefresh);
                notifyStateChanged(RefreshState.ReleaseToRefresh);
                setStateRefreshing(!animationOnly);
                mReboundDuration = saved;
            }
        };
        if (delayed > 0) {
            postDelayed(open, delayed);
        } else {
            open.run();
        }
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        return autoLoadMore(0, mReboundDuration, 1f, false);
    }

    @Override
    public boolean autoLoadMore(int delayed) {
        return autoLoadMore(delayed, mReboundDuration, 1f, false);
    }

    @Override
    public boolean autoLoadMoreAnimationOnly() {
        return autoLoadMore(0, mReboundDuration, 1f, true);
    }

    /** Like autoRefresh, for the footer; returns false when busy, disabled or out of data. */
    @Override
    public boolean autoLoadMore(int delayed, final int duration, float dragRate, final boolean animationOnly) {
        if (mState != RefreshState.None || !mEnableLoadMore || mFooterNoMoreData) {
            return false;
        }
        Runnable open = new Runnable() {
            @Override
            public void run() {
                // In this stub dragRate is ignored and no animated pull-up comes before
                // ReleaseToLoad, unlike the library.
                if (mState != RefreshState.None) return;
                int saved = mReboundDuration;
                mReboundDuration = duration;
                notifyStateChanged(RefreshState.PullUpToLoad);
                notifyStateChanged(RefreshState.ReleaseToLoad);
                setStateLoading(!animationOnly);
                mReboundDuration = saved;
            }
        };
        if (delayed > 0) {
            postDelayed(open, delayed);
        } else {
            open.run();
        }
        return true;
    }

    // =========================================================================================
    // kernel
    // =========================================================================================

    /** The kernel handed to headers and footers. */
    public class RefreshKernelImpl implements RefreshKernel {

        @NonNull
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel setState(@NonNull RefreshState state) {
            switch (state) {
                case None:
                    if (mSpinner != 0) {
                        animSpinnerThenNone(0);
                    } else {
                        notifyStateChanged(RefreshState.None);
                    }
                    break;
                case Refreshing:
                    setStateRefreshing(true);
                    break;
                case Loading:
                    setStateLoading(true);
                    break;
                default:
                    notifyStateChanged(state);
                    break;
            }
            return this;
        }

        @Override
        public RefreshKernel startTwoLevel(boolean open) {
            if (open) {
                notifyStateChanged(RefreshState.TwoLevelReleased);
                SmartRefreshLayout.this.animSpinner(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), mReboundDuration);
                notifyStateChanged(RefreshState.TwoLevel);
            } else {
                animSpinnerThenNone(0);
            }
            return this;
        }

        @Override
        public RefreshKernel finishTwoLevel() {
            if (mState == RefreshState.TwoLevel) {
                notifyStateChanged(RefreshState.TwoLevelFinish);
                animSpinnerThenNone(0);
            }
            return this;
        }

        @Override
        public RefreshKernel moveSpinner(int spinner, boolean isDragging) {
            SmartRefreshLayout.this.moveSpinner(spinner, isDragging);
            return this;
        }

        @Override
        public ValueAnimator animSpinner(int endSpinner) {
            return SmartRefreshLayout.this.animSpinner(endSpinner, mReboundDuration);
        }

        @Override
        public RefreshKernel requestDrawBackgroundFor(@NonNull RefreshInternal internal, int backgroundColor) {
            if (internal == mRefreshHeader) {
                mHeaderBackgroundColor = backgroundColor;
            } else if (internal == mRefreshFooter) {
                mFooterBackgroundColor = backgroundColor;
            }
            internal.getView().setBackgroundColor(backgroundColor);
            return this;
        }

        @Override
        public RefreshKernel requestNeedTouchEventFor(@NonNull RefreshInternal internal, boolean request) {
            if (internal == mRefreshHeader) {
                // This stub only stores the request, so touches are never routed to the header or
                // footer while open.
                mHeaderNeedTouchEventWhenRefreshing = request;
            } else if (internal == mRefreshFooter) {
                mFooterNeedTouchEventWhenLoading = request;
            }
            return this;
        }

        @Override
        public RefreshKernel requestDefaultTranslationContentFor(@NonNull RefreshInternal internal, boolean translation) {
            if (internal == mRefreshHeader) {
                mEnableHeaderTranslationContent = translation;
            } else if (internal == mRefreshFooter) {
                mEnableFooterTranslationContent = translation;
            }
            applySpinner();
            return this;
        }

        @Override
        public RefreshKernel requestRemeasureHeightFor(@NonNull RefreshInternal internal) {
            if (internal == mRefreshHeader) {
                mHeaderHeightSet = false;
                mHeaderNeedInit = true;
            } else if (internal == mRefreshFooter) {
                mFooterHeightSet = false;
                mFooterNeedInit = true;
            }
            requestLayout();
            return this;
        }

        @Override
        public RefreshKernel requestFloorDuration(int duration) {
            // In this stub the floor duration is stored but unused. startTwoLevel opens with
            // mReboundDuration instead.
            mFloorDuration = duration;
            return this;
        }
    }
}
