// Stand-in for HorizontalRefreshLayout (xiao.free.horizontalrefreshlayout), not served by a reachable registry: only the members this app calls.
package xiao.free.horizontalrefreshlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps one horizontally scrolling content view. Dragging it past its left or right end pulls in
 * the header registered for that side; releasing past the header width calls the RefreshCallBack
 * (onLeftRefreshing / onRightRefreshing). {@link #onRefreshComplete()} closes the header.
 */
public class HorizontalRefreshLayout extends FrameLayout {

    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    private View contentView;
    private RefreshHeader leftHeader;
    private RefreshHeader rightHeader;
    private View leftHeaderView;
    private View rightHeaderView;
    private RefreshCallBack refreshCallback;

    private float offset;
    private float touchX;
    private float touchY;
    private float touchOffset;
    private boolean dragging;
    private boolean decided;
    private boolean refreshing;
    private boolean readyNotified;
    private final int touchSlop;
    private ValueAnimator animator;

    public HorizontalRefreshLayout(Context context) {
        this(context, null);
    }

    public HorizontalRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findContent();
    }

    private void findContent() {
        if (contentView != null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != leftHeaderView && child != rightHeaderView) {
                contentView = child;
                return;
            }
        }
    }

    public void setRefreshCallback(RefreshCallBack callback) {
        this.refreshCallback = callback;
    }

    /** Registers the header for one side ({@link #LEFT} or {@link #RIGHT}), replacing an earlier one. */
    public void setRefreshHeader(RefreshHeader header, int startOrEnd) {
        findContent();
        View view = header.getView(this);
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (startOrEnd == LEFT) {
            if (leftHeaderView != null) removeView(leftHeaderView);
            lp.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
            leftHeader = header;
            leftHeaderView = view;
        } else {
            if (rightHeaderView != null) removeView(rightHeaderView);
            lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            rightHeader = header;
            rightHeaderView = view;
        }
        addView(view, lp);
        applyOffset();
    }

    /** Opens the header of one side and calls the callback, as if dragged and released. */
    public void startAutoRefresh(int leftOrRight) {
        View head = leftOrRight == LEFT ? leftHeaderView : rightHeaderView;
        if (head == null || refreshing) return;
        post(new Runnable() {
            @Override
            public void run() {
                View head = leftOrRight == LEFT ? leftHeaderView : rightHeaderView;
                if (head == null || refreshing) return;
                float width = headerWidth(head);
                startRefreshing(leftOrRight == LEFT ? width : -width);
            }
        });
    }

    /** Ends the refresh and slides the header out. */
    public void onRefreshComplete() {
        refreshing = false;
        animateTo(0);
    }

    private float headerWidth(View head) {
        int w = head.getWidth();
        if (w == 0) {
            head.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(Math.max(getHeight(), 0), MeasureSpec.AT_MOST));
            w = head.getMeasuredWidth();
        }
        return w;
    }

    private void applyOffset() {
        if (contentView != null) contentView.setTranslationX(offset);
        if (leftHeaderView != null) {
            leftHeaderView.setTranslationX(Math.max(offset, 0) - headerWidth(leftHeaderView));
            leftHeaderView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        }
        if (rightHeaderView != null) {
            rightHeaderView.setTranslationX(headerWidth(rightHeaderView) + Math.min(offset, 0));
            rightHeaderView.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
        }
    }

    private void startRefreshing(float target) {
        refreshing = true;
        animateTo(target);
        if (target > 0) {
            if (leftHeader != null) leftHeader.onRefreshing(leftHeaderView);
            if (refreshCallback != null) refreshCallback.onLeftRefreshing();
        } else {
            if (rightHeader != null) rightHeader.onRefreshing(rightHeaderView);
            if (refreshCallback != null) refreshCallback.onRightRefreshing();
        }
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        if (offset == target) {
            animator = null;
            applyOffset();
            return;
        }
        final ValueAnimator a = ValueAnimator.ofFloat(offset, target);
        a.setDuration(200);
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Float) animation.getAnimatedValue();
                applyOffset();
            }
        });
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == a) animator = null;
            }
        });
        animator = a;
        a.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (contentView == null || refreshing || (leftHeaderView == null && rightHeaderView == null)) {
            return super.dispatchTouchEvent(ev);
        }
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchX = x;
                touchY = y;
                dragging = false;
                decided = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !decided) {
                    float dx = x - touchX;
                    float dy = y - touchY;
                    if (Math.abs(dy) >= touchSlop && Math.abs(dy) > Math.abs(dx)) {
                        decided = true;
                    } else if (Math.abs(dx) >= touchSlop) {
                        boolean pullLeftHeader = dx > 0 && leftHeaderView != null && !contentView.canScrollHorizontally(-1);
                        boolean pullRightHeader = dx < 0 && rightHeaderView != null && !contentView.canScrollHorizontally(1);
                        if (pullLeftHeader || pullRightHeader) {
                            dragging = true;
                            readyNotified = false;
                            touchX = x;
                            touchOffset = offset;
                            if (pullLeftHeader && leftHeader != null) leftHeader.onStart(LEFT, leftHeaderView);
                            if (pullRightHeader && rightHeader != null) rightHeader.onStart(RIGHT, rightHeaderView);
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
                    float raw = touchOffset + (x - touchX) * 0.5f;
                    if (raw > 0 && leftHeaderView == null) raw = 0;
                    if (raw < 0 && rightHeaderView == null) raw = 0;
                    offset = raw;
                    applyOffset();
                    View head = raw > 0 ? leftHeaderView : rightHeaderView;
                    RefreshHeader header = raw > 0 ? leftHeader : rightHeader;
                    if (head != null && header != null) {
                        float width = headerWidth(head);
                        float distance = Math.abs(raw);
                        header.onDragging(distance, width == 0 ? 0 : distance / width, head);
                        if (distance >= width && !readyNotified) {
                            readyNotified = true;
                            header.onReadyToRelease(head);
                        } else if (distance < width) {
                            readyNotified = false;
                        }
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    View head = offset > 0 ? leftHeaderView : rightHeaderView;
                    if (head != null && Math.abs(offset) >= headerWidth(head)) {
                        startRefreshing(offset > 0 ? headerWidth(head) : -headerWidth(head));
                    } else {
                        animateTo(0);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
