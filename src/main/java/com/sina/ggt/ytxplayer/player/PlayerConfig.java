package com.sina.ggt.ytxplayer.player;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Player settings kept across launches: whether the gesture guide over the player was dismissed.
 */
public final class PlayerConfig {

    private static final String PREFS = "ytx_player_config";
    private static final String KEY_GUIDE_DISMISSED = "guide_dismissed";

    private static volatile PlayerConfig instance;

    private PlayerConfig() {
    }

    public static PlayerConfig getInstance() {
        if (instance == null) {
            synchronized (PlayerConfig.class) {
                if (instance == null) {
                    instance = new PlayerConfig();
                }
            }
        }
        return instance;
    }

    /** True until the user has dismissed the gesture guide once. */
    public boolean isGuideVisible(Context context) {
        return !prefs(context).getBoolean(KEY_GUIDE_DISMISSED, false);
    }

    public void setGuideDismissed(Context context) {
        prefs(context).edit().putBoolean(KEY_GUIDE_DISMISSED, true).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
