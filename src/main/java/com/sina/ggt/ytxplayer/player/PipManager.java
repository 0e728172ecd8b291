/*
 * A process-wide singleton holds the picture-in-picture settings and tap listener, and drives
 * PIPService through start-service intents whose type extra selects play, stop or release.
 * PIPService reads the ratio and magnet flag when it sizes and snaps its window, and calls
 * onVideoClick on a tap, which forwards to the listener given to init.
 */
package com.sina.ggt.ytxplayer.player;

import android.content.Context;
import android.content.Intent;

public class PipManager {

    private static PipManager instance;
    /**
     * The default ratio of 16:9 (about 1.78) leads to width-led sizing; it is read only when
     * PIPService builds its params, so changes apply to the next play after a release.
     */
    private float pipRadio = 16f / 9f;
    /**
     * Snapping to the edge is off by default.
     */
    private boolean isMagnetEffect;
    private PipListener pipListener;

    /**
     * 单例模式
     */
    public static PipManager getInstance() {

        if (instance == null) {
            synchronized (PipManager.class) {
                // A thread that waited on the lock finds the instance the first thread created and
                // reuses it.
                if (instance == null) {
                    instance = new PipManager();
                }
            }
        }

        return instance;
    }

    /**
     * 获取画窗容器的比例
     */
    public float getPipRadio() {
        return pipRadio;
    }

    /**
     * 设置画窗的比例
     */
    public void setPipRadio(float pipRadio) {
        this.pipRadio = pipRadio;
    }

    /**
     * 设置画窗是否有磁贴效果
     */
    public void setMagnetEffect(boolean magnetEffect) {
        isMagnetEffect = magnetEffect;
    }

    /**
     * 是否启用磁贴
     */
    public boolean isMagnetEffect() {
        return isMagnetEffect;
    }

    /**
     * 初始化监听
     */
    public void init(PipListener listener) {
        this.pipListener = listener;
    }

    public void startPip(final Context context, UriParam uriParam) {
        // Position 0 makes the service seek to the start right after starting.
        startPip(context, uriParam, 0);
    }

    public void startPip(Context context, UriParam uriParam, long position) {
        // A null context or uriParam sends no intent.
        if(context == null || uriParam == null){
            return;
        }
        Intent service = new Intent(context, PIPService.class);
        service.putExtra(PIPService.KEY_TYPE, PIPService.TYPE_PLAY);
        service.putExtra(PIPService.KEY_URI_PARAM, uriParam);
        service.putExtra(PIPService.KEY_POSITION, position);
        context.startService(service);
    }

    /**
     * Release removes the window and frees the player, but the service itself keeps running.
     */
    public void closePip(final Context context) {
        Intent stopIntent = new Intent(context, PIPService.class);
        stopIntent.putExtra(PIPService.KEY_TYPE, PIPService.TYPE_RELEASE);
        context.startService(stopIntent);
    }

    /**
     * Stop halts playback and leaves the window shown.
     */
    public void stopPip(final Context context) {
        Intent stopIntent = new Intent(context, PIPService.class);
        stopIntent.putExtra(PIPService.KEY_TYPE, PIPService.TYPE_STOP);
        context.startService(stopIntent);
    }

    public final void onVideoClick(Context context, UriParam uriParam) {
        // Without a listener, taps on the window are ignored.
        if (pipListener != null) {
            pipListener.onVideoClick(context, uriParam);
        }
    }


    public interface PipListener {
        void onVideoClick(Context context, UriParam uriParam);
    }
}
