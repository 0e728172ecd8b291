// Stand-in for PictureSelector v3 (com.luck.picture.lib), not served by a reachable registry: only the members this app calls.
package com.luck.picture.lib.config;

import com.luck.picture.lib.interfaces.OnQueryFilterListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The selector's option set; the app passes it through (picture.callback.MediaInterceptor) and
 * reads the shared instance when it lists the files of a folder (app.media.scan.MediaScanner).
 */
public final class PictureSelectionConfig {

    /** Set by the app to drop entries while querying; true from onFilter drops the entry. */
    public static OnQueryFilterListener onQueryFilterListener;

    private static PictureSelectionConfig instance;

    /** One of the SelectMimeType values. */
    public int chooseMode = SelectMimeType.ofAll();
    /** When not empty, only these exact mime types are listed. */
    public List<String> queryOnlyList = new ArrayList<>();
    /** Whether GIFs are listed. */
    public boolean isGif;
    /** Duration bounds for video and audio, 0 for none. */
    public int filterVideoMinSecond;
    public int filterVideoMaxSecond;

    /** The shared config the selector screens read. */
    public static PictureSelectionConfig getInstance() {
        if (instance == null) {
            instance = new PictureSelectionConfig();
        }
        return instance;
    }
}
