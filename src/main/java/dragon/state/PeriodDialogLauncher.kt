/*
 * Opens the period picker dialog and passes the chosen title to an optional callback.
 */
package dragon.state

import androidx.fragment.app.FragmentManager
import com.soltetec.newstar.module.quote.dragon.business.widget.DtBusinessDetailPeriodDialog

class PeriodDialogLauncher(private val onPeriodSelected: ((String?) -> Unit)?) {

    fun show(childFm: FragmentManager, period: String?) {
        DtBusinessDetailPeriodDialog.show(childFm, period, object : DtBusinessDetailPeriodDialog.SelectIndexListener {
            override fun onSelect(indexTitle: String?) {
                // With a null callback the selection is dropped, and the title passed on may be
                // null.
                onPeriodSelected?.invoke(indexTitle)
            }
        })
    }
}
