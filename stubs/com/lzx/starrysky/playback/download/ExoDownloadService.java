// Stand-in for StarrySky 2.x (com.lzx.starrysky), not served by a reachable registry: only the members this app calls.
package com.lzx.starrysky.playback.download;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;

/** The library's download service: one DownloadManager shared by all its instances. */
public class ExoDownloadService extends DownloadService {

    private static DownloadManager downloadManager;

    @Override
    protected synchronized DownloadManager getDownloadManager() {
        if (downloadManager == null) {
            downloadManager = new DownloadManager();
        }
        return downloadManager;
    }
}
