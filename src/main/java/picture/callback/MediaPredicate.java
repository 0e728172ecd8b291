package picture.callback;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Has the same shape as MediaFilter, so one lambda can implement either interface.
 */
public interface MediaPredicate {
    /**
     * 媒体过滤
     *
     * @param media 媒体
     * @return 是否有效
     */
    boolean test(LocalMedia media);
}
