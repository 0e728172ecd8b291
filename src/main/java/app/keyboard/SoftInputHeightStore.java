/*
 * Persists soft keyboard heights in an MMKV key-value store, keeping a separate value for each
 * orientation and a separate pair for the live room. The public getters and the live-room setter
 * pick one of four keys from the portrait flag, then go through getStoredHeight or storeHeight,
 * which both open the same "EmotionKeyboard" instance.
 */
package app.keyboard;

import android.content.Context;

import com.tencent.mmkv.MMKV;

public class SoftInputHeightStore {
    private static final String KEY_SOFT_INPUT_HEIGHT_PORTRAIT = "soft_input_height_portrait";
    private static final String KEY_SOFT_INPUT_HEIGHT_LAND = "soft_input_height_land";
    private static final String KEY_LIVE_ROOM_SOFT_INPUT_HEIGHT_PORTRAIT = "live_room_soft_input_height_portrait";
    private static final String KEY_LIVE_ROOM_SOFT_INPUT_HEIGHT_LAND = "live_room_soft_input_height_land";

    public static int getSoftInputHeight(Context context, boolean isPortrait) {
        // The landscape key is the default; passing true swaps in the portrait key.
        String key = KEY_SOFT_INPUT_HEIGHT_LAND;
        if (isPortrait) {
            key = KEY_SOFT_INPUT_HEIGHT_PORTRAIT;
        }
        return getStoredHeight(context, key);
    }

    public static int getLiveRoomSoftInputHeight(Context context, boolean isPortrait) {
        String key = KEY_LIVE_ROOM_SOFT_INPUT_HEIGHT_LAND;
        if (isPortrait) {
            key = KEY_LIVE_ROOM_SOFT_INPUT_HEIGHT_PORTRAIT;
        }
        return getStoredHeight(context, key);
    }

    public static void storeLiveRoomSoftInputHeight(Context context, int softInputHeight, boolean isPortrait) {
        String key = KEY_LIVE_ROOM_SOFT_INPUT_HEIGHT_LAND;
        if (isPortrait) {
            key = KEY_LIVE_ROOM_SOFT_INPUT_HEIGHT_PORTRAIT;
        }
        storeHeight(context, key, softInputHeight);
    }

    public static int getStoredHeight(Context context, String key) {
        // A key that has never been written reads as 0, so callers must treat 0 as "no height
        // known yet".
        return getPreferences().getInt(key, 0);
    }

    public static MMKV getPreferences() {
        // Every read and write goes through this ID, so all four keys share one store; changing
        // the ID would hide heights stored earlier.
        return MMKV.mmkvWithID("EmotionKeyboard");
    }

    public static void storeHeight(Context context, String key, int height) {
        getPreferences().putInt(key, height);
    }

}
