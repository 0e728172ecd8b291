// Stand-in for NewbieGuide 2.4.x (com.app.hubert.guide), not served by a reachable registry: only the members this app calls.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;

/** The overlay of one guide page: a tinted layer with holes cut for the highlights. */
@SuppressLint("ViewConstructor")
public class GuideLayout extends FrameLayout {

    public static final int DEFAULT_BACKGROUND_COLOR = 0xb2000000;

    interface OnGuideLayoutDismissListener {
        void onGuideLayoutDismiss(GuideLayout guideLayout);
    }

    private final GuidePage guidePage;
    private final Controller controller;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnGuideLayoutDismissListener listener;
    private float downX;
    private float downY;

    GuideLayout(Context context, GuidePage page, Controller controller) {
        super(context);
        this.guidePage = page;
        this.controller = controller;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        int layoutRes = page.getLayoutResId();
        if (layoutRes != 0) {
            View view = LayoutInflater.from(context).inflate(layoutRes, this, false);
            addView(view);
            int[] ids = page.getClickToDismissIds();
            if (ids != null) {
                for (int id : ids) {
                    View target = view.findViewById(id);
                    if (target != null) {
                        target.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismiss();
                            }
                        });
                    }
                }
            }
            if (page.getOnLayoutInflatedListener() != null) {
                page.getOnLayoutInflatedListener().onLayoutInflated(view, controller);
            }
        }
        setClickable(true);
    }

    void setOnGuideLayoutDismissListener(OnGuideLayoutDismissListener listener) {
        this.listener = listener;
    }

    /**
     * Removes the page at once and never plays the page's exit animation, unlike NewbieGuide,
     * which runs that animation first and removes the page only when it ends.
     */
    void dismiss() {
        if (getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
        if (listener != null) {
            listener.onGuideLayoutDismiss(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int color = guidePage.getBackgroundColor();
        canvas.drawColor(color == 0 ? DEFAULT_BACKGROUND_COLOR : color);
        for (HighLight highLight : guidePage.getHighLights()) {
            RectF rect = highLight.getRectF(this);
            switch (highLight.getShape()) {
                case CIRCLE:
                    canvas.drawCircle(rect.centerX(), rect.centerY(), highLight.getRadius(), clearPaint);
                    break;
                case OVAL:
                    canvas.drawOval(rect, clearPaint);
                    break;
                case ROUND_RECTANGLE:
                    canvas.drawRoundRect(rect, highLight.getRound(), highLight.getRound(), clearPaint);
                    break;
                default:
                    canvas.drawRect(rect, clearPaint);
                    break;
            }
            HighlightOptions options = highLight.getOptions();
            if (options != null && options.onHighlightDrewListener != null) {
                options.onHighlightDrewListener.onHighlightDrew(canvas, rect);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();
                if (Math.abs(x - downX) < 20 && Math.abs(y - downY) < 20) {
                    for (HighLight highLight : guidePage.getHighLights()) {
                        HighlightOptions options = highLight.getOptions();
                        if (options != null && options.onClickListener != null && highLight.getRectF(this).contains(x, y)) {
                            options.onClickListener.onClick(this);
                            return true;
                        }
                    }
                    if (guidePage.isEverywhereCancelable()) {
                        dismiss();
                    }
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
