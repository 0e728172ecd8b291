/*
 * Keeps the display text of each page tab as a string constant inside a companion object. Code
 * reads these values through the class name, without creating an instance of TabLocation.
 */
package com.soltetec.base.data

/**
 * Description: 命名规范相关是页面tab文案内容
 */
class TabLocation {
    /**
     * These are plain vals, not const, so Java code reads them through getters on
     * TabLocation.Companion.
     */
    companion object {
        /**
         *  看点
         */
        val TAB_VIEW_POINTER = "看点"
        /**
         *  板块
         */
        val TAB_PLATE = "板块"
        /**
         *  资金
         */
        val TAB_FUND = "资金"
        /**
         *  北向资金
         */
        val TAB_FUND_NORTH = "北向资金"
        /**
         *  研报
         */
        val TAB_RESEARCH = "研报"
        /**
         *  简况(F10)
         */
        val TAB_INTRODUCTION = "简况(F10)"
        /**
         *  财务
         */
        val TAB_FINANCE = "财务"
        /**
         *  异动
         */
        val TAB_ABNORMAL = "异动"
        /**
         *  成分股
         */
        val TAB_COMPONENT = "成分股"
        /**
         *  头条
         */
        val TAB_HEADLINE = "头条"
    }
}
