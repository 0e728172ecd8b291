// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.liteav.demo.play.gestureProgress.BaseGestureProgress;
import com.tencent.liteav.demo.play.utils.TCTimeUtils;
import com.tencent.liteav.demo.play.view.CustomSeekBar;
import com.tencent.liteav.demo.play.view.ISeekBar;
import com.tencent.liteav.demo.play.view.TCVolumeBrightnessProgressLayout;

/**
 * On-demand controller: drives the widgets a subclass assigns (current/total time texts, seek
 * bar, seek and volume/brightness gesture panels) from progress updates and gestures. Times are
 * in seconds; the seek bar runs from 0 to its max over the duration.
 */
public abstract class TCVodControllerBase extends BaseController implements SeekBar.OnSeekBarChangeListener {

    protected LayoutInflater mLayoutInflater;
    protected TextView mTvCurrent;
    protected TextView mTvDuration;
    protected CustomSeekBar mSeekBarProgress;
    protected BaseGestureProgress mGestureVideoProgressLayout;
    protected TCVolumeBrightnessProgressLayout mGestureVolumeBrightnessProgressLayout;

    public TCVodControllerBase(Context context) {
        this(context, null);
    }

    public TCVodControllerBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TCVodControllerBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLayoutInflater = LayoutInflater.from(context);
        // Playing on demand: the bar seeks within the video.
        mPlayType = 1;
    }

    /** An on-demand video has no live push time. */
    @Override
    public long getLivePushDuration() {
        return 0;
    }

    @Override
    public int getMaxShiftTime() {
        return 0;
    }

    @Override
    public void updateProgress(long current, long duration, long buffer) {
        super.updateProgress(current, duration, buffer);
        if (mTvCurrent != null) {
            mTvCurrent.setText(TCTimeUtils.formattedTime(current));
        }
        if (mTvDuration != null) {
            mTvDuration.setText(TCTimeUtils.formattedTime(duration));
        }
        if (mSeekBarProgress != null && !isSeekbarTouching()) {
            int max = mSeekBarProgress.getMax();
            if (duration > 0) {
                mSeekBarProgress.setProgress((int) (current * max / duration));
                mSeekBarProgress.setSecondaryProgress((int) (Math.min(buffer, duration) * max / duration));
            } else {
                mSeekBarProgress.setProgress(0);
                mSeekBarProgress.setSecondaryProgress(0);
            }
        }
    }

    @Override
    public void onGestureSeekStart(long newPosition, long maxPosition) {
        super.onGestureSeekStart(newPosition, maxPosition);
        showSeekGesture(newPosition, maxPosition);
    }

    @Override
    public void onGestureSeekDrag(long newPosition, long maxPosition) {
        super.onGestureSeekDrag(newPosition, maxPosition);
        showSeekGesture(newPosition, maxPosition);
    }

    @Override
    public void onGestureSeekComplete(long newPosition, long maxPosition) {
        super.onGestureSeekComplete(newPosition, maxPosition);
        if (maxPosition > 0) {
            seekTo((int) newPosition);
        }
    }

    private void showSeekGesture(long position, long duration) {
        if (mGestureVideoProgressLayout != null) {
            mGestureVideoProgressLayout.setProgressVisibility(true);
            mGestureVideoProgressLayout.setProgress(duration > 0 ? (int) (position * 100 / duration) : 0);
            mGestureVideoProgressLayout.setDisplayTime(position, duration);
            mGestureVideoProgressLayout.show();
        }
        if (mSeekBarProgress != null && duration > 0) {
            mSeekBarProgress.setProgress((int) (position * mSeekBarProgress.getMax() / duration));
        }
    }

    @Override
    public void onGestureVolumeProgress(int volumeProgress, int maxProgress) {
        super.onGestureVolumeProgress(volumeProgress, maxProgress);
        showLevel(volumeProgress, maxProgress);
    }

    @Override
    public void onGestureBrightnessProgress(int brightnessProgress, int maxProgress) {
        super.onGestureBrightnessProgress(brightnessProgress, maxProgress);
        showLevel(brightnessProgress, maxProgress);
    }

    private void showLevel(int progress, int max) {
        if (mGestureVolumeBrightnessProgressLayout != null && max > 0) {
            mGestureVolumeBrightnessProgressLayout.setProgress(progress * 100 / max);
            mGestureVolumeBrightnessProgressLayout.show();
        }
    }

    // ---- SeekBar.OnSeekBarChangeListener ---------------------------------------------------

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mTvCurrent != null && seekBar.getMax() > 0 && getPlayController() != null) {
            long target = getDuration() * progress / seekBar.getMax();
            mTvCurrent.setText(TCTimeUtils.formattedTime(target));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar instanceof ISeekBar) {
            onStartTrackingTouch((ISeekBar) seekBar);
        } else {
            setSeekbarTouching(true);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar instanceof ISeekBar) {
            onStopTrackingTouch((ISeekBar) seekBar);
        } else {
            setSeekbarTouching(false);
        }
    }
}
