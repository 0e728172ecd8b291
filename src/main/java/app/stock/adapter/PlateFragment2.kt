/*
 * Shows a ranked list of sector plates and, beside it, a colored map of the same kind of data
 * built from a second request. The base fragment drives the list through createAdapter,
 * createDataObservable and loadData, while loadData here also starts the cloud request, whose
 * result renderCloud turns into a tree of nodes drawn by a MapLayoutView. initViews must run
 * before a cloud result arrives, since it sets cloudContainer, and mapClickListener must be set by
 * the owner before the map is tapped. The cloud subscription is kept in one field so reloads and
 * onDestroy can cancel it.
 */
package app.stock.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.base.ResultSubscriber
import app.color.ChartColors
import app.quote2.StockRankNavigator
import app.support.numbers.setClickListener
import treedata.TreeItemData
import app.treemap.TreeNode
import com.nortevio.arch.widget.CommonTitleView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view.MapLayoutView
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.BKCloud
import com.sina.ggt.httpprovider.data.BKCloudRequest
import com.sina.ggt.httpprovider.data.BKCloudResult
import com.sina.ggt.httpprovider.data.BKPlate
import com.sina.ggt.httpprovider.data.BKPlateRequest
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import kotlin.math.abs
import quote.plate.QuoteHelper
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * request feeds the list call, cloudReques feeds the map call, and source is passed through to the
 * rank page opened on a plate click.
 */
class PlateFragment2(
  title: String,
  val request: BKPlateRequest,
  private val cloudReques: BKCloudRequest,
  val source: String
) : BasePlateListFragment<BKPlate>(title) {

  private var titleView2: CommonTitleView? = null
  private lateinit var cloudContainer: LinearLayout
  private lateinit var mapView: MapLayoutView
  /**
   * Lateinit with no default here, so a map tap before the owner assigns it throws instead of
   * doing nothing.
   */
  lateinit var mapClickListener: () -> Unit
  /**
   * Holds only the cloud request; the list request is handled by the base class.
   */
  private var subscription3: Subscription? = null

  override fun createAdapter(): BaseQuickAdapter<BKPlate, BaseViewHolder> {
    // Six empty plates fill the list until the first real response replaces them.
    return PlateAdapter().apply { setNewData(placeholderPlates) }
  }

  override fun createDataObservable(): Observable<List<BKPlate>> {
    return HttpApiFactory.getQuoteSectorApi2().getPlateRank(request)
      .map { it.data.Datas }
  }

  override fun loadData() {
    super.loadData()
    // 获取图形化数据
    cancelSubscription(subscription3)
    // The previous cloud request is cancelled first, so repeated loads never render an older
    // response after a newer one.
    subscription3 = HttpApiFactory.getQuoteSectorApi2().getCloudPlateQuoteList(cloudReques)
      .observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResultSubscriber<BKCloudResult>() {
        override fun onNext(result: BKCloudResult) {
          renderCloud(result.datas)
        }
      })
  }

  override fun initViews() {
    super.initViews()
    titleView2 = contentView.findViewById(R.id.ctv_title2) as CommonTitleView
    titleView2?.run {
      setClickListener { headerClickListener.invoke() }
      setTitleImage(getIconRes())
    }
    val adapter1 = adapter as PlateAdapter
    // Plates without a code are ignored, since the rank page needs the code to list members.
    adapter1.clickListener = onPlateClick@{ item, idx ->
      // 跳转到个股列表
      if (item.PlateCode.isNullOrEmpty()) return@onPlateClick
      // PlateType 1 and 2 pick industry and concept; every other value, including unknown ones, is
      // treated as region.
      val (eventName, plateType) = when (request.PlateType) {
        1 -> "click_specific_industry_platetab" to "industry"
        2 -> "click_specific_concept_platetab" to "concept"
        else -> "click_specific_region_platetab" to "region"
      }
      // 统计点击的板块位置
      SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
        .withElementContent(eventName)
        .withParam("location_ranking", idx + 1)
        .track()
      StockRankNavigator.openRankPage(
        item.market,
        context,
        item.PlateName,
        QuoteRankPage.BK_PLATE_COMPONENT,
        item.PlateCode,
        source,
        bkType = plateType
      )
    }
    cloudContainer = contentView.findViewById(R.id.ll_cloud_container)
  }

  /**
   * A getter, so each access builds a new list of six plates rather than sharing one.
   */
  @Suppress("UNCHECKED_CAST")
  private val placeholderPlates: List<BKPlate>
    get() = listOf(BKPlate(), BKPlate(), BKPlate(), BKPlate(), BKPlate(), BKPlate()) as List<BKPlate>

  private fun renderCloud(items: List<BKCloud>) {
    // Starts as [0, 0], so with no positive rates the max stays 0, with no negative rates the min
    // stays 0, and a null rate counts as 0.0.
    val bounds = DoubleArray(2) //bounds[0] 最大值,  bounds[1] 最小值
    for ((index, cloud) in items.withIndex()) {
      val value = cloud.getFormatRate() ?: 0.0
      if (value >= 0) {
        if (value > bounds[0]) {
          bounds[0] = value
        }
      } else {
        if (value < bounds[1]) {
          bounds[1] = value
        }
      }
    }
    // Makes the range symmetric around zero using the larger magnitude: rates 3.2, -5.0 and 1.0
    // give [3.2, -5.0], then [5.0, -5.0]; an empty list stays [0, 0].
    if (abs(bounds[0]) > abs(bounds[1])) {
      bounds[1] = -bounds[0]
    } else {
      bounds[0] = abs(bounds[1])
    }
    val rootNode = TreeNode()
    for ((index, cloud) in items.withIndex()) {
      //颜色
      val color = ChartColors.getValueColor(cloud.getFormatRate() ?: 0.0, bounds[0], bounds[1])
      val rate = QuoteHelper.formatNumber(cloud.getFormatRate(), 2, "%%", true)
      // Only the first node gets the label prefix, and only when the rate formatted to a real
      // number rather than the "- -" placeholder.
      val popText = if (index == 0 && "- -" != rate) "涨跌幅: $rate" else rate
      val child = TreeNode(TreeItemData(cloud.Proportion, popText, color, cloud.PlateName, cloud))
      rootNode.addChild(child)
    }
    rootNode.setBounds(bounds)
    // Each result builds a new MapLayoutView, so old ones must go or maps would stack up.
    cloudContainer.removeAllViews() //重新加载，先把之前的view删掉
    // 顶层区域
    mapView = MapLayoutView(context, rootNode)
    mapView.layoutParams = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.MATCH_PARENT,
      LinearLayout.LayoutParams.MATCH_PARENT
    )
    mapView.setOnItemClickListener { mapClickListener.invoke() }
    cloudContainer.addView(mapView)
    cloudContainer.visibility = View.VISIBLE
  }

  override fun onDestroy() {
    // Cancelled before super so no late result reaches renderCloud after the views are released.
    cancelSubscription(subscription3)
    subscription3 = null
    super.onDestroy()
  }

  override fun createView(
    inflater: LayoutInflater,
    container: ViewGroup,
    bundle: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_market_plate, container, false)
  }
}
