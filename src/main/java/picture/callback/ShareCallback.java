package picture.callback;

import android.content.Context;

/**
 * The outcome of a share comes back through StringPairCallback as a url and a path.
 */
public interface ShareCallback {
    /**
     * 分享
     *
     * @param context  上下文
     * @param fileUrl  url
     * @param callback callback
     */
    void share(Context context, String fileUrl, StringPairCallback callback);
}
