/*
 * Shows a titled header above a three-column grid of plate items, where a subclass supplies both
 * the adapter and an Rx stream that loads the list. The view is inflated in createView.
 * onViewCreated then runs initViews, which wires the title, builds the adapter through
 * createAdapter and attaches it to the grid. loadData later subscribes to createDataObservable and
 * replaces the adapter contents on the main thread. Only one load subscription is kept, because
 * each call cancels the previous one first.
 */
package app.stock.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import resource.ui.ApiException
import app.base.ResultSubscriber
import app.lifecycle3.BasePage
import app.support.numbers.dpToPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.quote.quotelist.widget.ItemDecorationAlbumColumns
import app.banner3.BasePresenter
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

abstract class BasePlateListFragment<T>(private val title: String, private val showDrawable: Boolean = false) : BasePage<BasePresenter<*, *>>() {

    private var subscription: Subscription? = null
    private var headerView: View? = null
    private var titleView: TextView? = null

    /**
     * Must be assigned before the title is tapped, since the click handler set in initViews calls
     * it unconditionally and an unset lateinit throws.
     */
    lateinit var headerClickListener: () -> Unit

    private lateinit var recyclerView: RecyclerView
    /**
     * Assigned in initViews, so it cannot be used before onViewCreated; subclasses cast it to
     * their concrete adapter after calling super.initViews.
     */
    lateinit var adapter: BaseQuickAdapter<T, BaseViewHolder>

    override fun createView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        return inflater.inflate(R.layout.layout_base_plate, container, false)
    }

    override fun onViewCreated(rootView: View, bundle: Bundle?) {
        super.onViewCreated(rootView, bundle)
        initViews()
    }

    open fun initViews() {
        headerView = contentView.findViewById(R.id.header)
        titleView = contentView.findViewById<View>(R.id.tv_title) as? TextView
        recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler_view)
        // With showDrawable set, the title's compound drawables are cleared by passing 0 for all
        // four sides.
        if (showDrawable){
            titleView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        titleView?.text = title
        titleView?.setOnClickListener { headerClickListener() }

        adapter = createAdapter()
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.addItemDecoration(ItemDecorationAlbumColumns(1.dpToPx(), 3))
        recyclerView.adapter = adapter
    }

    abstract fun createAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    abstract fun createDataObservable(): Observable<List<T>>

    open fun loadData() {
        cancelSubscription(subscription)
        // Results are moved to the main thread because both callbacks touch views and the adapter.
        subscription = createDataObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultSubscriber<List<T>>() {
                override fun onError(e: ApiException?) {
                    // A failed load hides the header before the shared error handling in
                    // ResultSubscriber runs.
                    headerView?.visibility = View.GONE
                    super.onError(e)
                }

                override fun onNext(list: List<T>) {
                    // The header is only shown while there is something to list
                    headerView?.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                    adapter.setNewData(list)
                }
            })
    }

    open fun cancelSubscription(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    /**
     * Only the three titles listed map to an icon; any other title returns 0.
     */
    open fun getIconRes(): Int {
        return when (title) {
            "地区板块" -> R.drawable.ic_region_plate
            "概念板块" -> R.drawable.ic_concept_plate
            "行业板块" -> R.drawable.ic_industry_plate
            else -> 0
        }
    }
}
