package com.nortevio.library.onlineconfig;

import java.util.HashMap;

/**
 * Told about every successful config fetch (full or per key) after the values are stored; see
 * OnlineConfigManager.setOnlineConfigListener.
 */
public interface OnlineConfigListener {
    void onConfigChanged(HashMap<String, String> map);
}
