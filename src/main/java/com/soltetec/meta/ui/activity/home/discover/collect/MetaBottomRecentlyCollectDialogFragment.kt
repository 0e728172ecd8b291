/*
 * Shows a bottom-anchored dialog that lists the user's recently collected questions, loaded from
 * MetaRepository into MyCollectAdapter. Outside edit mode, tapping a row opens a chat for that
 * question and closes the dialog. In edit mode, taps toggle row selection, and the select-all
 * control and delete button follow the adapter's selected items. Deleting posts the selected
 * questions; on success it posts an EventBus event carrying the stored code and removes the rows
 * locally. Repository calls run in a MainScope that is cancelled in onDestroy.
 */
package com.soltetec.meta.ui.activity.home.discover.collect

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.live.VirtualChatLauncher
import app.meta.repository.MetaRepository
import app.navigation.optionalArgument
import app.support.numbers.getColorCompat
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.util5.ToastUtils
import app.view.GradientDrawables
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.dialog.JupiterBaseDialog
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaChatQuestionInfo
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.databinding.FragmentMetaBottomRecentlyCollectBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import likeaction.clickMyCollectionPage
import likeaction.clickMyCollectionQuestion
import likeaction.sourceTabParams
import model.DiscoverCardItem
import org.greenrobot.eventbus.EventBus
import extensions.getColorCompat
import resource.ui.onCallbackV2

@NBSInstrumented
class MetaBottomRecentlyCollectDialogFragment : JupiterBaseDialog() {

    /**
     * Set in onCreateView; UI code reaches it only through safe calls, so those steps do nothing
     * while it is null.
     */
    private var binding: FragmentMetaBottomRecentlyCollectBinding? = null
    private val metaRepository by lazy { MetaRepository() }
    /**
     * Coroutines here resume on the main thread, so repository results are applied straight to the
     * views.
     */
    private val uiScope = MainScope()
    /**
     * Filled by newInstance and read only when the delete event is posted, where null falls back
     * to an empty string.
     */
    private var code by optionalArgument<String>()

    // 是否编辑模式
    private var editMode: Boolean = false

    /**
     * The first callback flips a row's selection and refreshes the bottom controls; the second
     * opens the question, but only when edit mode is off.
     */
    private val mAdapter: MyCollectAdapter by lazy {
        MyCollectAdapter({ item, pos ->
            //点击选中状态
            item.isSelected = !item.isSelected
            mAdapter.notifyItemChanged(pos, "payload_item_select")

            binding?.let {
                val selectedList = mAdapter.getSelectedItems()
                it.tvDeleteSubmit.isEnabled = selectedList.isNotEmpty()
                // Select-all is marked only when every row is selected: with 3 rows, 2 selected
                // gives false and 3 gives true, and no selection always gives false.
                it.tvCheckAll.isSelected =
                    !(selectedList.isEmpty() || selectedList.size != mAdapter.data.size)
            }

        }, { item, pos ->
            //点击item，打开对话框
            if (!editMode) {
                // A non-empty topicId opens the question as a topic, passing the text, the topicId
                // and funcCode "topic"; otherwise only the question text is sent, inside a
                // VirtualStock.
                item.topicId.let {
                    if (!TextUtils.isEmpty(it)) {
                        VirtualChatLauncher.openQuestion(
                            requireContext(), MetaChatQuestionInfo(
                                extra = hashMapOf(
                                    "intentContent" to item.question,
                                    "topicId" to item.topicId,
                                    "funcCode" to "topic"
                                ) as Map<String, String>, trackMap = sourceTabParams(
                                    "点击",
                                    "发现页",
                                    "收藏二级页"
                                )
                            )
                        )
                    } else {
                        VirtualChatLauncher.openQuestion(
                            requireContext(), MetaChatQuestionInfo(
                                stock = VirtualStock(
                                    question = item.question
                                ),
                                trackMap = sourceTabParams("点击", "发现页", "收藏二级页")
                            )
                        )
                    }
                }
                clickMyCollectionQuestion("收藏二级页")

                dismissAllowingStateLoss()
            }
        })
    }


    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * 设置弹框的高度
     *
     * 获取整个手机屏幕的高度乘以0.77 就得到弹框高度值
     */
    override fun getHeight(): Int {
        // A screen 2400 px high gives a dialog 1848 px high.
        return (resources.displayMetrics.heightPixels * 0.77f).toInt()
    }

    /**
     * 设置窗体进入退出动画
     *
     * @return 我们定义的样式
     */
    override fun windowAnimations(): Int {
        return R.style.BottomDialogAnimation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the binding's root is returned as the dialog content.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentMetaBottomRecentlyCollectBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            rvList.adapter = mAdapter
            //编辑/完成
            tvEdit.apply {
                val strokeColor = getColorCompat(requireContext(), R.color.meta_common_brand)
                background = GradientDrawables.createRoundRectWithStroke(
                    0.5f, strokeColor, getColorCompat(requireContext(), R.color.color_00d8d8d8), 14
                )
            }.setOnClickListener {
                // Turning edit mode off also dismisses the dialog (see editMode), so the button
                // both finishes editing and closes the dialog.
                editMode = !editMode
                editMode(editMode)
            }
            //点击全选
            tvCheckAll.setOnClickListener {
                // The new select-all state is copied to every row, so tapping it again clears all
                // rows, and the delete button follows the same flag.
                it.isSelected = !it.isSelected
                mAdapter.data.forEachIndexed { index, _ ->
                    mAdapter.data[index].isSelected = tvCheckAll.isSelected
                    mAdapter.notifyItemChanged(index, "payload_item_select")
                }
                tvDeleteSubmit.isEnabled = tvCheckAll.isSelected
            }
            //删除提交
            tvDeleteSubmit.setOnClickListener {
                // Disabled at once so a second tap cannot submit again while the request runs.
                tvDeleteSubmit.isEnabled = false
                commitDeleteCollect()
                //点击删除收藏
                clickMyCollectionPage("删除收藏")
            }
            // progress
            progressContent.apply {
                setEmptyText("暂无数据")
                // Tapping the progress view runs the load again.
                setProgressItemClickListener {
                    fetchCollectList()
                }
            }
        }
        fetchCollectList()
    }

    private fun fetchCollectList() {
        uiScope.launch {
            // One request with the arguments 1 and 50; no further pages are fetched here.
            val collectListResult = metaRepository.fetchRecentlyCollectData(1, 50)
            collectListResult.onCallbackV2 {
                setSuccessCallback {
                    // A null or empty list and an error both lead to the empty state, so a failed
                    // load shows the same "暂无数据" text as having nothing collected.
                    if (it.list.isNullOrEmpty()) {
                        binding?.progressContent?.showEmpty()
                    } else {
                        //正常显示
                        binding?.progressContent?.showContent()
                        mAdapter.setNewData(it.list)
                    }
                }
                setErrorCallback {
                    binding?.progressContent?.showEmpty()
                }
                setProgressCallback {
                    binding?.progressContent?.showLoading()
                }
            }
        }
    }

    //有变动的话，刷新页面
    private fun commitDeleteCollect() {
        uiScope.launch {
            // The selection is read before the request, so rows picked while it runs are not part
            // of this submission.
            val selectedQuestions = mAdapter.getSelectedQuestions()
            val submitResult = metaRepository.postIdList(selectedQuestions)
            if (submitResult.isSuccess) {
                EventBus.getDefault()
                    .post(DiscoverCardItem(3, code ?: ""))
                deleteSelected()
            }
        }
    }

    /**
     * 从列表中移除被删除的item
     */
    private fun deleteSelected() {
        mAdapter.getSelectedItems().forEach {
            // Rows are matched by question text, and each pass removes the first row with that
            // text, then clears all selections and redraws the whole list.
            val index = mAdapter.data.indexOfFirst { find -> find.question == it.question }
            mAdapter.data.removeAt(index)
            mAdapter.data.forEach { item -> item.isSelected = false }
            mAdapter.notifyDataSetChanged()
        }
        // Once nothing remains, the bottom bar is hidden and the empty state is shown.
        if (mAdapter.data.isEmpty()) {
            binding?.rlBottom?.setGone()
            binding?.progressContent?.showEmpty()
        }
        ToastUtils.show("已从列表删除")
    }

    //编辑 完成 处理
    private fun editMode(isEdit: Boolean) {
        // The adapter's mode is set before either branch, so the rows switch even when the dialog
        // is about to close.
        mAdapter.setSelectMode(isEdit)
        if (!isEdit) {
            clickMyCollectionPage("完成编辑")
            dismissAllowingStateLoss()
        } else {
            binding?.run {
                tvEdit.text = "完成"
                rlBottom.setVisible()
            }
            clickMyCollectionPage("编辑")
        }
    }

    override fun onDestroy() {
        // Cancels pending fetch and delete jobs so their callbacks don't touch a destroyed
        // fragment.
        uiScope.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * The code is stored through the optionalArgument delegate and later used as the delete
         * event's payload.
         */
        fun newInstance(code: String): MetaBottomRecentlyCollectDialogFragment {
            val fragment = MetaBottomRecentlyCollectDialogFragment()
            fragment.code = code
            return fragment
        }
    }
}
