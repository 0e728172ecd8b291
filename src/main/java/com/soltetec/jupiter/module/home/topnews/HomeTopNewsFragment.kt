/*
 * Shows the home page's top news as a vertical list, and a tap on a row opens that article in a
 * web view. Both initData and refreshData ask the view model to fetch. The observer in
 * initViewModel then routes each result into setNewsData, which keeps at most three items and, on
 * error, leaves a list that is already shown.
 */
package com.soltetec.jupiter.module.home.topnews

import androidx.recyclerview.widget.LinearLayoutManager
import app.base.onCallbackV2
import app.webbridge.WebViewActivityUtil
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.AlriVanBean
import com.soltetec.jupiter.databinding.FragmentHomeTopNewsBinding
import com.soltetec.jupiter.module.home.topnews.adapter.HomeTopNewsAdapter
import com.soltetec.jupiter.module.home.topnews.viewmodel.TopNewViewMode

/**
 * 首页头条
 */
class HomeTopNewsFragment : BaseMVVMFragment<TopNewViewMode, FragmentHomeTopNewsBinding>() {

  companion object {
    fun create(): HomeTopNewsFragment = HomeTopNewsFragment()
  }

  override fun initViews() {
    super.initViews()
    binding.recyclerView.apply {
      layoutManager = this@HomeTopNewsFragment.layoutManager
      adapter = this@HomeTopNewsFragment.adapter
    }
  }

  override fun initData() {
    super.initData()
    viewModel?.fetchTopNewData()
  }

  override fun initViewModel() {
    bindViewModel {
      // A message result clears the list, while an error result clears it only when nothing is
      // shown yet.
      observeLiveData(getTopNewsData()) {
        it.onCallbackV2 {
          messageCallback { setNewsData(null) }
          errorCallback { setNewsData(null, true) }
          valueSuccessCallback { setNewsData(it) }
        }
      }
    }
  }

  private val layoutManager by lazy { LinearLayoutManager(requireContext()) }

  /**
   * The adapter is lazy because requireContext only works once the fragment is attached, and
   * initViews is the first code to read it.
   */
  private val adapter by lazy {
    HomeTopNewsAdapter().apply {
      setOnItemClickListener { _, _, position ->
        val bean = this.data.getOrNull(position)
        // If no bean exists at that position, an empty id and title are passed.
        startActivity(
          WebViewActivityUtil.openArticle(requireContext(),
            bean?.newsId ?: "",
            title = bean?.title ?: "", source = "main_page"))
      }
    }
  }

  /**
   * 刷新头条
   */
  fun refreshData() {
    viewModel?.fetchTopNewData()
  }

  /**
   * @param isError 是否有错误，有错误且有数据则不刷新
   */
  fun setNewsData(list: List<AlriVanBean>?, isError: Boolean = false) {
    // For example, an error while 2 items are shown returns here, but an error with an empty list
    // sets null.
    if (isError && adapter.data.isNotEmpty()) return
    // Keeping three items matches the three rank icons in the adapter.
    adapter.setNewData(list?.take(3))
  }
}
