/*
 * Holds one process-wide selected index, 0 until set, behind a lazily created singleton.
 */
package app.chart4;

/**
 * Desc:(Java这里定义的一个名为`SelectionState`的类。该类是单例模式的实现，并且提供了相关的方法来获取和设置选中的索引。)
 */
public class SelectionState {
    public static SelectionState instance;

    public int selectedIndex = 0;

    public static SelectionState getInstance() {
        if (instance == null) {
            synchronized (SelectionState.class) {
                if (instance == null) {
                    instance = new SelectionState();
                }
            }
        }
        return instance;
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    /**
     * Drops the shared instance, so the next getInstance builds a fresh one starting at 0.
     * References already held keep their old object and value.
     */
    public void reset() {
        instance = null;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
