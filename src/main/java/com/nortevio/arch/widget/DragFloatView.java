/*
 * Shows a floating ad badge that can be dragged inside its parent and glides to the right edge
 * after a drag. The constructors inflate the ad image and close button, read the isAttach and
 * isDrag flags, and precompute the vertical limits and a fixed square size. onTouchEvent records
 * the parent's size on ACTION_DOWN, moves the view on ACTION_MOVE and clamps or snaps it on
 * ACTION_UP, with hasMoved deciding whether the gesture is a drag or is handed on as a click.
 * showAd starts exposure tracking; either close listener hides the view, turns floating off
 * through BaseMVVMActivity, tracks the close and stops exposure.
 */
package com.nortevio.arch.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nortevio.arch.mvvm.BaseMVVMActivity;
import com.nortevio.uiframework.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.base.banner.data.vaster.VasterBannerData;
import com.soltetec.utils.StatusBarUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.common.ScreenUtil;
import app.format2.DisplayUtil;
import app.sensors2.AdSensorsTracker;
import app.sensors2.ExposureTracker;
import kotlin.jvm.functions.Function0;

/**
 * 可拖拽的广告组件
 */
@NBSInstrumented
public class DragFloatView extends ConstraintLayout {

    public AppCompatImageView ivAdView;
    public AppCompatImageView ivClose;

    // 用来存储拖拽时上次触摸点的X坐标
    public float lastTouchX;
    public float lastTouchY;
    // 用来判断是否发生了移动
    public boolean hasMoved = false;

    /**
     * 父容器的宽/高
     */
    public int parentWidth = 0, parentHeight = 0;

    /**
     * 父容器在窗口中的顶部坐标
     */
    public int parentTop = 0;
    /**
     * minY is 48dp plus the status bar height; maxY is the screen height minus the bottom tab,
     * navigation bar and status bar heights, both set in initAttributes.
     */
    public int minY = 0; // 最小的Y坐标
    public int maxY = 0; // 最大的Y坐标

    /**
     * 用来获取View在屏幕中的绝对坐标
     */
    public int[] locationOnScreen = new int[2];
    /**
     * 是否贴边
     */
    public boolean isAttach;
    /**
     * 是否可拖拽
     */
    public boolean isDrag;

    /**
     * 自定义宽
     */
    public int cusWidth = 0;

    /**
     * Null until showAd runs, so notifyAdReady and notifyAdClosed do nothing before then.
     */
    public ExposureTracker adListener = null;

    public DragFloatView(Context context) {
        this(context, null);
    }

    public DragFloatView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFloatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Views must exist before attributes are read, since the close listeners later use
        // ivClose.
        initViews(context);
        initAttributes(context, attrs);
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_float_ad, this, true);
        ivAdView = findViewById(R.id.iv_ad);
        ivClose = findViewById(R.id.iv_close);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DragFloatView);
        isAttach = typedArray.getBoolean(R.styleable.DragFloatView_customIsAttach, true);
        isDrag = typedArray.getBoolean(R.styleable.DragFloatView_customIsDrag, true);
        typedArray.recycle();

        minY = DisplayUtil.dpToPx(48.0F) + StatusBarUtil.getStatusBarHeight(getContext());
        maxY = ScreenUtil.getScreenHeightPx() - getResources().getDimensionPixelSize(R.dimen.common_bottom_tab_height) - StatusBarUtil.getNavigationBarHeight(getContext()) - StatusBarUtil.getStatusBarHeight(getContext());
        // At a density of 3 this is 228 px, and onMeasure forces both measured width and height to
        // it.
        cusWidth = DisplayUtil.dpToPx(context, 76.0F);
    }


    /**
     * Always reports the event as consumed so that ACTION_MOVE and ACTION_UP keep arriving here
     * for the whole gesture, whatever the children return.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent(ev);
        return true;
    }

    /**
     * Returns true once hasMoved is set, which keeps the rest of the gesture, including ACTION_UP,
     * away from the default handling so a drag does not also fire a click; short touches fall
     * through to super.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw coordinates are screen based, so the distances stay correct while the view itself is
        // being moved.
        if (isDrag) {
            float currentX = event.getRawX();
            float currentY = event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    hasMoved = false;
                    lastTouchX = currentX;
                    lastTouchY = currentY;
                    // 当手指第一次点击的时候，我们获得父容器的尺寸，以便于我们做计算使用
                    ViewGroup parentLayout = (ViewGroup) this.getParent();
                    // Parent bounds are sampled once per gesture; ACTION_MOVE clamps against these
                    // values, not the live layout.
                    if (parentLayout != null) {
                        int[] location = new int[2];
                        parentLayout.getLocationInWindow(location);
                        parentHeight = parentLayout.getMeasuredHeight();
                        parentWidth = parentLayout.getMeasuredWidth();
                        parentTop = location[1];
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 当Y轴超过了一定范围，需要拉住，不允许超出
                    getLocationOnScreen(locationOnScreen);
                    // Vertical limits are checked against the on-screen top edge before any move;
                    // when outside, the view is pinned and this event's finger movement is not
                    // applied.
                    if (locationOnScreen[1] < minY) {
                        setY(minY);
                    } else if ((locationOnScreen[1] - StatusBarUtil.getStatusBarHeight(getContext())) > maxY) {
                        setY(maxY);
                    } else {
                        // 按照原始的X和Y轴坐标为标准，来计算被触摸的按钮移动的距离
                        if (currentX < 0 || currentX > parentWidth) {
                            break;
                        }
                        // Touches outside the parent area stop the move without updating the last
                        // touch point, so the next inside event moves by the full distance.
                        if (currentY < parentTop || currentY > parentHeight + parentTop) {
                            break;
                        }
                        float distanceX = currentX - lastTouchX;
                        float distanceY = currentY - lastTouchY;
                        // Only the first qualifying move decides hasMoved: a step of (1, 1) gives
                        // about 1.41 px and stays a tap, while (3, 0) gives 3 px and becomes a
                        // drag.
                        if (!hasMoved) {
                            // 利用勾股定理计算两次触摸点之间的直线距离（像素）
                            double distance = Math.sqrt(distanceX * distanceX + distanceY * distanceY);
                            // 位移不小于2像素时判定为移动
                            hasMoved = !(distance < 2.0);
                        }
                        float translationX = getX() + distanceX;
                        float translationY = getY() + distanceY;
                        // 处理边界问题，不允许拖出边界
                        float maxWidth = parentWidth - getWidth();
                        // Clamping keeps the whole view inside the parent: with parentWidth 1080
                        // and width 228, x is held between 0 and 852.
                        float maxHeight = parentHeight - getHeight();
                        if (translationX < 0) {
                            translationX = 0;
                        } else if (translationX > maxWidth) {
                            translationX = maxWidth;
                        }
                        if (translationY < 0) {
                            translationY = 0;
                        } else if (translationY > maxHeight) {
                            translationY = maxHeight;
                        }
                        setX(translationX);
                        setY(translationY);
                        lastTouchX = currentX;
                        lastTouchY = currentY;
                    }
                    break;
                // The same vertical check as ACTION_MOVE runs again on release, because the last
                // move may have ended past minY or maxY.
                case MotionEvent.ACTION_UP:
                    // 当Y轴超过了一定范围，需要拉住，不允许超出
                    getLocationOnScreen(locationOnScreen);
                    if (locationOnScreen[1] < minY) {
                        setY(minY);
                    }
                    if ((locationOnScreen[1] - StatusBarUtil.getStatusBarHeight(getContext())) > maxY) {
                        setY(maxY);
                    }
                    if (isAttach) {// 贴边且发生过拖动时，停靠到右边
                        if (hasMoved) {
                            // Glides over 500 ms to x = parentWidth - getWidth, the right edge; a
                            // plain tap does not move the view.
                            animate().setInterpolator(new LinearInterpolator()).setDuration(500).x(parentWidth - getWidth()).start();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // 未拖动时交给自身原有的触摸逻辑处理
        return hasMoved || super.onTouchEvent(event);
    }



    /**
     * Exposure tracking starts as soon as the ad data is given, not when the image finishes
     * loading.
     */
    public void showAd(VasterBannerData vasterBannerData, String viewType) {
        adListener = new ExposureTracker(vasterBannerData, viewType, "1");
        notifyAdReady();
    }

    public void notifyAdReady() {
        if (adListener != null) {
            adListener.startExposure();
        }
    }

    public void notifyAdClosed() {
        if (adListener != null) {
            adListener.stopExposure();
        }
    }

    public int getCusWidth() {
        return cusWidth;
    }

    /**
     * super still measures the children first; only this view's own size is overridden to the
     * cusWidth square.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(cusWidth, cusWidth);
    }

    public AppCompatImageView getIvAdView() {
        return ivAdView;
    }

    public AppCompatImageView getIvClose() {
        return ivClose;
    }


    /**
     * 设置广告组件关闭回调
     */
    public void setCloseClickSupplier(
            VasterBannerData vasterBannerData,
            View.OnClickListener listener,
            Function0<String> trackTypeSupplier)
    {
        // trackTypeSupplier is invoked at click time, so the tracked close type can reflect state
        // that changes after setup.
        ivClose.setOnClickListener((v) -> handleCloseClickSupplied(listener, trackTypeSupplier, vasterBannerData, v));
    }

    /**
     * 设置广告组件关闭回调
     */
    public void setCloseClickListener(VasterBannerData vasterBannerData, String trackType, View.OnClickListener listener) {
        ivClose.setOnClickListener((v) -> handleCloseClick(listener, vasterBannerData, trackType, v));
    }

    @SensorsDataInstrumented
    private void handleCloseClick(View.OnClickListener listener, VasterBannerData trackParam, String trackType, View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Disables floating ads through BaseMVVMActivity before hiding this view, then runs the
        // caller's listener, tracks the close and stops exposure.
        BaseMVVMActivity.Companion.setFloatEnabled(false);
        setVisibility(GONE);
        if (listener != null) {
            listener.onClick(v);
        }
        // track closing with source info
        AdSensorsTracker.trackCloseAd(trackParam, trackType, "1");
        notifyAdClosed();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void handleCloseClickSupplied(View.OnClickListener listener, Function0<String> trackSource, VasterBannerData trackParam, View v) {
        BaseMVVMActivity.Companion.setFloatEnabled(false);
        setVisibility(GONE);
        if (listener != null) {
            listener.onClick(v);
        }
        // track closing with source info
        AdSensorsTracker.trackCloseAd(trackParam, trackSource.invoke(), "1");
        // Exposure stops only after the close is tracked, matching the order in handleCloseClick.
        notifyAdClosed();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
