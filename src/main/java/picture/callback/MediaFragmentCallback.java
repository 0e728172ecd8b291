/*
 * Callback reporting a LocalMedia item and its position with the Fragment involved.
 */
package picture.callback;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

public interface MediaFragmentCallback {
    void onMediaResult(Fragment callback, LocalMedia media, int position);
}
