/*
 * Control bar for live streams that shows the current line label and lets the user switch lines
 * through a dropdown popup. Tapping the label opens a SelectLiveChannelPopWindow only when
 * currentLive lies in 1..totalLive and there are at least two lines. Picking an item updates the
 * label, posts a ChannelSelectedEvent on the default EventBus and stores the picked position.
 * Orientation decides the layout: landscape hides the bottom bar and animates only the top bar,
 * while portrait uses the base-class animations. shouldHide keeps the controls up while the popup
 * is open.
 */
package com.sina.ggt.ytxplayer.player;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.ytxplayer.R;
import com.sina.ggt.ytxplayer.event.ChannelSelectedEvent;

import org.greenrobot.eventbus.EventBus;

public class YtxLiveControlView extends BaseControlView {

    private TextView tvCurrentChannel;
    /**
     * Labels indexed by the 1-based line number, so only values 1..3 can change the label text in
     * setCurrentLive.
     */
    private String[] channelString = new String[]{"线路1", "线路2", "线路3"};
    private SelectLiveChannelPopWindow selectLiveChannelPopWindow;
    /**
     * 1-based index of the selected line, 0 until set; it is stored even when it is out of range.
     */
    private int currentLive;
    /**
     * Starts at 0, so the popup cannot open until setTotalLive supplies at least 2.
     */
    private int totalLive;

    public YtxLiveControlView(@NonNull Context context) {
        this(context, null);
    }

    public TextView getTvCurrentChannel() {
        return tvCurrentChannel;
    }

    public YtxLiveControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YtxLiveControlView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void initCustomViews() {
        tvCurrentChannel = findViewById(R.id.tv_current_live_channel);

        tvCurrentChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Passes the stored index so the popup can mark the current line. The tracking
                // call then reports the click to Sensors Analytics.
                showSpeedPopWindow(tvCurrentChannel, currentLive);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int initLayoutResourceId() {
        return R.layout.widget_ytx_live_media_controller;
    }

    @Override
    public void onUpdateNavigation() {

    }

    @Override
    public void onPlay() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onUpdateProgress(long position, long bufferedPosition, long duration) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        final int orientation = newConfig.orientation;
        // Landscape hides the bottom bar and portrait shows it. Any other orientation value leaves
        // it as it was.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            bottomLayout.setVisibility(GONE);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            bottomLayout.setVisibility(VISIBLE);
        }
    }

    public void setCurrentLive(int currentLive) {
        // Example: 2 sets the label to the second entry. 0 or 4 keeps the old text, but the value
        // is still stored below.
        if (currentLive > 0 && currentLive <= channelString.length) {
            tvCurrentChannel.setText(channelString[currentLive - 1]);
        }
        this.currentLive = currentLive;
    }

    public void setTotalLive(int totalLive) {
        this.totalLive = totalLive;
    }

    @Override
    public boolean shouldHide() {
        if (super.shouldHide()) {
            // The controls hide only when the base class allows it and no popup is open. A popup
            // that was never created counts as closed.
            return selectLiveChannelPopWindow == null || !selectLiveChannelPopWindow.isShowing();
        }
        return false;
    }

    public void showSpeedPopWindow(final TextView view, final int currentLive) {
        // Stored before the checks, so it is updated even when the popup does not open.
        this.currentLive = currentLive;
        if (currentLive <= 0 || currentLive > totalLive) {
            return;
        }
        // With a single line there is nothing to switch to, so no popup opens.
        if (totalLive < 2) {
            return;
        }
        // The popup is created once and reused. Its listener captures the view from this first
        // call, so selections always update that view.
        if (selectLiveChannelPopWindow == null) {
            selectLiveChannelPopWindow = new SelectLiveChannelPopWindow(getContext());
            selectLiveChannelPopWindow.setListener(new SelectLiveChannelPopWindow.ItemChannelClickListener() {
                @Override
                public void onItemChannelClick(String channelName, int position) {
                    view.setText(channelName);
                    EventBus.getDefault().post(new ChannelSelectedEvent(position));
                    // Stores the picked position, so the next tap on the label opens the popup
                    // with this value.
                    YtxLiveControlView.this.currentLive = position;
                }
            });
            selectLiveChannelPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
        // Refreshed before every show so the marked line and the count match the current state.
        selectLiveChannelPopWindow.setCurrentChannel(currentLive, totalLive);
        selectLiveChannelPopWindow.showAsDropDown(view, totalLive);
    }

    @Override
    public void startHideAnimation() {
        // A zero height means the view has not been laid out yet, so there is nothing to animate.
        if (getHeight() == 0) return;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            super.startHideAnimation();
        } else {
            // In landscape the bottom bar stays hidden and only the top bar slides out.
            ControllerAnimationUtils.startTopAnimation(topLayout, false);
        }
    }

    @Override
    public void startShowAnimation() {
        if (getHeight() == 0) return;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            bottomLayout.setVisibility(VISIBLE);
            super.startShowAnimation();
        } else {
            // Re-applied on every show because the orientation can change while the controls are
            // hidden.
            bottomLayout.setVisibility(GONE);
            ControllerAnimationUtils.startTopAnimation(topLayout, true);
            // An open channel popup is closed when the controls appear in landscape.
            if (selectLiveChannelPopWindow != null && selectLiveChannelPopWindow.isShowing()) {
                selectLiveChannelPopWindow.dismiss();
            }
        }
    }
}
