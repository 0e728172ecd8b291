package ui.tab;

import androidx.annotation.DrawableRes;

/**
 * Tab项接口，定义Tab项的基本属性和行为
 * (the same members as FlycoTabLayout's CustomTabEntity, so its tab layouts take these items)
 */
public interface TabItem2 extends com.flyco.tablayout.listener.CustomTabEntity {
    /**
     * 获取Tab标题
     * @return Tab的标题文本
     */
    String getTabTitle();
    
    /**
     * 获取未选中状态的图标资源
     * @return Tab未选中时显示的图标资源ID
     */
    @DrawableRes
    int getTabUnselectedIcon();
    
    /**
     * 获取选中状态的图标资源
     * @return Tab选中时显示的图标资源ID
     */
    @DrawableRes
    int getTabSelectedIcon();
}
