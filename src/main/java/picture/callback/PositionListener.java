package picture.callback;

/**
 * Position 监听
 */
public interface PositionListener {
    /**
     * 滑动回调
     *
     * @param position       position
     * @param positionOffset positionOffset
     */
    void onPageScrolled(int position, int positionOffset);

    /**
     * page改变回调
     *
     * @param position position
     */
    void onPageSelected(int position);
}
