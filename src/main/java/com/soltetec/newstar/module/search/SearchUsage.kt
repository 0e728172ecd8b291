/*
 * Binds each search scenario to its input hint and right-button text, and hands out the tab
 * configuration that scenario uses. The screen picks a constant, reads its two string resources
 * for the search bar and calls getSearchManager to get the tabs. Enum constants are single
 * instances, so mSearchManager is state shared by every caller that uses the same constant.
 */
package com.soltetec.newstar.module.search

import com.soltetec.newstar.R
import search.tab.AiSearchTabConfig
import search.tab.ChatSearchTabConfig
import search.tab.CommonSearchTabConfig
import search.tab.NordeBexSearchTabConfig
import search.tab.IndustryChainSearchTabConfig
import search.tab.MetaAssistantSearchTabConfig
import search.tab.OverlayingSearchTabConfig
import search.tab.ResearchSearchTabConfig
import search.tab.SearchTabConfig
import search.tab.StockOnlySearchTabConfig
import search.tab.StockSearchTabConfig

/**
 * 搜索应用场景
 * @param searchHintText 搜索框输入框提示词
 * @param rightActionText 搜索框右侧按钮文字
 */
enum class SearchUsage(val searchHintText: Int, val rightActionText: Int) {
    /**
     * 通用
     */
    COMMON(R.string.search_hint_text_common, R.string.search_action_text_common),

    /**
     * AI stock examination; shares the common right-button text.
     */
    AI_EXAMINE(R.string.search_hint_text_ai_examine, R.string.search_action_text_common),

    /**
     * 天眼
     */
    GOD_EYE(R.string.search_hint_text_god_eye, R.string.search_action_text_common),

    /**
     * 投研支持
     */
    RESEARCH_SEARCH(R.string.search_hint_text_research_support, R.string.search_action_text_common),

    /**
     * CHAT is the only constant whose right button uses search_action_text_clear instead of the
     * common text.
     */
    CHAT(R.string.search_hint_text_chat, R.string.search_action_text_clear),

    /**
     * 产业链
     */
    INDUSTRY_CHAIN(R.string.search_hint_text_industry_chain, R.string.search_action_text_common),

    /**
     * 筹码分布
     */
    CHIP_DISTRIBUTE(R.string.search_hint_text_chat, R.string.search_action_text_common),

    /**
     * 股票画像
     */
    STOCK_PORTRAIT(R.string.search_hint_text_stock_protrait, R.string.search_action_text_common),

    /**
     * 叠加对比
     */
    OVERLAYING(R.string.search_hint_text_research_support, R.string.search_action_text_common),

    /**
     * 小助理
     */
    META_ASSISTANT(R.string.search_hint_text_chat, R.string.search_action_text_common);
    
    /**
     * When assigned, this instance takes precedence over the per-constant default in
     * getSearchManager. Because it lives on an enum constant, a value set here is seen by every
     * later user of that scenario.
     */
    var mSearchManager: SearchTabConfig? = null
    
    /**
     * Returns the assigned mSearchManager if there is one; otherwise it creates the config that
     * matches this constant, for example a StockSearchTabConfig for CHIP_DISTRIBUTE.
     */
    fun getSearchManager(): SearchTabConfig? {
        var local = mSearchManager
        if (local != null) return local
        
        // The when is exhaustive over all ten constants, so adding a constant without a branch
        // here will not compile.
        local = when (this) {
            COMMON -> CommonSearchTabConfig()
            AI_EXAMINE -> AiSearchTabConfig()
            GOD_EYE -> NordeBexSearchTabConfig()
            RESEARCH_SEARCH -> ResearchSearchTabConfig()
            CHAT -> ChatSearchTabConfig()
            INDUSTRY_CHAIN -> IndustryChainSearchTabConfig()
            CHIP_DISTRIBUTE -> StockSearchTabConfig()
            STOCK_PORTRAIT -> StockOnlySearchTabConfig()
            OVERLAYING -> OverlayingSearchTabConfig()
            META_ASSISTANT -> MetaAssistantSearchTabConfig()
        }
        
        return local
    }
}
