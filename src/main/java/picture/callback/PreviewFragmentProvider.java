/*
 * Supplies a PictureSelectorPreviewFragment through a single getter for media preview.
 */
package picture.callback;

import com.luck.picture.lib.PictureSelectorPreviewFragment;

/**
 * Media预览类型
 */
public interface PreviewFragmentProvider {
    PictureSelectorPreviewFragment getPreviewFragment();
}
