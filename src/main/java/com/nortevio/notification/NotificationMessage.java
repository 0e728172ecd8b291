/*
 * Describes one notification as public fields plus overridable getters, so a subclass only
 * overrides what differs and must supply getNotificationId. The constructors chain from fewest to
 * most arguments, and getDefaults folds the sound, lights and vibrate flags into one bit mask.
 */
package com.nortevio.notification;

import android.app.Notification;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcelable;

public abstract class NotificationMessage implements Parcelable {
    public String title;
    public String text;
    public String ticker;
    public boolean playSound;
    public boolean playLights;
    public boolean playVibrate;
    public String sound;

    public int getSmallIcon() {
        return 0;
    }

    public Bitmap getLargeIcon() {
        return null;
    }

    public boolean getAutoCancel() {
        return true;
    }

    public Uri getSound() {
        return null;
    }


    /**
     * Each set flag adds its bit, so playSound and playVibrate true with playLights false gives
     * DEFAULT_SOUND | DEFAULT_VIBRATE, and all false gives 0.
     */
    public int getDefaults() {
        int defaults = 0;
        if (playSound) defaults |= Notification.DEFAULT_SOUND;
        if (playLights) defaults |= Notification.DEFAULT_LIGHTS;
        if (playVibrate) defaults |= Notification.DEFAULT_VIBRATE;
        return defaults;
    }


    public abstract int getNotificationId();

    public NotificationMessage() {
    }

    /**
     * The text doubles as the ticker.
     */
    public NotificationMessage(String title, String text) {
        this(title, text, text);
    }

    /**
     * Lights on, sound and vibrate off.
     */
    public NotificationMessage(String title, String text, String ticker) {
        this(title, text, ticker, false, true, false);
    }

    public NotificationMessage(String title, String text, String ticker, boolean playSound, boolean playLights, boolean playVibrate) {
        this.title = title;
        this.text = text;
        this.ticker = ticker;
        this.playSound = playSound;
        this.playLights = playLights;
        this.playVibrate = playVibrate;
    }
}
