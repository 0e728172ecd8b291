/*
 * Shows a home page of five news columns in a RecyclerView, each column keyed by an iType from 100
 * to 500. The page starts with placeholder columns and then asks the view model to fetch all five
 * at once, on first load and again on pull-to-refresh. Each column's LiveData result is sent to
 * handleResult along with its iType, a maximum item count and a payload tag. From there,
 * handleSuccess updates, inserts or removes that column in homeItems. The adapter holds this same
 * list, so every change to homeItems has to be followed by a matching notify call.
 */
package com.soltetec.jupiter.module.home.diagram.ui.fragment

import android.view.View
import androidx.lifecycle.LiveData
import app.base.onCallbackV2
import news.column.YtkdNewsColumn
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.databinding.FragmentSpecialv2YtkdBinding
import com.soltetec.jupiter.module.home.data.SpecialColumnType
import com.soltetec.jupiter.module.home.data.YtkdNewsInfo
import com.soltetec.jupiter.module.home.diagram.ui.adapter.YtkdHomeAdapter
import com.soltetec.jupiter.module.home.diagram.viewmodel.YtkdViewModel

class SpecialV2YtkdFragment : BaseMVVMFragment<YtkdViewModel, FragmentSpecialv2YtkdBinding>() {

    companion object {
        fun create() = SpecialV2YtkdFragment()
    }

    private val viewCache = mutableMapOf<Int, View>()

    // 数据源列表
    private lateinit var homeItems: MutableList<YtkdNewsColumn>

    // 小首页适配器
    private val adapter: YtkdHomeAdapter by lazy { YtkdHomeAdapter(homeItems) }

    override fun initViews() {
        super.initViews()
        // The guard keeps the list instance when the view is recreated but the fragment survives,
        // because the lazy adapter was built around this exact list and a new list would detach
        // the two.
        if (!::homeItems.isInitialized) homeItems = createSampleItems()

        with(binding) {
            // This first access creates the lazy adapter, so it must come after homeItems is set;
            // reading adapter earlier would throw because the lateinit list is not yet
            // initialized.
            recyclerView.adapter = adapter

            // A refresh re-runs all five requests, and every result path calls finishRefresh, so
            // the spinner stops when the first column answers.
            smartRefreshLayout2.setOnRefreshListener {
                loadData()
            }
        }
    }

    override fun initData() {
        loadData()
    }

    // 各栏目数据回调：itemType、截取数量与局部刷新标志
    override fun initViewModel() {
        // Banner keeps up to 20 items, Jycq up to 10, and the three middle columns up to 6, which
        // matches the counts requested in BindColumnsAction.
        obs(BannerSource) {
            handleResult(it, 100, 20, "payload_item_banner")
        }
        obs(TsagSource) {
            handleResult(it, 200, 6, "payload_item_tsag")
        }
        obs(TscjSource) {
            handleResult(it, 300, 6, "payload_item_tscj")
        }
        obs(TjcylSource) {
            handleResult(it, 400, 6, "payload_item_tjcyl")
        }
        obs(JycqSource) {
            handleResult(it, 500, 10, "payload_item_jycq")
        }
    }

    /**
     * The two empty entries per column let the list draw placeholder rows before any data arrives.
     * The columns are in ascending iType order, the same order handleSuccess relies on.
     */
    private fun createSampleItems(): MutableList<YtkdNewsColumn> {

        // 各栏目的占位数据
        val items = mutableListOf(
            YtkdNewsColumn(
                iType = 100,
                mutableListOf(YtkdNewsInfo(), YtkdNewsInfo())
            ),
            YtkdNewsColumn(
                iType = 200,
                mutableListOf(YtkdNewsInfo(), YtkdNewsInfo())
            ),
            YtkdNewsColumn(
                iType = 300,
                mutableListOf(YtkdNewsInfo(), YtkdNewsInfo())
            ),
            YtkdNewsColumn(
                iType = 400,
                mutableListOf(YtkdNewsInfo(), YtkdNewsInfo())
            ),
            YtkdNewsColumn(
                iType = 500,
                mutableListOf(YtkdNewsInfo(), YtkdNewsInfo())
            )
        )

        return items
    }


    /**
     * Four columns are requested with column red type 3, while Jycq uses 4.
     */
    private object BindColumnsAction : (YtkdViewModel) -> Unit {
        override fun invoke(bindViewModel: YtkdViewModel) {
            //Banner
            bindViewModel.loadColumnNews(
                SpecialColumnType.JFZG_APNG_BANNER.code,
                3,
                null,
                20
            )

            //Tsag
            bindViewModel.loadColumnNews(
                mSpecialColumnCode = SpecialColumnType.JFZG_APNG_AGU.code,
                mColumnRedType = 3,
                mUserId = null,
                mNum = 6
            )

            //Tscj
            bindViewModel.loadColumnNews(
                mSpecialColumnCode = SpecialColumnType.JFZG_APNG_CAIJING.code,
                mColumnRedType = 3,
                mUserId = null,
                mNum = 6
            )

            //Tjcyl
            bindViewModel.loadColumnNews(

                mSpecialColumnCode = SpecialColumnType.JFZG_APNG_CHANYELIAN.code,
                mColumnRedType = 3,
                mUserId = null,
                mNum = 6
            )

            //Jycq
            bindViewModel.loadColumnNews(
                mSpecialColumnCode = SpecialColumnType.JFZG_APNG_JIYECHANGQING.code,
                mColumnRedType = 4,
                mUserId = null,
                mNum = 10
            )
        }
    }

    /**
     * Each source object picks one column's LiveData from the view model, so the observers in
     * initViewModel need no lambdas that capture the fragment.
     */
    private object BannerSource : (YtkdViewModel) -> LiveData<Resource<List<YtkdNewsInfo>>> {
        override fun invoke(obs: YtkdViewModel): LiveData<Resource<List<YtkdNewsInfo>>> = obs.getBannerNews()
    }

    private object TsagSource : (YtkdViewModel) -> LiveData<Resource<List<YtkdNewsInfo>>> {
        override fun invoke(obs: YtkdViewModel): LiveData<Resource<List<YtkdNewsInfo>>> = obs.getAguNews()
    }

    private object TscjSource : (YtkdViewModel) -> LiveData<Resource<List<YtkdNewsInfo>>> {
        override fun invoke(obs: YtkdViewModel): LiveData<Resource<List<YtkdNewsInfo>>> = obs.getCaijingNews()
    }

    private object TjcylSource : (YtkdViewModel) -> LiveData<Resource<List<YtkdNewsInfo>>> {
        override fun invoke(obs: YtkdViewModel): LiveData<Resource<List<YtkdNewsInfo>>> = obs.getChanyelianNews()
    }

    private object JycqSource : (YtkdViewModel) -> LiveData<Resource<List<YtkdNewsInfo>>> {
        override fun invoke(obs: YtkdViewModel): LiveData<Resource<List<YtkdNewsInfo>>> = obs.getJiyechangqingNews()
    }

    private fun loadData() {
        runWithViewModel(BindColumnsAction)
    }

    private fun handleResult(
        resource: Resource<List<YtkdNewsInfo>>,
        itemType: Int,
        size: Int,
        payload: String,
    ) {
        // Only the message path removes the column; the error path just stops the refresh and
        // leaves the placeholder or older data on screen.
        resource.onCallbackV2 {
            setValueSuccessCallback { news ->
                with(binding) {
                    smartRefreshLayout2.finishRefresh()
                    handleSuccess(news, itemType, size, payload)
                }
            }
            setMessageCallback {
                with(binding) {
                    smartRefreshLayout2.finishRefresh()
                    // 请求失败时移除该类型的条目
                    val index = homeItems.indexOfFirst { viewData ->
                        viewData.iType == itemType
                    }
                    if (index != -1) {
                        homeItems.removeAt(index)
                        adapter.notifyItemRemoved(index)
                    }
                }
            }
            setErrorCallback {
                binding.smartRefreshLayout2.finishRefresh()
            }
        }
    }

    /**
     * @param news 资讯数据
     * @param viewType 需要更新的itemType
     * @param size 截取的数量
     * @param payPark 更新item的标志
     */
    private fun handleSuccess(
        news: List<YtkdNewsInfo>,
        viewType: Int,
        size: Int,
        payPark: String,
    ) {
        // An empty result is handled the same way as a message failure: the column is removed.
        if (news.isNotEmpty()) {

            val index = homeItems.indexOfFirst { viewData ->
                viewData.iType == viewType
            }
            //更新数据并且截取到符合的数量
            if (index != -1) {
                // 1.已经存在更新数据源，然后通过notifyItem
                homeItems[index].ytkdColumnInfoList = news.take(size).toList()
                adapter.notifyItemChanged(index, payPark)
            } else {
                // 2.不存在添加数据源，然后通知刷新
                if (100 == viewType) {
                    //Banner
                    homeItems.add(0, YtkdNewsColumn(100, news.take(size).toList()))
                    adapter.notifyItemInserted(0)
                } else {
                    if (500 == viewType) {
                        homeItems.add(YtkdNewsColumn(500, news.take(size).toList()))
                        adapter.notifyItemInserted(homeItems.size - 1)
                    } else {
                        // 其他类型追加后按 iType 排序
                        homeItems.add(YtkdNewsColumn(viewType, news.take(size).toList()))
                        if (homeItems.size > 1) {
                            // Appending [200] to [100,300,500] gives [100,300,500,200], and
                            // sorting restores [100,200,300,500]. Since several positions can
                            // shift, the whole adapter is refreshed instead of one row.
                            homeItems.sortWith { o1, o2 -> compareValues(o1.iType, o2.iType) }
                        }
                        adapter.notifyDataSetChanged()
                    }

                }
            }
        } else {
            // 3.数据源为空时移除该类型的条目
            val index = homeItems.indexOfFirst { viewData ->
                viewData.iType == viewType
            }
            if (index != -1) {
                homeItems.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the cached View references, which belong to the view hierarchy that was just
        // destroyed.
        viewCache.clear()
    }
}
