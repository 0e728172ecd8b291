/*
 * Compile-time defaults for voice, flow ids and online background; Java callers reach them through
 * VirtualConfigInfoKt.
 */
@file:JvmName("VirtualConfigInfoKt")

package com.soltetec.base.data

const val DEFAULT_VCN = "x4_chaoge"
const val DEFAULT_FLOW_ID = "110321001"
const val WOMAN_FLOW_ID = "110384002"

const val DEFAULT_ONLINE_VIDEO_BG_URL = "https://assets.example/background.png"
