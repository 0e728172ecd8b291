/*
 * Marks String parameters that should hold one of these position constants. PromotionUtil appends
 * each constant to "IS_ACTIVE_" to build its per-position activation key.
 */
package com.soltetec.base.banner.data.vaster

/**
 * SOURCE retention means only tooling sees this, so nothing stops an arbitrary string at runtime.
 */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class PromotionPosition {
    companion object {
        const val CLICK_MARKETING = "CLICK_MARKETING"//点击牛弹发起方案
        const val HOME = "HOME"//2.进入首页发起方案
        const val LAUNCH = "LAUNCH"//1.进入APP时发起方案
        const val CLICK_MARKETING_JUMP_MINI = "CLICK_MARKETING_JUMP_MINI"//首页、Launch页面轮播图（跳转小程序）
        const val CLICK_POPUP_JUMP_MINI = "CLICK_POPUP_JUMP_MINI"//首页、Launch页面弹窗（跳转小程序）
        const val CLICK_HOME_JUMP_MINI = "CLICK_HOME_JUMP_MINI"//首页、Launch页面推荐图标（跳转小程序）
    }
}
