/*
 * Gson container for a list payload; isListEmpty treats a missing or null list the same as one
 * with no elements.
 */
package app.quote.util2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 列表响应包装类。
 * 服务端返回的字段名为 list、lists 或 data。
 *
 * @param <T> 列表元素类型
 */
public class ListResponse<T> {
    @SerializedName(value = "list", alternate = {"lists", "data"})
    public List<T> list;

    public List<T> getList() {
        return list;
    }

    public boolean isListEmpty() {
        return list == null || list.size() == 0;
    }
}
