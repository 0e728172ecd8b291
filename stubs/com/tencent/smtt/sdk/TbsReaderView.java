// Stand-in for Tencent TBS/X5 (com.tencent.smtt), not served by a reachable registry: only the members this app calls; it hands on to android.webkit.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Document reader view of the X5 core. Without the X5 core no document type can be opened here:
 * preOpen answers false for every type, which makes callers fall back to another viewer, and
 * openFile shows nothing.
 */
public class TbsReaderView extends FrameLayout {

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private final ReaderCallback callback;
    private Bundle openedFile;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
    }

    /** @return whether the reader can open files of this type (never, without the X5 core). */
    public boolean preOpen(String fileType, boolean isDownload) {
        return false;
    }

    public void openFile(Bundle params) {
        openedFile = params;
    }

    public void onStop() {
        openedFile = null;
    }
}
