/*
 * Callback that receives the guide Controller when the guide is shown and when it is dismissed.
 */
package app.guide.listener;

import com.app.hubert.guide.core.Controller;

/**
 * <p>
 * 提示框可见或消失回调
 *
 */
public interface GuideVisibilityListener {
    void onShown(final Controller controller);

    void onDismissed(final Controller controller);
}
