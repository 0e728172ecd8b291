// Stand-in for BasePopup 3.x (razerdp.basepopup), not served by a reachable registry: only the members this app calls.
package razerdp.basepopup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A popup whose content view is placed in the middle of the screen, next to an anchor view or at
 * a point, over a full-screen dimmed background. Subclasses set the content with setContentView
 * and usually configure it in onViewCreated.
 */
public abstract class BasePopupWindow implements PopupWindow.OnDismissListener {

    /** How the content is placed against the anchor along one axis. */
    public enum GravityMode {
        /** Gravity says on which side of the anchor the content goes (BOTTOM = below it). */
        RELATIVE_TO_ANCHOR,
        /** Gravity says which edge of the anchor the content lines up with (BOTTOM = bottoms aligned). */
        ALIGN_TO_ANCHOR_SIDE
    }

    /** Dismiss callbacks; onBeforeDismiss may veto a dismiss by returning false. */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
        public boolean onBeforeDismiss() {
            return true;
        }
    }

    public interface OnPopupWindowShowListener {
        void onShowing();
    }

    public static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#8f000000");

    private final Context mContext;
    private final PopupWindow mPopupWindow;
    private final FrameLayout mRoot;
    private View mContentView;
    private int mWidth;
    private int mHeight;
    private int mPopupGravity = Gravity.CENTER;
    private GravityMode mHorizontalMode = GravityMode.RELATIVE_TO_ANCHOR;
    private GravityMode mVerticalMode = GravityMode.RELATIVE_TO_ANCHOR;
    private int mOffsetX;
    private int mOffsetY;
    private int mBackgroundColor = DEFAULT_BACKGROUND_COLOR;
    private boolean mOutSideDismiss = true;
    private boolean mOutSideTouchable = false;
    private boolean mBackPressEnable = true;
    private boolean mBlurBackgroundEnable = false;
    private boolean mDismissing;
    private OnDismissListener mOnDismissListener;
    private OnPopupWindowShowListener mOnPopupWindowShowListener;

    public BasePopupWindow(Context context) {
        this(context, 0, 0);
    }

    public BasePopupWindow(Context context, int width, int height) {
        this((Object) context, width, height, 0);
    }

    public BasePopupWindow(Fragment fragment) {
        this(fragment, 0, 0);
    }

    public BasePopupWindow(Fragment fragment, int width, int height) {
        this((Object) fragment, width, height, 0);
    }

    public BasePopupWindow(Dialog dialog) {
        this(dialog, 0, 0);
    }

    public BasePopupWindow(Dialog dialog, int width, int height) {
        this((Object) dialog, width, height, 0);
    }

    /**
     * @param ownerAnchorParent a Context, Fragment or Dialog the popup belongs to (may be null for
     *                          subclasses that attach their context later; then the application's
     *                          current context is not known and show calls do nothing)
     */
    protected BasePopupWindow(Object ownerAnchorParent, int width, int height, int flag) {
        Context context = null;
        if (ownerAnchorParent instanceof Context) {
            context = (Context) ownerAnchorParent;
        } else if (ownerAnchorParent instanceof Fragment) {
            context = ((Fragment) ownerAnchorParent).getContext();
        } else if (ownerAnchorParent instanceof Dialog) {
            context = ((Dialog) ownerAnchorParent).getContext();
        }
        mContext = context;
        mWidth = width;
        mHeight = height;
        if (context != null) {
            mRoot = new FrameLayout(context);
            mRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOutSideDismiss) {
                        dismiss();
                    }
                }
            });
            mPopupWindow = new PopupWindow(mRoot, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopupWindow.setClippingEnabled(false);
            mPopupWindow.setOnDismissListener(this);
        } else {
            mRoot = null;
            mPopupWindow = null;
        }
    }

    // ---- content ---------------------------------------------------------------------------

    public Context getContext() {
        return mContext;
    }

    public View createPopupById(@LayoutRes int layoutId) {
        if (mContext == null || layoutId == 0) return null;
        return LayoutInflater.from(mContext).inflate(layoutId, mRoot, false);
    }

    public void setContentView(@LayoutRes int layoutResID) {
        setContentView(createPopupById(layoutResID));
    }

    public void setContentView(View view) {
        if (view == null || mRoot == null) return;
        if (mContentView != null) {
            mRoot.removeView(mContentView);
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mContentView = view;
        ViewGroup.LayoutParams given = view.getLayoutParams();
        int w = mWidth != 0 ? mWidth : given != null ? given.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        int h = mHeight != 0 ? mHeight : given != null ? given.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        mRoot.addView(view, new FrameLayout.LayoutParams(w, h));
        view.setClickable(true); // taps on the content do not reach the dismissing background
        onViewCreated(view);
    }

    /** Called once the content view is set; configure it here. */
    public void onViewCreated(View contentView) {
    }

    public View getContentView() {
        return mContentView;
    }

    public <T extends View> T findViewById(int id) {
        return mContentView == null ? null : mContentView.<T>findViewById(id);
    }

    /** Animation played on the content when shown (null: none). */
    protected Animation onCreateShowAnimation() {
        return null;
    }

    /** Animation played on the content before it is dismissed (null: none). */
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    // ---- configuration -----------------------------------------------------------------------

    public BasePopupWindow setPopupGravity(int popupGravity) {
        mPopupGravity = popupGravity;
        return this;
    }

    public BasePopupWindow setPopupGravity(GravityMode mode, int popupGravity) {
        mHorizontalMode = mode;
        mVerticalMode = mode;
        mPopupGravity = popupGravity;
        return this;
    }

    public BasePopupWindow setPopupGravityMode(GravityMode mode) {
        mHorizontalMode = mode;
        mVerticalMode = mode;
        return this;
    }

    public BasePopupWindow setPopupGravityMode(GravityMode horizontalMode, GravityMode verticalMode) {
        mHorizontalMode = horizontalMode;
        mVerticalMode = verticalMode;
        return this;
    }

    public int getPopupGravity() {
        return mPopupGravity;
    }

    public BasePopupWindow setOffsetX(int offsetX) {
        mOffsetX = offsetX;
        return this;
    }

    public BasePopupWindow setOffsetY(int offsetY) {
        mOffsetY = offsetY;
        return this;
    }

    public int getOffsetY() {
        return mOffsetY;
    }

    /** Colour of the full-screen background behind the content (0: transparent). */
    public BasePopupWindow setBackgroundColor(int color) {
        mBackgroundColor = color;
        return this;
    }

    public void setOutSideDismiss(boolean outSideDismiss) {
        mOutSideDismiss = outSideDismiss;
    }

    public boolean isOutSideDismiss() {
        return mOutSideDismiss;
    }

    /** When true, touches outside the content reach the views below the popup. */
    public void setOutSideTouchable(boolean touchable) {
        mOutSideTouchable = touchable;
    }

    public boolean isOutSideTouchable() {
        return mOutSideTouchable;
    }

    /**
     * In this stub the flag is only stored and never read. While the popup is focusable, the back
     * key still closes it through PopupWindow's own dismiss, which bypasses this class's
     * dismiss(), and with it onBeforeDismiss and the dismiss animation. In BasePopup, passing
     * false keeps the popup open on back.
     */
    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        mBackPressEnable = backPressEnable;
        return this;
    }

    /**
     * This stub only stores the flag and nothing is blurred, unlike BasePopup, which blurs the
     * background behind the popup when this is enabled.
     */
    public BasePopupWindow setBlurBackgroundEnable(boolean blurBackgroundEnable) {
        mBlurBackgroundEnable = blurBackgroundEnable;
        return this;
    }

    public BasePopupWindow setWidth(int width) {
        mWidth = width;
        if (mContentView != null) {
            ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
            lp.width = width;
            mContentView.setLayoutParams(lp);
        }
        return this;
    }

    public BasePopupWindow setHeight(int height) {
        mHeight = height;
        if (mContentView != null) {
            ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
            lp.height = height;
            mContentView.setLayoutParams(lp);
        }
        return this;
    }

    public int getWidth() {
        return mContentView != null ? mContentView.getWidth() : mWidth;
    }

    public int getHeight() {
        return mContentView != null ? mContentView.getHeight() : mHeight;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
        return this;
    }

    public OnDismissListener getOnDismissListener() {
        return mOnDismissListener;
    }

    public BasePopupWindow setOnPopupWindowShowListener(OnPopupWindowShowListener listener) {
        mOnPopupWindowShowListener = listener;
        return this;
    }

    // ---- show / dismiss ----------------------------------------------------------------------

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    /** Shows the content placed in the screen by the popup gravity. */
    public void showPopupWindow() {
        show(null);
    }

    /** Shows the content next to {@code anchorView} (in the screen when null). */
    public void showPopupWindow(View anchorView) {
        if (anchorView == null) {
            show(null);
            return;
        }
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        show(new Rect(location[0], location[1], location[0] + anchorView.getWidth(), location[1] + anchorView.getHeight()));
    }

    /** Shows the content next to the screen point (x, y). */
    public void showPopupWindow(int x, int y) {
        show(new Rect(x, y, x, y));
    }

    private void show(@Nullable final Rect anchor) {
        if (mPopupWindow == null || mContentView == null) return;
        final View parent = findDecorView();
        if (parent == null) return;
        mDismissing = false;
        mRoot.setBackgroundColor(mBackgroundColor);
        mPopupWindow.setFocusable(!mOutSideTouchable);
        mPopupWindow.setOutsideTouchable(mOutSideDismiss);
        mRoot.setClickable(!mOutSideTouchable);
        mContentView.setVisibility(View.INVISIBLE);
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        }
        mRoot.post(new Runnable() {
            @Override
            public void run() {
                placeContent(anchor);
                mContentView.setVisibility(View.VISIBLE);
                Animation animation = onCreateShowAnimation();
                if (animation != null) {
                    mContentView.startAnimation(animation);
                }
                if (mOnPopupWindowShowListener != null) {
                    mOnPopupWindowShowListener.onShowing();
                }
            }
        });
    }

    private View findDecorView() {
        Context context = mContext;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).getWindow().getDecorView();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Positions the content in the root (which covers the screen) against the anchor. */
    private void placeContent(@Nullable Rect anchor) {
        int[] rootLocation = new int[2];
        mRoot.getLocationOnScreen(rootLocation);
        int rootW = mRoot.getWidth();
        int rootH = mRoot.getHeight();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
        mContentView.measure(
                ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(rootW, View.MeasureSpec.EXACTLY), 0, lp.width),
                ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(rootH, View.MeasureSpec.EXACTLY), 0, lp.height));
        int w = mContentView.getMeasuredWidth();
        int h = mContentView.getMeasuredHeight();
        int horizontal = mPopupGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = mPopupGravity & Gravity.VERTICAL_GRAVITY_MASK;
        int x;
        int y;
        if (anchor == null) {
            x = horizontal == Gravity.LEFT ? 0 : horizontal == Gravity.RIGHT ? rootW - w : (rootW - w) / 2;
            y = vertical == Gravity.TOP ? 0 : vertical == Gravity.BOTTOM ? rootH - h : (rootH - h) / 2;
        } else {
            Rect a = new Rect(anchor);
            a.offset(-rootLocation[0], -rootLocation[1]);
            boolean relativeX = mHorizontalMode == GravityMode.RELATIVE_TO_ANCHOR;
            boolean relativeY = mVerticalMode == GravityMode.RELATIVE_TO_ANCHOR;
            if (horizontal == Gravity.LEFT) {
                x = relativeX ? a.left - w : a.left;
            } else if (horizontal == Gravity.RIGHT) {
                x = relativeX ? a.right : a.right - w;
            } else {
                x = a.centerX() - w / 2;
            }
            if (vertical == Gravity.TOP) {
                y = relativeY ? a.top - h : a.top;
            } else if (vertical == Gravity.BOTTOM) {
                y = relativeY ? a.bottom : a.bottom - h;
            } else {
                y = a.centerY() - h / 2;
            }
        }
        x = Math.max(0, Math.min(x + mOffsetX, Math.max(rootW - w, 0)));
        y = Math.max(0, Math.min(y + mOffsetY, Math.max(rootH - h, 0)));
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        lp.leftMargin = x;
        lp.topMargin = y;
        mContentView.setLayoutParams(lp);
    }

    /** Dismisses after the dismiss animation, unless the dismiss listener's onBeforeDismiss vetoes it. */
    public void dismiss() {
        if (!isShowing() || mDismissing) return;
        if (mOnDismissListener != null && !mOnDismissListener.onBeforeDismiss()) return;
        mDismissing = true;
        Animation animation = mContentView != null ? onCreateDismissAnimation() : null;
        if (animation != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation a) {
                }

                @Override
                public void onAnimationEnd(Animation a) {
                    mContentView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mPopupWindow.isShowing()) mPopupWindow.dismiss();
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation a) {
                }
            });
            mContentView.startAnimation(animation);
        } else {
            mPopupWindow.dismiss();
        }
    }

    /** Called after the popup has gone; subclasses may override (call super). */
    @Override
    public void onDismiss() {
        mDismissing = false;
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }
}
