package app.guide.listener;

/**
 * <p>
 * 引导页切换回调：page 是当前显示的引导页序号
 */
public interface GuideOverlay {
    void onPageChanged(int page);
}
