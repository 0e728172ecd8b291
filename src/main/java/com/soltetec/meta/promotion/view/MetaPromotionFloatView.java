/*
 * Shows one promotional image that floats over its parent, can be dragged within vertical limits
 * and, after a drag, slides to the parent's right edge. bind stores the banner and both callbacks
 * and loads the image; a tap on the view goes through onAdClick, which reports an activation and
 * hands notifyClick to the promotion helper, while the close button reports, calls the close
 * callback and hides the view. Visibility changes start and flush an exposure tracker that bind
 * recreates for each new banner, so bind must run with data before the callbacks are used.
 */
package com.soltetec.meta.promotion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.base.banner.data.PromotionUtilsKt;
import com.soltetec.base.banner.data.vaster.VasterBannerData;
import com.soltetec.meta.R;
import com.soltetec.meta.data.ZalriTiaChat;
import com.soltetec.newstarmeta.base.utils.StatusBarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import common.DimenUtils;

import ads.ActivationUtilsKt;

import app.support.numbers.ViewKt2;

import kotlin.jvm.functions.Function1;

import app.util5.DimensionsKt;

import app.banner2.BannerItem;

import likeaction.MetaTrackKt;

@NBSInstrumented
public class MetaPromotionFloatView extends ConstraintLayout {

    public VasterBannerData bannerData;
    public Function1<VasterBannerData, Unit> clickCallback;
    public Function1<VasterBannerData, Unit> closeCallback;
    public AppCompatImageView adImageView;
    public AppCompatImageView closeImageView;

    /**
     * Set once a gesture has moved at least 2 px; it stays set until the next ACTION_DOWN and
     * makes onTouchEvent consume the gesture.
     */
    public boolean isDragged = false;
    public int parentWidth = 0;
    public int parentHeight = 0;
    public int parentTopInWindow = 0;
    public boolean snapToEdge = true;
    public boolean draggable = true;
    /**
     * Vertical drag limits in pixels, computed once by initBounds; the lower limit is further
     * capped by the parent's height while dragging.
     */
    public int minY = 0;
    public int maxY = 0;
    public float startX;
    public float startY;
    public int[] screenLocation = new int[2];

    public int customWidth = 0;

    public BannerItem exposureTracker = null;

    public MetaPromotionFloatView(Context context) {
        this(context, null);
    }

    public MetaPromotionFloatView(Context context,  @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MetaPromotionFloatView(Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initBounds(context, attrs);
    }

    // 拖动边界显示
    public final void initBounds(Context context, AttributeSet attrs) {
        minY = DimensionsKt.dpToPx(48) + StatusBarUtils.getStatusBarHeight(getContext());
        // Lower limit is the screen height minus the bottom tab bar, navigation bar and status
        // bar, for example 2400 - 150 - 120 - 80 gives 2050 px.
        maxY = DimensionsKt.getScreenHeightPx() - getResources().getDimensionPixelSize(R.dimen.common_bottom_tab_height) - DimenUtils.INSTANCE.getNavigationBarHeight(getContext()) - StatusBarUtils.getStatusBarHeight(getContext());
    }

    public final void initView(Context context) {
        // Inflated with attachToRoot true, so the layout's views become children of this view and
        // ivAd and ivClose are found on it directly.
        LayoutInflater.from(context).inflate(R.layout.meta_promotion_float_view,
                this, true);
        adImageView = findViewById(R.id.ivAd);
        closeImageView = findViewById(R.id.ivClose);
        ViewKt2.setClickListener(this, view -> {
            onAdClick(context, view);
            return null;
        });
        closeImageView.setOnClickListener(this::onCloseClick);
    }

    public void createExposureTracker(VasterBannerData data, String bannerId) {
        exposureTracker = new BannerItem(data, bannerId, "1");
    }

    public int getCusWidth() {
        return customWidth;
    }

    public void bind(ZalriTiaChat personInfo, VasterBannerData data, Function1<VasterBannerData, Unit> clickCallback,
                     Function1<VasterBannerData, Unit> closeCallback) {
        // Null data hides the view and drops the banner, but the previous callbacks and exposure
        // tracker stay in place.
        if (data == null) {
            setVisibility(GONE);
            bannerData = null;
            return;
        }

        // The tracker is created before setVisibility(VISIBLE), so the visibility change that call
        // may trigger starts exposure on the new tracker, not the old one.
        createExposureTracker(data, data.position);

        setVisibility(VISIBLE);
        this.bannerData = data;
        this.clickCallback = clickCallback;
        this.closeCallback = closeCallback;
        Glide.with(getContext()).load(data.getImageUrl())
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(adImageView);
    }

    public void startExposure() {
        if (this.exposureTracker != null && getVisibility() == VISIBLE) {
            exposureTracker.prepareTrackId();
        }
    }

    public void stopExposure() {
        if (this.exposureTracker != null) {
            exposureTracker.flush();
        }
    }

    private Unit notifyClick() {
        clickCallback.invoke(bannerData);
        return null;
    }

    private Unit onAdClick(Context view, View mClickView) {
        if (bannerData != null) {
            ActivationUtilsKt.reportActivation(view, bannerData.eventType);
        }
        PromotionUtilsKt.doPromotionGoMiniprogram(view, bannerData, this::notifyClick);
        return null;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Any change away from VISIBLE, including GONE from the close button or from bind with
        // null data, flushes the tracker; changedView is not checked, so an ancestor's change
        // counts too.
        if (visibility == VISIBLE) {
            startExposure();
        } else {
            stopExposure();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Always returning true keeps the whole gesture on this view, so MOVE and UP still reach
        // onTouchEvent even when no child handled the DOWN.
        super.dispatchTouchEvent(ev);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (draggable) {
            float xPosition = event.getRawX();
            float yPosition = event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isDragged = false;
                    startX = xPosition;
                    startY = yPosition;
                    ViewGroup parent = (ViewGroup) getParent();
                    if (parent != null) {
                        int[] location = new int[2];
                        parent.getLocationInWindow(location);
                        parentHeight = parent.getMeasuredHeight();
                        parentWidth = parent.getMeasuredWidth();
                        parentTopInWindow = location[1];
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    getParent().requestDisallowInterceptTouchEvent(true);
                    getLocationOnScreen(screenLocation);
                    // A move outside the parent's span is skipped without updating startX and
                    // startY, so the next accepted move applies the full delta since the last
                    // accepted point.
                    if (xPosition < 0 || xPosition > parentWidth || yPosition < parentTopInWindow || yPosition > parentTopInWindow + parentHeight) {
                        // 禁止拖出可移动区域
                        break;
                    }

                    float xChange = xPosition - startX;
                    float yChange = yPosition - startY;

                    if (!isDragged) {
                        // A move of (1, 1) gives about 1.41 and still counts as a tap, while (3,
                        // 4) gives 5 and marks a drag; the view follows the finger either way.
                        double distance = Math.sqrt(xChange * xChange + yChange * yChange);
                        isDragged = !(distance < 2);
                    }

                    float newX = getX() + xChange;
                    float newY = getY() + yChange;
                    float boundedX = parentWidth - getWidth();
                    int maxScreenY = parentHeight - getHeight();
                    // The lower Y limit is the smaller of the parent's free height and maxY, e.g.
                    // parent 2000 px, view 200 px and maxY 1700 give 1700.
                    float boundedY = maxScreenY < maxY ? maxScreenY : maxY;
                    if (newX < 0) {
                        newX = 0;
                    } else if (newX > boundedX) {
                        newX = boundedX;
                    }
                    if (newY < minY) {
                        newY = minY;
                    } else if (newY > boundedY) {
                        newY = boundedY;
                    }
                    setX(newX);
                    setY(newY);
                    startX = xPosition;
                    startY = yPosition;
                    break;

                case MotionEvent.ACTION_UP:
                    getLocationOnScreen(screenLocation);

                    // After a real drag the view slides to the parent's right edge over 500 ms; a
                    // tap leaves it where it is.
                    if (snapToEdge && isDragged) {
                        animate().setInterpolator(new LinearInterpolator()).setDuration(500).x(parentWidth - getWidth()).start();
                    }

                default:
                    break;
            }
        }

        // Once dragged, the base class no longer sees the events, so a drag does not also trigger
        // the ad click; otherwise the base class handles the event and its click logic.
        return isDragged || super.onTouchEvent(event);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // Reports the banner before the close callback runs, then hides the view, which flushes
        // exposure through onVisibilityChanged.
        MetaTrackKt.reportBannerData(bannerData);

        closeCallback.invoke(bannerData);
        ViewKt2.setGone(this);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
