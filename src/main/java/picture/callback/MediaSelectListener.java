/*
 * Listener whose onSelect returns a boolean for a LocalMedia and which hears position changes.
 */
package picture.callback;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

public interface MediaSelectListener {
    boolean onSelect(Context context, LocalMedia media);

    void onPositionChanged(int position);
}
