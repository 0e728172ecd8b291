/*
 * Callbacks through which ChainListPresenter hands chain data to the screen; each show method can
 * receive null when a load fails or returns nothing usable.
 */
package app.chain

import mvp.BaseView
import com.sina.ggt.httpprovider.data.chain.ChainListBean
import com.sina.ggt.httpprovider.data.chain.ChainMainBean

interface ChainView : BaseView {
    fun showChainList(list: List<ChainListBean>?)

    fun showNewChain(result: ChainMainBean?)

    fun showChainInfo(result: ChainMainBean?,currentTime:Long?)

    fun showLoading()

    fun hideLoading()
}
