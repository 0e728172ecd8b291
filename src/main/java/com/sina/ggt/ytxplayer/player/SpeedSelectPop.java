/*
 * Shows a drop-down of four playback speeds, 1.0, 1.25, 1.5 and 2.0, highlights the current one
 * and hands the tapped speed to a listener. Callers set the speed with setCurSpeed and measure the
 * content with getContainerViewHeigh to place the window, then show it. Each tap stores the new
 * speed, recolours the entries, notifies the listener and dismisses the window.
 */
package com.sina.ggt.ytxplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.ytxplayer.R;

public class SpeedSelectPop extends PopupWindow implements View.OnClickListener {

    /**
     * The current speed is compared exactly against the four fixed values, so any other value
     * highlights no entry.
     */
    private float curSpeed = 1.0f;
    private OnItemClickListener listener;
    private LinearLayout containerView;
    private TextView tvSpeed1;
    private TextView tvSpeed2;
    private TextView tvSpeed3;
    private TextView tvSpeed4;

    public SpeedSelectPop(Context context) {
        this(context, 0);
    }

    /**
     * A width below 55dp is raised to 55dp; the 0 passed by the one-argument constructor gives the
     * minimum.
     */
    public SpeedSelectPop(Context context, int itemWidth) {
        super(context);
        //设置最小宽度
        int miniWidth = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                55, context.getResources().getDisplayMetrics()));
        setWidth(itemWidth >= miniWidth ? itemWidth : miniWidth);

        int itemHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
        setHeight(itemHeight);

        //加载pop window资源
        setContentView(LayoutInflater.from(context).inflate(R.layout.pop_window_speed_container, null));
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Runs after the content view is set, because it looks up views inside it.
        initView();
    }

    private void initView() {
        containerView = getContentView().findViewById(R.id.ll_tab_container_view);
        tvSpeed1 = getContentView().findViewById(R.id.tv_speed1);
        tvSpeed2 = getContentView().findViewById(R.id.tv_speed2);
        tvSpeed3 = getContentView().findViewById(R.id.tv_speed3);
        tvSpeed4 = getContentView().findViewById(R.id.tv_speed4);

        tvSpeed1.setOnClickListener(this);
        tvSpeed2.setOnClickListener(this);
        tvSpeed3.setOnClickListener(this);
        tvSpeed4.setOnClickListener(this);

        switchTextColor();
    }

    private void switchTextColor() {
        // Returns early when the views have not been looked up yet.
        if (tvSpeed1 == null) {
            return;
        }

        int normalColor = Color.parseColor("#162641");
        int seletedColor = Color.parseColor("#FF007AFF");
        tvSpeed1.setTextColor(curSpeed == 1.0f ? seletedColor : normalColor);
        tvSpeed2.setTextColor(curSpeed == 1.25f ? seletedColor : normalColor);
        tvSpeed3.setTextColor(curSpeed == 1.5f ? seletedColor : normalColor);
        tvSpeed4.setTextColor(curSpeed == 2f ? seletedColor : normalColor);
    }

    /**
     * Measures the container with unspecified specs to get its natural height before the window is
     * shown. A caller can then offset the window by that height to place it above an anchor.
     */
    public int getContainerViewHeigh(){
        containerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return containerView.getMeasuredHeight();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // An unmatched view id keeps the previous speed, yet the listener is still called and the
        // window still dismissed.
        if (v.getId() == R.id.tv_speed1) {
            curSpeed = 1.0f;
        } else if (v.getId() == R.id.tv_speed2) {
            curSpeed = 1.25f;
        } else if (v.getId() == R.id.tv_speed3) {
            curSpeed = 1.5f;
        } else if (v.getId() == R.id.tv_speed4) {
            curSpeed = 2.0f;
        }
        switchTextColor();

        if (listener != null) {
            // Passes the tapped label and the speed as a float.
            listener.onItemClick(((TextView) v).getText().toString(), curSpeed);
        }

        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Recolours at once, so the highlight is correct the next time the window opens.
     */
    public void setCurSpeed(float speed) {
        this.curSpeed = speed;
        switchTextColor();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only delegates to the superclass; callers that pass offsets use the inherited three-argument
     * overload instead.
     */
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    public interface OnItemClickListener {
        void onItemClick(String text, float curSpeed);
    }
}
