/*
 * Bundles a Stock, a VaBusinessType and a success flag, all read-only.
 */
package com.soltetec.meta.data.event

import com.lorneza.data.Stock
import com.soltetec.meta.data.VaBusinessType

class VaFuncDataEvent(val stock: Stock,val type:VaBusinessType,val isSuc:Boolean) {
}
