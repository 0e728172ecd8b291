/*
 * A step-by-step guide overlay whose background image changes at each step. Once inflated, it adds
 * a close icon and a next button above its XML children. The caller fills steps and shows the
 * first page with showStep. Each next click moves currentStep forward, and the last step relabels
 * the button. A next click after the last step, or a close click, runs dismiss: it reports
 * finishResult to the listener, frees the background and hides the view.
 */
package com.soltetec.newstar.support.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.common.data.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.util3.BitmapUtil;

/**
 * 引导页面
 *
 */
@NBSInstrumented
public class GuideView extends FrameLayout implements View.OnClickListener {
    /**
     * onClick tells the close icon from the next button by this id.
     */
    @SuppressLint("ResourceType")
    @IdRes
    public int closeButtonId = 0x3E9;

    @SuppressLint("ResourceType")
    @IdRes
    public int nextButtonId = 0x3EA;

    public Button actionButton;
    /**
     * Index of the step on screen; onClick raises it before showing the next step.
     */
    public int currentStep;
    public String guideText;
    public OnFinishListener finishListener;
    /**
     * Value handed to OnFinishListener when the guide is dismissed.
     */
    public String finishResult;
    public ArrayList<GuideStep> steps;

    public GuideView(@NonNull Context context) {
        super(context);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 关闭引导
     */
    public final void dismiss() {
        // The listener is called before the background is freed and the view hidden.
        if (finishListener != null) {
            finishListener.onFinish2(finishResult);
        }

        clearBackground();

        setVisibility(View.GONE);
    }

    /**
     * 增加关闭按钮
     */
    public final void addCloseIcon() {
        ImageView closeIcon = new ImageView(getContext());
        closeIcon.setId(closeButtonId);
        LayoutParams params = new LayoutParams(
                getContext().getResources().getDimensionPixelSize(R.dimen.guide_close_img_widh), getContext().getResources().getDimensionPixelSize(R.dimen.guide_close_img_widh));
        params.setMargins(0, getContext().getResources().getDimensionPixelSize(R.dimen.guide_close_image_margin), getContext().getResources().getDimensionPixelSize(R.dimen.guide_close_image_margin), 0);
        params.gravity = Gravity.RIGHT;
        closeIcon.setImageResource(R.mipmap.guide_close);
        closeIcon.setLayoutParams(params);
        addView(closeIcon);

        // Both the close icon and the next button send clicks to this view's onClick.
        closeIcon.setOnClickListener(this);
    }

    /**
     * 加下一步按钮
     */
    public final void addNextButton() {
        actionButton = new Button(getContext());
        actionButton.setId(nextButtonId);
        actionButton.setTextColor(getContext().getResources().getColor(R.color.color_white));
        actionButton.setBackgroundResource(R.drawable.selector_guide_btn);
        actionButton.setTextSize(15);
        actionButton.setGravity(Gravity.CENTER);
        actionButton.setText(getContext().getResources().getString(R.string.permission_alert_next));
        LayoutParams params = new LayoutParams(
                getContext().getResources().getDimensionPixelSize(R.dimen.guide_btn_width), getContext().getResources().getDimensionPixelSize(R.dimen.guide_btn_height));
        actionButton.setLayoutParams(params);
        // Passing -1 chooses the default place, bottom center with the default bottom margin.
        updateButtonLayout(-1, -1);
        addView(actionButton);
        actionButton.setOnClickListener(this);
    }

    /**
     * 清楚引导背景
     */
    public final void clearBackground() {
        // The drawable is detached from the view first and only then given to
        // BitmapUtil.recycleDrawable; with no background nothing happens.
        Drawable drawable = getBackground();
        if (drawable != null) {
            setBackgroundResource(0);
            BitmapUtil.recycleDrawable(drawable);
        }
    }

    /**
     * 更新按钮位置
     *
     * @param gravity 上方位 下方位
     * @param margin  高度位置
     */
    public final void updateButtonLayout(int gravity, int margin) {
        LayoutParams params = (LayoutParams) actionButton.getLayoutParams();
        // Either argument at -1 falls back to the default bottom-center place.
        if (gravity == -1 || margin == -1) {
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            params.bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.default_guide_btn_bottm_margin);
        } else {
            params.gravity = Gravity.CENTER_HORIZONTAL | gravity;
            // For TOP the margin counts from the top edge; for any other gravity it counts from
            // the bottom.
            if (gravity == Gravity.TOP) {
                params.topMargin = margin;
            } else {
                params.bottomMargin = margin;
            }
        }
        actionButton.setLayoutParams(params);
    }

    /**
     * 显示页面
     */
    public final void showStep(int position) {
        // The last step relabels the next button, and the next click after it dismisses the guide.
        // The position must be a valid index into steps, or get throws.
        if (position == steps.size() - 1) {
            actionButton.setText(getContext().getResources().getString(R.string.text_got_it));
        }
        updateButtonLayout(steps.get(position).gravity, steps.get(position).margin);
        // The old background is freed before the new resource is set.
        clearBackground();
        setBackgroundResource(steps.get(position).backgroundRes);
        setVisibility(View.VISIBLE);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (v.getId() == nextButtonId) {
            if (steps != null) {
                currentStep++;
                // Example with three steps: clicks move 0 to 1 and 1 to 2, which shows the last
                // step; the third click makes currentStep 3 and dismisses. With steps null, next
                // does nothing.
                if (currentStep < steps.size()) {
                    showStep(currentStep);
                } else {
                    dismiss();
                }
                TextUtils.isEmpty(guideText);
            }
        }
        // Close dismisses at any step.
        if (v.getId() == closeButtonId) {
            dismiss();
            TextUtils.isEmpty(guideText);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Added after the XML children, so FrameLayout draws the close icon and the button above them.
     * actionButton exists only once this has run.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        addCloseIcon();
        addNextButton();
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.finishListener = listener;
    }

    /**
     * One guide page: the background drawable, and the gravity and margin passed to
     * updateButtonLayout (-1 for the default place).
     */
    public static class GuideStep {
        @DrawableRes
        public int backgroundRes;
        public int gravity;
        public int margin;
    }

    /**
     * Called once from dismiss with finishResult.
     */
    public interface OnFinishListener {
        void onFinish2(String guideText);
    }
}
