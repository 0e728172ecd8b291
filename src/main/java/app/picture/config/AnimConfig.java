/*
 * Holds a pair of animation resource ids for entering and leaving a screen, plus a current pair
 * that the constructor copies from them; createDefault fills both pairs from the picture selector
 * library's own enter and exit animations.
 */
package app.picture.config;

import androidx.annotation.AnimRes;

/**
 * 动画配置
 */
public class AnimConfig {
    @AnimRes
    public int enterAnim;

    @AnimRes
    public int exitAnim;

    @AnimRes
    public int currentEnter;
    @AnimRes
    public int currentExit;

    public AnimConfig(@AnimRes int enterAnim, @AnimRes int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.currentEnter = enterAnim;
        this.currentExit = exitAnim;
    }

    public static AnimConfig createDefault() {
        // 使用选择器库的默认动画
        return new AnimConfig(
            com.luck.picture.lib.R.anim.ps_anim_enter,
            com.luck.picture.lib.R.anim.ps_anim_exit
        );
    }
}
