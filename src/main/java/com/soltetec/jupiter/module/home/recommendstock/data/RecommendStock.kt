/*
 * Defines two tab identifier strings as top-level constants.
 */
package com.soltetec.jupiter.module.home.recommendstock.data

const val TAB_JFZG_JH_TG1 = "jfzg_jh_tg1"

const val TAB_JFZG_JH_TG2 = "jfzg_jh_tg2"
