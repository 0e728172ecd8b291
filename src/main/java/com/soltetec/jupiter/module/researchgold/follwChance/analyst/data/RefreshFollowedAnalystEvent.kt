package com.soltetec.jupiter.module.researchgold.follwChance.analyst.data

/**
 * @Description: 刷新关注的研究员
 */
class RefreshFollowedAnalystEvent()
