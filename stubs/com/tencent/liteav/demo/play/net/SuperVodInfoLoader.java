// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.net;

import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.demo.play.utils.PlayInfoResponseParser;

/**
 * Looks up the play information of a VOD file id in Tencent Cloud's VOD service. That cloud
 * service is not available to this build, so every lookup answers onFail (on the main thread)
 * with {@link #ERROR_SERVICE_UNAVAILABLE}.
 */
public class SuperVodInfoLoader {

    public static final int ERROR_SERVICE_UNAVAILABLE = -1;

    public interface OnVodInfoLoadListener {
        void onSuccess(PlayInfoResponseParser playInfo);

        void onFail(int errorCode);
    }

    private OnVodInfoLoadListener listener;

    public void setOnVodInfoLoadListener(OnVodInfoLoadListener listener) {
        this.listener = listener;
    }

    public void getVodByFileId(int appId, String fileId) {
        final OnVodInfoLoadListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onFail(ERROR_SERVICE_UNAVAILABLE);
            }
        });
    }
}
