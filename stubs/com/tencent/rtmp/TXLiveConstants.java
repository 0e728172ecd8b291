// Stand-in for Tencent LiteAV SDK Player (com.tencent.rtmp / com.tencent.liteav / com.tencent.ijk), not served by a reachable registry: only the members this app calls.
package com.tencent.rtmp;

/** Event codes, event bundle keys and render constants of the player SDK. */
public interface TXLiveConstants {

    // Render modes / rotation
    int RENDER_MODE_FULL_FILL_SCREEN = 0;
    int RENDER_MODE_ADJUST_RESOLUTION = 1;
    int RENDER_ROTATION_PORTRAIT = 0;

    // Play events (positive) and errors (negative)
    int PLAY_EVT_RCV_FIRST_I_FRAME = 2003;
    int PLAY_EVT_PLAY_BEGIN = 2004;
    int PLAY_EVT_PLAY_PROGRESS = 2005;
    int PLAY_EVT_PLAY_END = 2006;
    int PLAY_EVT_PLAY_LOADING = 2007;
    int PLAY_EVT_CHANGE_RESOLUTION = 2009;
    int PLAY_EVT_GET_MESSAGE = 2012;
    int PLAY_EVT_VOD_PLAY_PREPARED = 2013;
    int PLAY_EVT_VOD_LOADING_END = 2014;

    // Event bundle keys
    String EVT_PARAM1 = "EVT_PARAM1";
    String EVT_PARAM2 = "EVT_PARAM2";
    String EVT_GET_MSG = "EVT_GET_MSG";
    String EVT_DESCRIPTION = "EVT_MSG";
    String EVT_PLAY_PROGRESS = "EVT_PLAY_PROGRESS";
    String EVT_PLAY_DURATION = "EVT_PLAY_DURATION";
    String EVT_PLAY_PROGRESS_MS = "EVT_PLAY_PROGRESS_MS";
    String EVT_PLAY_DURATION_MS = "EVT_PLAY_DURATION_MS";
}
