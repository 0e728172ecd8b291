/*
 * Pairs a label dialog item with the selected position index.
 */
package com.soltetec.jupiter.module.stockportrait.data

data class PortraitLabelBottomSelectedBean(
        var item: PortraitLabelDialogItem,
        var selectedPosition: Int
)
