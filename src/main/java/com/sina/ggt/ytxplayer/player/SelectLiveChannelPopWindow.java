/*
 * Shows a drop-down for picking one of up to three live channels and reports a changed choice to a
 * listener. The caller first passes the current channel and the channel count through
 * setCurrentChannel, then opens the window with showAsDropDown. Opening recolours the entries,
 * hides the unused ones and sizes the container from that count. Channel numbers run from 1 to 3
 * and match the three text views in order.
 */
package com.sina.ggt.ytxplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.ytxplayer.R;

public class SelectLiveChannelPopWindow extends PopupWindow implements View.OnClickListener {

    private ItemChannelClickListener listener;
    private LinearLayout llTabContainerView;
    private TextView tvChannel1;
    private TextView tvChannel2;
    private TextView tvChannel3;
    private View view12;
    private View view23;

    /**
     * Selected channel, counted from 1; any value outside 1 to 3 leaves all three entries in the
     * normal colour.
     */
    private int currentChannel = 1;
    /**
     * Number of channels. Until setCurrentChannel sets it, zero hides the second and third entries
     * and both dividers, so only the first shows.
     */
    private int totalSize = 0;

    public SelectLiveChannelPopWindow(Context context) {
        this(context, 0);
    }

    /**
     * A width below 66dp is raised to 66dp, so the 0 passed by the one-argument constructor yields
     * the minimum width.
     */
    public SelectLiveChannelPopWindow(Context context, int itemWidth) {
        super(context);
        //设置最小宽度
        int miniWidth = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                66, context.getResources().getDisplayMetrics()));
        setWidth(itemWidth >= miniWidth ? itemWidth : miniWidth);

        int itemHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
        setHeight(itemHeight);

        //加载pop window资源
        setContentView(LayoutInflater.from(context).inflate(R.layout.pop_window_select_live_channel, null));
        // Being focusable and outside-touchable with a background drawable lets an outside touch
        // dismiss the window; the transparent drawable keeps the layout's own look.
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Must run after setContentView, because it looks up child views inside the inflated
        // content.
        initView();
    }

    private void initView() {
        llTabContainerView = getContentView().findViewById(R.id.ll_tab_container_view);
        tvChannel1 = getContentView().findViewById(R.id.tv_live_channel1);
        tvChannel2 = getContentView().findViewById(R.id.tv_live_channel2);
        tvChannel3 = getContentView().findViewById(R.id.tv_live_channel3);
        view12 = getContentView().findViewById(R.id.view_live_12);
        view23 = getContentView().findViewById(R.id.view_live_23);

        tvChannel1.setOnClickListener(this);
        tvChannel2.setOnClickListener(this);
        tvChannel3.setOnClickListener(this);

        switchTextColor();
    }

    /** 设置选中容器高度 */
    private void setContentHeight() {
        // The height is 124dp for three or more channels and 88dp otherwise. showAsDropDown picks
        // its vertical offset from the same two values, so they must change together.
        if (llTabContainerView != null) {
            ViewGroup.LayoutParams layoutParams = llTabContainerView.getLayoutParams();
            layoutParams.height = YtxPlayerUtil.dp2px(llTabContainerView.getContext(),
                    totalSize > 2 ? 124 : 88);
            llTabContainerView.setLayoutParams(layoutParams);
        }
    }

    private void switchTextColor() {
        // Returns early when the views have not been looked up yet.
        if (tvChannel1 == null) {
            return;
        }

        int normalColor = Color.parseColor("#B3FFFFFF");
        int selectedColor = Color.parseColor("#FFF43737");
        tvChannel1.setTextColor(currentChannel == 1 ? selectedColor : normalColor);
        tvChannel2.setTextColor(currentChannel == 2 ? selectedColor : normalColor);
        tvChannel3.setTextColor(currentChannel == 3 ? selectedColor : normalColor);

        // Visibility follows totalSize. With 2, the second entry and its divider show; with 3 or
        // more, all entries show; with 1 or less, only the first shows.
        tvChannel2.setVisibility(totalSize > 1 ? View.VISIBLE : View.GONE);
        view12.setVisibility(totalSize > 1 ? View.VISIBLE : View.GONE);

        tvChannel3.setVisibility(totalSize > 2 ? View.VISIBLE : View.GONE);
        view23.setVisibility(totalSize > 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A view other than the three entries falls back to channel 1.
        int channel = 1;
        if (v.getId() == R.id.tv_live_channel1) {
            channel = 1;
        } else if (v.getId() == R.id.tv_live_channel2) {
            channel = 2;
        } else if (v.getId() == R.id.tv_live_channel3) {
            channel = 3;
        }
        // Tapping the channel that is already selected neither notifies the listener nor dismisses
        // the window; only the analytics call runs before returning.
        if (currentChannel == channel) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        currentChannel = channel;
        switchTextColor();

        if (listener != null) {
            // The listener receives the tapped view's label and the new channel number, counted
            // from 1.
            listener.onItemChannelClick(((TextView) v).getText().toString(), currentChannel);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Only stores the values. They take effect on the next showAsDropDown, which reapplies
     * colours, visibility and height.
     */
    public void setCurrentChannel(int current, int totalSize) {
        this.currentChannel = current;
        this.totalSize = totalSize;
    }

    public void setListener(
            ItemChannelClickListener listener) {
        this.listener = listener;
    }

    /**
     * The offset is chosen from this parameter, while the container height comes from the stored
     * field. The two line up only when the count matches the one given to setCurrentChannel.
     */
    public void showAsDropDown(View anchor, int totalSize) {
        switchTextColor();
        setContentHeight();

        // Shifts the window 3dp right and up by the anchor height plus the container height, so it
        // opens above the anchor. For example, with three channels and a 40px anchor it moves up
        // 40px plus 124dp.
        this.showAsDropDown(anchor,
                YtxPlayerUtil.dp2px(anchor.getContext(), 3),
                -anchor.getHeight()
                        -YtxPlayerUtil.dp2px(anchor.getContext(),
                        totalSize > 2 ? 124 : 88));
    }

    /**
     * Implemented by the owner to receive a channel change.
     */
    public interface ItemChannelClickListener {
        void onItemChannelClick(String text, int curChannel);
    }
}
