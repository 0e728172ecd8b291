/*
 * Builds the on-screen player controls: a play/pause button, a seek bar with current and total
 * time, and speed and definition pickers shown as pop-up windows. It overrides hooks from its base
 * class. initLayoutResourceId and initCustomViews set up and wire the views, and the onUpdate,
 * onPlay and onPause callbacks refresh them from player state. Speed choices go straight to the
 * player as playback parameters. Definition choices update the label and are posted on the default
 * EventBus. Both pop-ups are dismissed in portrait, and while either is open the controls report
 * they should not hide.
 */
package com.sina.ggt.ytxplayer.player;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.PlaybackParameters;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.ytxplayer.R;
import com.sina.ggt.ytxplayer.data.Defination;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YtxControlView extends BaseControlView {
    private ImageView playPauseView;
    private SeekBar seekBar;
    private TextView currentTimeView;
    private TextView totalTimeView;
    private TextView tvSpeed;
    private TextView tvDefinition;
    private SpeedSelectPop speedWindow;
    private DefinitionPop definitionPop;

    public YtxControlView(@NonNull Context context) {
        this(context, null);
    }

    public YtxControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YtxControlView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int initLayoutResourceId() {
        return R.layout.widget_ytx_media_controller;
    }

    @Override
    public void initCustomViews() {
        playPauseView = findViewById(R.id.media_controller_play_pause);
        seekBar = findViewById(R.id.media_controller_seek_bar);
        currentTimeView = findViewById(R.id.media_controller_current_time);
        totalTimeView = findViewById(R.id.media_controller_total_time);
        tvSpeed = findViewById(R.id.media_controller_speed);
        tvDefinition = findViewById(R.id.media_controller_definition);

        // Only an initial maximum. onUpdateProgress replaces it with the duration, so progress
        // values share the units of position and duration.
        seekBar.setMax(1000);

        seekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Programmatic updates already set the time text in onUpdateProgress, so
                        // only user drags update it here.
                        if (!fromUser) {
                            return ;
                        }

                        currentTimeView.setText(formatProgress(progress));
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        // A drag is bracketed by scrubStart and scrubStop, and the latter receives
                        // the final progress value.
                        scrubStart();
                    }

                    @Override
                    @SensorsDataInstrumented
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        scrubStop(seekBar.getProgress());
                        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
                    }
                });

        // Only creates the definition pop and its listener without showing it, so
        // setDefinationData can fill it before the first tap.
        showDefinationPopWindow();

        playPauseView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // When playback has ended, seeks back to the start before playing again.
                if (isPlaying()) {
                    stop();
                } else {
                    if (isPlayEnd()) {
                        seekTo(0L);
                    }
                    play();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tvDefinition.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showDefination();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tvSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showSpeedPopWindow();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onUpdateNavigation() {
        // Dragging is enabled only while the base class reports the media as seekable.
        seekBar.setEnabled(isSeekable());
    }

    @Override
    public void onUpdateProgress(long position, long bufferedPosition, long duration) {
        //当前在拖动进度条，不改变进度
        if (!isScrubbing()) {
            seekBar.setMax((int) duration);
            //视频完成，设置初始状态
            if (isPlayEnd()) {
                seekBar.setProgress(0);
                currentTimeView.setText(formatProgress(0L));
            } else {
                seekBar.setProgress((int) position);
                currentTimeView.setText(formatProgress(position));
            }
        }

        seekBar.setSecondaryProgress((int) bufferedPosition);

        totalTimeView.setText(formatProgress(duration));
    }

    /**
     * Play and pause only swap the button icon.
     */
    @Override
    public void onPlay() {
        playPauseView.setImageResource(R.mipmap.ic_video_play);
    }

    @Override
    public void onPause() {
        playPauseView.setImageResource(R.mipmap.ic_video_pause);
    }

    @Override
    public void onComplete() {
        // Only resets the time text; onUpdateProgress resets the bar itself once isPlayEnd is
        // true.
        currentTimeView.setText(formatProgress(0L));
    }

    @Override
    public void onError() {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    /**
     * Restores the label and the pop's selection to 1.0 but leaves the player's playback
     * parameters unchanged.
     */
    private void resetSpeed() {
        tvSpeed.setText("1.0X");
        if (speedWindow != null) {
            speedWindow.setCurSpeed(1.0f);
        }
    }

    /**
     * Only dismisses the definition pop; its data and the label are left as they are.
     */
    private void resetDefination() {
        if (definitionPop != null) {
            definitionPop.dismiss();
        }
    }

    @Override
    public void resetStatus() {
        super.resetStatus();
        resetSpeed();
        resetDefination();
    }

    /**
     * Does nothing until the definition pop exists, which initCustomViews ensures. The first entry
     * is marked checked and shown on the label, and the label is clickable only with two or more
     * entries. Null or empty data disables the label but is still passed to the pop.
     */
    public void setDefinationData(List<Defination> data) {
        if (definitionPop != null) {
            if (data == null || data.size() < 1) {
                tvDefinition.setClickable(false);
            } else {
                data.get(0).setCheck(true);
                tvDefinition.setText(data.get(0).getDefinition());

                if (data.size() == 1) {
                    tvDefinition.setClickable(false);
                } else {
                    tvDefinition.setClickable(true);
                }
            }
            definitionPop.setData(data);
        }
    }

    /**
     * Creates the pop on the first tap and reuses it afterwards, so its selection persists between
     * openings.
     */
    private void showSpeedPopWindow() {
        if (speedWindow == null) {
            speedWindow = new SpeedSelectPop(getContext());
            speedWindow.setListener(new SpeedSelectPop.OnItemClickListener() {
                @Override
                public void onItemClick(String text, float curSpeed) {
                    // The speed applies with pitch 1. The label shows the float as text, so 1.25
                    // gives "1.25X" and 2.0 gives "2.0X".
                    PlaybackParameters playbackParameters = new PlaybackParameters(curSpeed, 1f);
                    getPlayer().setPlaybackParameters(playbackParameters);
                    tvSpeed.setText(curSpeed + "X");
                }
            });
            speedWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }

        // Offsets the pop 5dp left and up by the label height plus the measured list height, so it
        // opens above the label. For example, a 30px label and a 200px list give y = -230.
        speedWindow.showAsDropDown(tvSpeed, -YtxPlayerUtil.dp2px(getContext(), 5),
                -tvSpeed.getHeight() - speedWindow.getContainerViewHeigh());
    }

    private void showDefinationPopWindow() {
        if (definitionPop == null) {
            definitionPop = new DefinitionPop(getContext());
            definitionPop.setListener(new DefinitionPop.OnItemClickListener() {
                @Override
                public void onItemClick(final Defination defination) {
                    tvDefinition.setText(defination.getDefinition());
                    // The chosen Defination object itself is posted as the event.
                    EventBus.getDefault().post(defination);

                }
            });
        }
    }

    private void showDefination() {
        // Does nothing if the pop was never created.
        if (definitionPop != null) {
            //水平偏移-5dp，显示在控件上方
            definitionPop.showAsDropDown(tvDefinition, -YtxPlayerUtil.dp2px(getContext(), 5),
                    -tvDefinition.getHeight() - definitionPop.getContainerViewHeigh());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Speed and definition controls appear only in landscape. In portrait they are hidden and
        // any open pop is dismissed, so no pop stays attached to a hidden anchor.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            tvSpeed.setVisibility(VISIBLE);
            tvDefinition.setVisibility(VISIBLE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            tvSpeed.setVisibility(GONE);
            tvDefinition.setVisibility(GONE);
            if (speedWindow != null && speedWindow.isShowing()) {
                speedWindow.dismiss();
            }

            if (definitionPop != null && definitionPop.isShowing()) {
                definitionPop.dismiss();
            }
        }
    }

    @Override
    public boolean shouldHide() {
        // A pop that was never created counts as closed; hiding needs the base to agree and both
        // pops to be closed.
        boolean isHost = super.shouldHide();
        //展开popwindow时不自动隐藏!
        return isHost && (speedWindow == null || !speedWindow.isShowing())
                && (definitionPop == null || !definitionPop.isShowing());

    }
}
