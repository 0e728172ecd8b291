package picture.callback;

import android.content.Context;

/**
 * The outcome of a save comes back through StringPairCallback as a url and a path.
 */
public interface FileSaveCallback {
    /**
     * 保存文件
     *
     * @param context  上下文
     * @param url      url
     * @param fileName 文件名
     * @param callback callback
     */
    void saveFile(Context context, String url, String fileName, StringPairCallback callback);
}
