package app.common2;

import java.util.Collection;
import java.util.Map;

/**
 * 集合工具类，提供集合相关的辅助方法。
 */
public class CollectionUtils {

    /**
     * 判断集合是否为空。
     * 
     * @param collection 要判断的集合
     * @return 如果集合为空或null返回true，否则返回false
     */
    public static boolean isCollectionEmpty(Collection<?> collection) {
        // null and empty give the same answer, so callers need no separate null check.
        return collection == null || collection.isEmpty();
    }

    /**
     * 判断Map是否为空。
     * 
     * @param map 要判断的Map
     * @return 如果Map为空或null返回true，否则返回false
     */
    public static boolean isMapEmpty(Map<?, ?> map) {
        // Same rule for maps: null counts as empty.
        return map == null || map.isEmpty();
    }

}
