/*
 * Gives each of five content kinds an integer view type, from 1 to 5.
 */
package com.soltetec.liveroom.data

enum class ColumnLeftType(val viewType: Int) {
    LIVE(1),
    LIVE_PLAY_BACK(2),
    ARTICLE(3),
    VIDEO(4),
    NONE(5);

}
