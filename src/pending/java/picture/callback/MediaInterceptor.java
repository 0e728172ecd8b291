package picture.callback;

import android.content.Context;

import androidx.annotation.Nullable;

import selection.SelectionConfig;

import com.luck.picture.lib.entity.LocalMedia;

public interface MediaInterceptor {
    /**
     * media may be null, so implementations must handle a call with no media.
     */
    boolean intercept(Context context, @Nullable LocalMedia media, SelectionConfig config, int maxSelectNum);
}
