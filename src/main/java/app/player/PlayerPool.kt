/*
 * Keeps two reusable player slots at indices 0 and 1; releaseAll releases any player present and
 * empties both slots.
 */
package app.player

import com.tencent.liteav.demo.play.SuperPlayerView

class PlayerPool {
    // 固定两个播放器位置，按下标复用
    var players: MutableList<SuperPlayerView?> = ArrayList<SuperPlayerView?>().apply {
        add(0, null)
        add(1, null)
    }

    fun releaseAll() {
        players[0]?.release()
        players[0] = null
        players[1]?.release()
        players[1] = null
    }

}
