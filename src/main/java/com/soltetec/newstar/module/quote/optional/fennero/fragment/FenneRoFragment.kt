/*
 * Builds a quote page out of child fragments, each placed in its own container from the binding,
 * and shows view-model analysis data in a survey view. The fragment keeps references to the
 * children it adds so that refresh and reconnect handling can reach them. Event-bus subscription
 * is tied to visibility, so network events are handled only while the page is shown. A completion
 * dialog is posted once, on the first scroll.
 */
package com.soltetec.newstar.module.quote.optional.fennero.fragment

import android.os.Handler
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentFenneRoBinding
import com.soltetec.meta.widget.FloatWindowManager
import com.soltetec.newstar.module.quote.optional.fennero.dialog.AnalysisPlayCompleteDialog
import com.soltetec.newstar.module.quote.optional.fennero.viewmodel.FenneRoViewModel
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.event.NetworkConnectEvent
import fragments.addFragment
import fragments.addFragmentWithTag
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone

class FenneRoFragment :
  BaseMVVMFragment<FenneRoViewModel, FragmentFenneRoBinding>() {

  companion object {
    fun create(): FenneRoFragment {
      return FenneRoFragment()
    }
  }

  /**
   * These stay null until initViews runs, so callers use safe calls on them.
   */
  private var topListFragment: OptionalTopListFragment? = null
  private var investmentStyleFragment: InvestmentStyleFragment? = null
  private var diagnosisFragment: OptionalDiagnosisFragment? = null
  private var newsOverviewFragment: LannoTroOverviewFragment? = null

  /**
   * Unregistering while hidden means reconnect events that arrive then are not handled by this
   * page.
   */
  override fun onInvisibleLazy(isFirst: Boolean) {
    super.onInvisibleLazy(isFirst)
    unregisterSubscriber(this)
  }

  override fun onVisibleLazy(isFirst: Boolean) {
    super.onVisibleLazy(isFirst)
    registerSubscriber(this)
  }

  override fun initViews() {
    super.initViews()
    val dataBinding = binding

    topListFragment = OptionalTopListFragment.newInstance()
    childFragmentManager.addFragmentWithTag(
      dataBinding.containerFour.id,
      topListFragment!!,
      OptionalTopListFragment.javaClass.simpleName,
      true,
      true
    )

    investmentStyleFragment = InvestmentStyleFragment.create()
    childFragmentManager.addFragment(dataBinding.containerTwo.id, investmentStyleFragment!!)

    addDiagnosisFragment()
    addNewsOverviewFragment()
    // The listener fires on every scroll change, and the analysisPending flag limits the dialog to
    // one per fragment instance.
    dataBinding.scrollView.setScanScrollChangedListener {
      // 首次触发滚动监听时，弹窗提示
      if (analysisPending) {
        postPlayCompleteDialog()
        analysisPending = false
      }
    }
  }

  override fun initData() {
    super.initData()
    bindViewModel { this.fetchOverView() }
  }

  override fun initViewModel() {
    bindViewModel {
      // Null data is passed on as null, both to the survey view and to the float-window helper.
      obs({ analysisLiveData }) {
        binding.surveyView.setData(it?.data)
        FloatWindowManager.holder.instance.requireHelper().analysisBean = it?.data
      }
    }
  }

  /**
   * Only the overview fetch and three of the four children are reloaded here, and
   * newsOverviewFragment is left as it is.
   */
  fun refresh() {
    initData()
    investmentStyleFragment?.initData()
    topListFragment?.refreshSelectedTitle()
    diagnosisFragment?.initData()
  }

  fun addDiagnosisFragment() {
    val dataBinding: FragmentFenneRoBinding = binding
    // The child reports whether it has content, and its container is shown or gone to match.
    diagnosisFragment = OptionalDiagnosisFragment.newInstance { boolean ->
      dataBinding.fvDiagnosis.setVisibleOrGone(boolean)
    }
    childFragmentManager.addFragment(dataBinding.fvDiagnosis.id, diagnosisFragment!!)
  }

  fun addNewsOverviewFragment() {
    val dataBinding: FragmentFenneRoBinding = binding
    newsOverviewFragment = LannoTroOverviewFragment.newInstance()
    childFragmentManager.addFragment(dataBinding.containerThree.id, newsOverviewFragment!!)
  }

  fun postPlayCompleteDialog() {
    val handler = Handler()
    // The isAdded check skips the dialog if the fragment was detached during the 1200 ms delay,
    // since childFragmentManager would throw then.
    handler.postDelayed({
      if (isAdded) {
        val dialog = AnalysisPlayCompleteDialog()
        dialog.showDialog(childFragmentManager, getPageTitle())
      }
    }, 1200)
  }

  /**
   * This is true from construction and is cleared by the first scroll callback.
   */
  private var analysisPending = true

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onNetworkConnectEvent(event: NetworkConnectEvent) {
    // On reconnect, the diagnosis fragment is replaced with a new one and the overview is fetched again.
    diagnosisFragment?.let { childFragmentManager.beginTransaction().remove(it).commit() }
    addDiagnosisFragment()
    initData()
    topListFragment?.refreshSelectedTitle()
  }
}
