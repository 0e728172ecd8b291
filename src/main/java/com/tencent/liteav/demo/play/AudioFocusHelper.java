/*
 * Manages audio focus for media playback through AudioManager. On API 26 and up it uses one cached
 * AudioFocusRequest (media usage, music content, full gain, delayed gain accepted); older versions
 * use the legacy calls with this helper as the listener. The flags isOwnAudioFocus and
 * isFocusDelayed are shared by the request, abandon and callback paths. They let requestAudioFocus
 * return early and let abandonAudioFocus skip the system call. onAudioFocusChange updates the
 * flags and passes a true or false focus state to the optional AudioFocusListener.
 */
package com.tencent.liteav.demo.play;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.nortevio.logutil.AppLog;

public class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {

    private String TAG = "AudioFocusHelper";

    private AudioManager       audioManager;
    private AudioFocusRequest  mAudioFocusRequest    = null;
    private boolean            isOwnAudioFocus;
    private boolean            isFocusDelayed;
    private AudioFocusListener listener;

    public AudioFocusHelper(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private AudioFocusRequest buildFocusRequester() {
        // The request is built once and then reused, so abandonAudioFocusRequest gets the same
        // object that requestAudioFocus passed to the system; the check is repeated inside the
        // lock so two threads cannot build two requests.
        if (mAudioFocusRequest != null) {
            return mAudioFocusRequest;
        }
        synchronized (this) {
            if (mAudioFocusRequest != null) {
                return mAudioFocusRequest;
            }
            AudioAttributes build = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            // Accepting delayed gain means requestAudioFocus may get AUDIOFOCUS_REQUEST_DELAYED
            // now and an AUDIOFOCUS_GAIN callback later.
            mAudioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setOnAudioFocusChangeListener(this).setAudioAttributes(build).setAcceptsDelayedFocusGain(true).build();
            mAudioFocusRequest.acceptsDelayedFocusGain();
        }
        return mAudioFocusRequest;
    }

    /**
     * 放弃音频焦点
     */
    public void abandonAudioFocus() {
        // Does nothing unless focus is held or a delayed request is pending, so calling it twice is harmless.
        if (!isOwnAudioFocus && !isFocusDelayed) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest audioFocusRequest = buildFocusRequester();
            audioManager.abandonAudioFocusRequest(audioFocusRequest);
        } else {
            audioManager.abandonAudioFocus(this);
        }
        isOwnAudioFocus = false;
        isFocusDelayed = false;
        AppLog.debug(TAG, "===abandonAudioFocus");
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        AppLog.debug(TAG, "===onAudioFocusChange, focusChange: " + focusChange);
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // A transient loss keeps isOwnAudioFocus true, so a later requestAudioFocus
                // returns true without asking the system again. A permanent loss clears it. The
                // listener hears false in both cases, and other codes such as duck requests are
                // only logged.
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    isOwnAudioFocus = false;
                }
                if (listener != null) {
                    listener.onAudioFocus(false);
                }
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                // A gain also ends any pending delayed request, so the delayed flag is cleared
                // here.
                isOwnAudioFocus = true;
                isFocusDelayed = false;
                if (listener != null) {
                    listener.onAudioFocus(true);
                }

                break;
        }
    }

    /**
     * 请求音频焦点
     */
    public boolean requestAudioFocus() {
        // Already holding focus, including after a transient loss, skips the system call.
        if (isOwnAudioFocus) {
            return true;
        }
        boolean granted;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest audioFocusRequest = buildFocusRequester();
            int result = audioManager.requestAudioFocus(audioFocusRequest);
            // A delayed result leaves granted false but sets isFocusDelayed, so abandonAudioFocus
            // still reaches the system to cancel the pending request.
            isFocusDelayed = (result == AudioManager.AUDIOFOCUS_REQUEST_DELAYED);
            granted = (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        } else {
            // The legacy path never reports delayed focus, so isFocusDelayed is left as it was.
            int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            granted = (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        }
        // On failure this clears the ownership flag; a later request asks the system again.
        isOwnAudioFocus = granted;
        AppLog.debug(TAG, "===requestAudioFocus, result: " + granted);
        return granted;
    }

    public void setListener(AudioFocusListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives true when focus is gained and false when it is lost, permanently or
     * for a while.
     */
    public interface AudioFocusListener {

        void onAudioFocus(boolean getFocus);
    }
}
