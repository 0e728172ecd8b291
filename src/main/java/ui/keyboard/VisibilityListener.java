package ui.keyboard;

/**
 * 键盘可视监听器
 *
 */
public interface VisibilityListener {

  /**
   * 键盘可视状态变化回调
   *
   * @param visible true为键盘出现，false为键盘消失
   */
  void onVisibilityChanged(boolean visible);
}
