/*
 * A FrameLayout toggle that inflates its own layout in the constructor, reads its label from an
 * XML attribute, and binds the checked text view in onFinishInflate. A click flips the view's
 * checked state, copies it into the checked field, notifies one optional listener and then
 * recolours the view. setCheckState changes the state without recolouring and without calling the
 * listener, so callers that set state in code must pick the style themselves. isChecked reports
 * the field, not the view.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.common.data.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@NBSInstrumented
public class RedCheckBox extends FrameLayout {

    public AppCompatCheckedTextView checkedTextView;
    public String text;
    public boolean checked;
    public Drawable checkedDrawable;
    public Drawable uncheckedDrawable;
    public OnCheckedListener listener;

    public interface OnCheckedListener {
        /**
         * 回调方法
         *
         * @param redCheckBox 复选框
         */
        void onCheckedChanged(RedCheckBox redCheckBox);
    }

    public RedCheckBox(Context context) {
        this(context, null);
    }

    public RedCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RedCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 of the RedCheckBox styleable supplies the label; it is kept until
        // onFinishInflate can put it on the view.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.soltetec.jupiter.R.styleable.RedCheckBox);
        text = ta.getString(0);
        ta.recycle();
        // Inflation happens here in the constructor, so the child exists when onFinishInflate
        // looks it up.
        initDrawables();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // setCheckState, the click handler and both style methods use checkedTextView, so they
        // rely on this lookup having run first.
        checkedTextView = findViewById(R.id.tv_edHyGroup);
        checkedTextView.setText(text);
        checkedTextView.setOnClickListener(this::handleClick);
    }

    @SensorsDataInstrumented
    private void handleClick(View view) {
        // The instrumentation enter and exit calls bracket the whole handler body, and the click
        // tracking call comes last.
        NBSActionInstrumentation.onClickEventEnter(view);
        // The view's own state is flipped first and then read back, so the field always matches
        // the view after a click.
        checkedTextView.setChecked(!checkedTextView.isChecked());
        checked = checkedTextView.isChecked();
        // The listener runs before the colours change, so it sees the new isChecked value but
        // still the old style.
        if (listener != null) {
            listener.onCheckedChanged(this);
        }
        if (checkedTextView.isChecked()) {
            applyCheckedStyle();
        } else {
            applyUncheckedStyle();
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void initDrawables() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.layout_red_checkbox, this, true);
        checkedDrawable = getResources().getDrawable(R.mipmap.edhy_group_checked);
        // Bounds are set to each drawable's minimum size, since a drawable has no area to draw
        // into until bounds are given.
        checkedDrawable.setBounds(0, 0, checkedDrawable.getMinimumWidth(), checkedDrawable.getMinimumHeight());
        uncheckedDrawable = getResources().getDrawable(R.mipmap.edhy_group_unchecked);
        uncheckedDrawable.setBounds(0, 0, uncheckedDrawable.getMinimumWidth(), uncheckedDrawable.getMinimumHeight());
    }

    /**
     * 设置RedCheckBox点击监听
     */
    public void setRedCheckBoxClickListener(OnCheckedListener listener) {
        this.listener = listener;
    }

    /**
     * Neither the colours nor the listener are touched here.
     */
    public void setCheckState(boolean check) {
        this.checked = check;
        checkedTextView.setChecked(check);
    }

    public final void applyCheckedStyle() {
        checkedTextView.setTextColor(getResources().getColor(R.color.common_brand_red));
        checkedTextView.setBackgroundResource(R.drawable.bg_red_checkbox);
    }

    public final void applyUncheckedStyle() {
        checkedTextView.setTextColor(getResources().getColor(R.color.color_333333));
        checkedTextView.setBackgroundColor(getResources().getColor(R.color.common_divider_gray));
    }

    public boolean isChecked() {
        return checked;
    }
}
