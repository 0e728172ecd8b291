/*
 * Holds one Boolean flag, mutable after construction because it is a var.
 */
package com.soltetec.meta.data.event

class FirstEnterMainShowDialogEvent(var isShowSettingNoticeDialog: Boolean)
