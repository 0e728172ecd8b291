package ui.tab;

/**
 * Tab选择监听接口，用于监听Tab的选择和取消选择事件
 */
public interface TabSelectionListener {
    /**
     * Tab被选中时回调
     * @param index 被选中的Tab索引
     */
    void onTabSelected(int index);
    
    /**
     * Tab被取消选中时回调
     * @param index 被取消选中的Tab索引
     */
    void onTabUnselected(int index);
}
