/*
 * A concrete replay view with no content of its own. Each constructor calls an init that does
 * nothing, so it keeps only the base's clickability and listeners.
 */
package com.tencent.liteav.demo.play.tips.replay

import android.content.Context
import android.util.AttributeSet

class EmptyVodReplayView : BaseReplayView {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {}
}
