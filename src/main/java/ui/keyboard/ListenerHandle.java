package ui.keyboard;

/**
 * 注册句柄
 *
 */
public interface ListenerHandle {

  /**
   * 注销键盘可视状态监听
   */
  void unregister();
}
