package com.soltetec.base.webview;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

/**
 * Opens the image picker for a web page's file input. The picked images come back to the
 * fragment's onActivityResult under CHOOSE_REQUEST (188), where WebViewFragment reads them with
 * PictureSelector.obtainSelectorList and hands them to the page's file callback.
 */
public final class FileChooserHelper {

    /** Request code WebViewFragment.onActivityResult waits for. */
    public static final int CHOOSE_REQUEST = 188;

    private FileChooserHelper() {
    }

    public static final class Chooser {

        private Chooser() {
        }

        /**
         * @param maxCount   how many images may be picked
         * @param showCamera whether the grid offers the camera as its first cell
         */
        public static void openChooser(Fragment fragment, Activity activity, int maxCount, boolean showCamera) {
            if (fragment == null || activity == null || activity.isFinishing()) {
                return;
            }
            PictureSelector.create(fragment)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(maxCount)
                    .isDisplayCamera(showCamera)
                    .forResult(CHOOSE_REQUEST);
        }
    }
}
