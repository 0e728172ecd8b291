/*
 * Receives each polled SectorDetail that SectorDetailPresenter delivers for display.
 */
package app.sector

import mvp.BaseView
import com.sina.ggt.httpprovidermeta.data.SectorDetail

interface SectorDetailView: BaseView {
    fun showSectorDetail(sector: SectorDetail)
}
