/*
 * Shows Wave records in a vertical RecyclerView. onViewCreated sets the layout manager and builds
 * an adapter that binds each record's time, name, action and change to the row's four text views.
 * It then fills the list with eleven identical fixed records. Nothing is loaded from the
 * presenter.
 */
package com.soltetec.newstar.module.quote.detail.individual.wave

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.newstar.provider.framework.NBBaseFragment
import kotlinx.android.synthetic.main.fragment_wave_list.*
import presenter.FragmentPresenter
import app.wave.Wave

class WaveListFragment : NBBaseFragment<FragmentPresenter<*, *>>() {

    private var adapter: BaseQuickAdapter<Wave, BaseViewHolder>? = null


    override fun getLayoutResource(): Int {
        return R.layout.fragment_wave_list
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rc.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Rows are inflated from item_wave_record; the time view's id comes from a different R
        // class than the other three.
        adapter = object : BaseQuickAdapter<Wave, BaseViewHolder>(R.layout.item_wave_record) {
            override fun convert(helper: BaseViewHolder, item: Wave?) {
                // item!! throws if the list ever holds a null entry.
                helper.getView<TextView>(com.soltetec.common.data.R.id.tv_time).text = item!!.time
                helper.getView<TextView>(R.id.tv_name).text = item.name
                helper.getView<TextView>(R.id.tv_action).text = item.action
                helper.getView<TextView>(R.id.tv_change).text = item.change

            }

        }
        rc.adapter = adapter
        // Eleven copies of one fixed record, so every row shows the same values.
        val list = listOf(
            Wave("13:00", "博天环境", "猛烈打压", "3%"),
            Wave("13:00", "博天环境", "猛烈打压", "3%"),
            Wave("13:00", "博天环境", "猛烈打压", "3%"),
            Wave("13:00", "博天环境", "猛烈打压", "3%"),
            Wave("13:00", "博天环境", "猛烈打压", "3%"),
            Wave("13:00", "博天环境", "猛烈打压", "3%"),
            Wave("13:00", "博天环境", "猛烈打压", "3%"),
            Wave("13:00", "博天环境", "猛烈打压", "3%"),
            Wave("13:00", "博天环境", "猛烈打压", "3%"),
            Wave("13:00", "博天环境", "猛烈打压", "3%"),
            Wave("13:00", "博天环境", "猛烈打压", "3%")
        )
        // setNewData replaces the adapter's contents and refreshes the list.
        adapter!!.setNewData(list)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
