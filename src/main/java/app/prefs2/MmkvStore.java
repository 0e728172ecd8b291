/*
 * Static helpers that open a named MMKV store by id and read or write one key per call. Each call
 * looks the store up again through MMKV.mmkvWithID, so a key must be read and written with the
 * same id. Readers that take no default argument return false for booleans and an empty string for
 * strings when the key is absent.
 */
package app.prefs2;

import com.tencent.mmkv.MMKV;

public class MmkvStore {
    public static MMKV mmkvWithId(String id){
        return MMKV.mmkvWithID(id);
    }
    public static void putBoolean2(String id, String key, boolean value){
        mmkvWithId(id).putBoolean(key, value);
    }
    public static boolean getBoolean2(String id, String key){
        return mmkvWithId(id).getBoolean(key, false);
    }
    /**
     * Unlike getBoolean2, this lets the caller choose the value returned when the key is absent.
     */
    public static boolean getBooleanWithDefault(String id, String key, boolean dft){
        return mmkvWithId(id).getBoolean(key, dft);
    }

    public static String getStringWithDefault(String id, String key, String dft){
        return mmkvWithId(id).getString(key, dft);
    }

    public static String getString2(String id,String key){
        return mmkvWithId(id).getString(key, "");
    }
    public static void putString2(String id,String key,String value){
        mmkvWithId(id).putString(key,value).commit();
    }

    public static int getInt2(String id,String key, int dft){
        return mmkvWithId(id).getInt(key,dft);
    }

    public static void putInt2(String id,String key,int value){
        mmkvWithId(id).putInt(key,value).commit();
    }

    public static long getLong2(String id,String key,long dft){
        return mmkvWithId(id).getLong(key,dft);
    }

    public static void putLong2(String id,String key,long value){
        mmkvWithId(id).putLong(key,value).commit();
    }

    public static void removeKey(String id, String key){
        mmkvWithId(id).remove(key);
    }

}
