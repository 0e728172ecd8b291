/*
 * Holds AiHotStockItem entries as a plain ArrayList.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

//AI热点接口
class AiHotStock:ArrayList<AiHotStockItem>(){
    /**
     * Returns the inherited count unchanged.
     */
    override val size:Int
        get()=super.size
}
