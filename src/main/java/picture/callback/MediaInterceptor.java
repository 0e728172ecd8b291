/*
 * Hook deciding whether to intercept, given Context, a possibly null LocalMedia, the selection
 * config and the selection limit.
 */
package picture.callback;

import android.content.Context;

import androidx.annotation.Nullable;

import com.luck.picture.lib.config.PictureSelectionConfig;

import com.luck.picture.lib.entity.LocalMedia;

public interface MediaInterceptor {
    boolean intercept(Context context, @Nullable LocalMedia media, PictureSelectionConfig config, int maxSelectNum);
}
