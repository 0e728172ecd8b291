/*
 * Reads and writes single values in a named private SharedPreferences file. The typed getter or
 * putter is chosen from the runtime class of the default or the value, and only Integer, Boolean,
 * String, Float and Long are handled.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * desc: 弃用
 */
@Deprecated
public class SharedPrefsUtils {
    public static Object getPreference(Context context, String preferenceName, String key, Object defaultValue) {
        // defaultValue must be non-null, because its class picks the getter. For example, 5 reads
        // with getInt and 5L reads with getLong.
        String typeName = defaultValue.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        if ("Integer".equals(typeName)) {
            // If the key was stored with a different type, SharedPreferences throws
            // ClassCastException rather than returning the default.
            return sharedPreferences.getInt(key, (Integer) defaultValue);
        } else if ("Boolean".equals(typeName)) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if ("String".equals(typeName)) {
            return sharedPreferences.getString(key, (String) defaultValue);
        } else if ("Float".equals(typeName)) {
            return sharedPreferences.getFloat(key, (Float) defaultValue);
        } else if ("Long".equals(typeName)) {
            return sharedPreferences.getLong(key, (Long) defaultValue);
        }
        // Any other type, such as Double, returns null rather than the default.
        return null;
    }

    public static void putPreference(Context context, String preferenceName, String key, Object value) {
        // value must be non-null, for the same reason as in getPreference.
        String typeName = value.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        if ("Integer".equals(typeName)) {
            edit.putInt(key, (Integer) value);
        } else if ("Boolean".equals(typeName)) {
            edit.putBoolean(key, (Boolean) value);
        } else if ("String".equals(typeName)) {
            edit.putString(key, (String) value);
        } else if ("Float".equals(typeName)) {
            edit.putFloat(key, (Float) value);
        } else if ("Long".equals(typeName)) {
            edit.putLong(key, (Long) value);
        }
        // commit writes synchronously on the calling thread. For an unsupported type it commits an
        // empty edit, so the stored value stays unchanged.
        edit.commit();
    }
}
