/*
 * Converts between JSON text and objects through one shared Gson instance; the parse methods print
 * the syntax error and return null instead of throwing, and toJson writes the JSON null literal
 * for a null input.
 */
package app.common2;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * JSON工具类，提供JSON序列化和反序列化功能。
 */
public class JsonUtils {

    /**
     * Gson实例，用于JSON转换。
     */
    public static Gson gson = new Gson();

    /**
     * 将JSON字符串转换为指定类型的对象。
     * 
     * @param json 要转换的JSON字符串
     * @param mClass 目标类型的Class对象
     * @return 转换后的对象，如果转换失败返回null
     */
    public static <T> Object fromJson(String json, Class<T> mClass) {
        try {
            // The cast picks Gson's Type overload, and the result comes back as Object, so callers
            // cast it themselves.
            return gson.fromJson(json, (Type) mClass);
        } catch (JsonSyntaxException e) {
            System.out.println(e.toString() + "------------------------------");
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将JSON字符串转换为指定类型的对象。
     * 
     * @param json 要转换的JSON字符串
     * @param type 目标类型的Type对象
     * @return 转换后的对象，如果转换失败返回null
     */
    public static Object fromJsonType(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将对象转换为JSON字符串。
     * 
     * @param object 要转换的对象
     * @return 转换后的JSON字符串，如果输入为null返回JSON的null字符串，如果转换失败返回null
     */
    public static String toJson(Object object) {
        if (object == null) {
            // Gson renders JsonNull as the four-letter text null, so a null object yields that
            // text rather than a null String.
            return gson.toJson(JsonNull.INSTANCE);
        }
        try {
            return gson.toJson(object);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

}
