@file:JvmName("ICourseKt")

package com.soltetec.base.data.course

/**
 *状态
0=已锁定
1=已过期
2=已解锁
 */
const val LOCKED_STATUS = 0

const val EXPIRED_STATUS = 1

const val UNLOCK_STATUS = 2


/**
 *直播状态
0 预约中
1 直播中
2 已结束
3 回放中
 */
const val LIVING_STATUS_PLAYING = 1

/**
 * The constants are not declared in numeric order. Their values follow the list above.
 */
const val LIVING_STATUS_REPLAY = 3

const val LIVING_STATUS_SUBSCRIBE = 0

const val LIVING_STATUS_FINISH = 2

//课程类型
const val TYPE_LIVING = 0

const val TYPE_VIDEO = 1

const val TYPE_AUDIO = 2

const val TYPE_ARTICLE = 3
const val TYPE_FILE = 4

//问卷
const val TYPE_QUESTIONNAIRE = 5
/**
 * Questionnaire and graduation continue the course type codes after TYPE_FILE.
 */
const val TYPE_GRADUATION = 6
