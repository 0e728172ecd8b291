/*
 * Reports finished media selection: total, image and video counts, duration in ms, first MIME
 * type, audio flag, selected items and a start flag.
 */
package picture.callback;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * 选择完成回调
 */
public interface SelectionFinishCallback {

    void onSelectionFinish(Context context, int totalCount, int imageCount, int videoCount, long totalDurationMs, String firstMimeType, boolean hasAudio, ArrayList<LocalMedia> selectedMedias, boolean start);
}
