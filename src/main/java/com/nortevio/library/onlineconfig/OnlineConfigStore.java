package com.nortevio.library.onlineconfig;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Local copy of the online config values, one SharedPreferences entry per key. A fetched map is
 * merged into what is stored: keys in the map are replaced, other keys stay.
 */
public class OnlineConfigStore {
    private static final String PREFS_NAME = "online_config";

    private SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The stored value of key, or null when it was never fetched. */
    public String getValue(Context context, String key) {
        if (context == null || key == null) {
            return null;
        }
        return prefs(context).getString(key, null);
    }

    /** Stores every entry of map; a null value removes its key. */
    public void saveConfig(Context context, Map<String, String> map) {
        if (context == null || map == null || map.isEmpty()) {
            return;
        }
        SharedPreferences.Editor editor = prefs(context).edit();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getKey() == null) {
                continue;
            }
            if (entry.getValue() == null) {
                editor.remove(entry.getKey());
            } else {
                editor.putString(entry.getKey(), entry.getValue());
            }
        }
        editor.apply();
    }
}
