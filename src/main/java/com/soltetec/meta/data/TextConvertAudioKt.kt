/*
 * Defines gesture animation codes as top-level string constants. TextConvertAudio compares its
 * interactionType against RH_HELLO, RLH_WELCOME and RH_PLEASE1, and the JvmName sets the Java
 * class that holds them.
 */
@file:JvmName("TextConvertAudioKt")

package com.soltetec.meta.data

const val META_GESTURE_LH_INTRODUCED = "A_LH_introduced_O"//左手1、左手介绍1个
const val META_GESTURE_LH_PLEASE = "A_LH_please1_O"//左手2、左手向当前手势请1个
const val META_GESTURE_LH_CLICK = "A_LH_click1_O"//左手3、左手点一次1个


const val META_GESTURE_RH_INTRODUCED = "A_RH_introduced1_O"//右手1、右手介绍1个
const val META_GESTURE_RH_PLEASE = "A_RH_please_O"//右手2、右手向当前手势请1个
/**
 * needGesture matches this code, not META_GESTURE_RH_PLEASE.
 */
const val META_GESTURE_RH_PLEASE1 = "A_RH_please1_O"//右手2、右手向当前手势请11个
const val META_GESTURE_RH_CLICK = "A_RH_click1_O"//右手3、右手点一次1个
const val META_GESTURE_RH_EMPHASIZE = "A_RH_emphasize2_O"//右手3、右手强调
const val META_GESTURE_RH_HELLO = "A_RH_hello_O"//右手欢迎
const val META_GESTURE_RH_HELLO_MUTE = "A_RH_hello_O_Mute"//右手欢迎（静音）


const val META_GESTURE_RLH_INTRODUCED = "A_RLH_introduced_O"//双手1、双手介绍
const val META_GESTURE_RLH_WELCOME = "A_RLH_welcome_O"//双手欢迎1个
