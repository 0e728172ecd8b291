package com.soltetec.jupiter.module.portrait.data

/**
 *  description : 刷新自选股画像事件
 */
class OptionalPortraitRefreshEvent
