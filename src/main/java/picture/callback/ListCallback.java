package picture.callback;

import java.util.List;

/**
 * Delivers a whole list of T in a single onList call.
 */
public interface ListCallback<T> {
    /**
     * 回调列表
     *
     * @param data 数据列表
     */
    void onList(List<T> data);
}
