/*
 * Opens the quote screen for a block only when isValidBlock is true and passes every argument
 * through unchanged; otherwise it shows a toast saying the block is no longer valid.
 */
package app.block.info

import android.content.Context
import quote.jumpToPlate
import util.ToastUtils

object BlockInfoHelper {
    fun showBlockInfo(
        context: Context,
        blockCode: String?,
        blockName: String?,
        blockType: String?,
        isValidBlock: Boolean,
        blockPos: String?
    ) {
        if (isValidBlock) {
            jumpToPlate(
                context,
                blockCode,
                blockName,
                blockType,
                isValidBlock,
                blockPos
            )
        } else {
            ToastUtils.showToast(context, "该板块已失效，无法获取行情信息")
        }
    }
}
