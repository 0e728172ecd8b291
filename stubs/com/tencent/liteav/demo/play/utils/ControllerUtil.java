// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioManager;
import android.view.View;
import android.view.WindowManager;

/**
 * Gesture arithmetic of a controller. A drag across the controller's full width moves the
 * position by the whole duration; a drag over its full height moves brightness or volume from
 * 0 to 1. Brightness is applied to the hosting activity's window, volume to the music stream.
 * reset() starts a new gesture from the given position and the current brightness / volume.
 */
public class ControllerUtil {

    private final View controller;
    private float progress;
    private long duration;
    private float brightness = -1f;
    private float volume = -1f;

    public ControllerUtil(View controller) {
        this.controller = controller;
    }

    /** Position and duration in seconds. */
    public void reset(long progress, long duration) {
        this.progress = progress;
        this.duration = duration;
        this.brightness = -1f;
        this.volume = -1f;
    }

    /** @param distance horizontal drag step in pixels (positive = forward); @return new position in seconds */
    public float calSeekProgress(float distance) {
        int width = controller.getWidth();
        if (width > 0 && duration > 0) {
            progress += distance / width * duration;
        }
        progress = Math.max(0f, Math.min(progress, (float) duration));
        return progress;
    }

    /** @param distance vertical drag step in pixels (positive = up); @return brightness 0..1 */
    public float calBrightness(float distance) {
        Activity activity = findActivity(controller.getContext());
        if (brightness < 0) {
            float current = activity != null ? activity.getWindow().getAttributes().screenBrightness : -1f;
            brightness = current >= 0 ? current : 0.5f;
        }
        int height = controller.getHeight();
        if (height > 0) {
            brightness = Math.max(0.01f, Math.min(1f, brightness + distance / height));
        }
        if (activity != null) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.screenBrightness = brightness;
            activity.getWindow().setAttributes(lp);
        }
        return brightness;
    }

    /** @param distance vertical drag step in pixels (positive = up); @return volume 0..1 */
    public float calVolumeProgress(float distance) {
        AudioManager audioManager = (AudioManager) controller.getContext().getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager != null ? audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) : 0;
        if (volume < 0) {
            volume = max > 0 ? (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / max : 0f;
        }
        int height = controller.getHeight();
        if (height > 0) {
            volume = Math.max(0f, Math.min(1f, volume + distance / height));
        }
        if (max > 0) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(volume * max), 0);
        }
        return volume;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
