/*
 * Names a list type for cash-flow items; every override only forwards to ArrayList, so lookups and
 * removals match items by data-class equality across all properties.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

class CashFlowModel : ArrayList<CashFlowModelItem>() {
    override fun contains(element: CashFlowModelItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: CashFlowModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CashFlowModelItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: CashFlowModelItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): CashFlowModelItem {
        return super.removeAt(index)
    }

}
