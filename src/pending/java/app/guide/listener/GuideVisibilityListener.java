package app.guide.listener;

import com.app.hubert.guide.core.a_2;

/**
 * <p>
 * 提示框可见或消失回调
 *
 */
public interface GuideVisibilityListener {
    void onShown(final a_2 controller);

    void onDismissed(final a_2 controller);
}
